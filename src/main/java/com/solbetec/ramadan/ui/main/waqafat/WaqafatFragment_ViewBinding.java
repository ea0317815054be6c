package com.solbetec.ramadan.ui.main.waqafat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class WaqafatFragment_ViewBinding implements Unbinder {
    private WaqafatFragment target;

    public WaqafatFragment_ViewBinding(WaqafatFragment target, View source) {
        this.target = target;

        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        target.mRowLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'mRowLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaqafatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEditText = null;
        target.mRowLayout = null;
        target.mRecyclerView = null;
    }
}
