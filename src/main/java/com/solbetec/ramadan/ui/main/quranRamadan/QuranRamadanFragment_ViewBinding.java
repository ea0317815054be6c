/*
 * Binds QuranRamadanFragment's annotated fields to views found in a given root and wires the row
 * text click to archiveNews; unbind reverses that work.
 */
package com.solbetec.ramadan.ui.main.quranRamadan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class QuranRamadanFragment_ViewBinding implements Unbinder {
    private QuranRamadanFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's own field is cleared.
     */
    private View rowTextView;

    public QuranRamadanFragment_ViewBinding(final QuranRamadanFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        // The row text is looked up once and serves both as the mRowTextView field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
        target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
        rowTextView = view;
        // Clicks go through a debouncing listener that calls the fragment's archiveNews.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.archiveNews();
            }
        });
        target.mRowLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'mRowLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuranRamadanFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEditText = null;
        target.mRowTextView = null;
        target.mRowLayout = null;
        target.mRecyclerView = null;


        rowTextView.setOnClickListener(null);
        rowTextView = null;
    }
}
