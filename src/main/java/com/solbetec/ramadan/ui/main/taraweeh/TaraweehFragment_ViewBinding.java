/*
 * ButterKnife binding that looks up TaraweehFragment's four views and routes taps on row_text to
 * archiveNews. unbind nulls the fields and removes that listener; like any such binding it can be
 * unbound only once.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class TaraweehFragment_ViewBinding implements Unbinder {
    private TaraweehFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View rowTextView;

    public TaraweehFragment_ViewBinding(final TaraweehFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        target.mRowLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'mRowLayout'", LinearLayout.class);
        // The same view serves a field and a method, so it is found once, cast separately, and the
        // error message names both.
        view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
        target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
        rowTextView = view;
        // DebouncingOnClickListener ignores further taps until a runnable posted by the last tap
        // has run on the main looper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.archiveNews();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaraweehFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEditText = null;
        target.mRowLayout = null;
        target.mRowTextView = null;
        target.mRecyclerView = null;

        // The anonymous listener holds the fragment, so removing it drops that reference along
        // with the view.
        rowTextView.setOnClickListener(null);
        rowTextView = null;
    }
}
