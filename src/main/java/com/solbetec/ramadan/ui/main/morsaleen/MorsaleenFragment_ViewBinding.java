/*
 * Connects MorsaleenFragment's annotated fields to views found under a source view, wires the row
 * text's click to archiveNews, and undoes all of it in unbind. Utils makes the constructor fail if
 * a required view is missing or has the wrong type. unbind may run only once.
 */
package com.solbetec.ramadan.ui.main.morsaleen;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class MorsaleenFragment_ViewBinding implements Unbinder {
    private MorsaleenFragment target;

    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    private View view7f0a015e;

    public MorsaleenFragment_ViewBinding(final MorsaleenFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
        target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
        view7f0a015e = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // open the archive twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.archiveNews();
            }
        });
        target.mRowLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'mRowLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MorsaleenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind hits the IllegalStateException above.
        this.target = null;

        target.mSearchEditText = null;
        target.mRowTextView = null;
        target.mRowLayout = null;
        target.mRecyclerView = null;

        view7f0a015e.setOnClickListener(null);
        view7f0a015e = null;
    }
}
