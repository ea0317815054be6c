/*
 * Butter Knife binding for the archive activity. The constructor looks up the search box and list
 * by id, stores them in the activity's fields and wires the back button to finishActvity; unbind
 * reverses all of it.
 */
package com.solbetec.ramadan.ui.gsonRamadanArchive;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class GsonRamdanArchiveActivity_ViewBinding implements Unbinder {
    private GsonRamdanArchiveActivity target;

    private View view7f0a0071;

    @UiThread
    public GsonRamdanArchiveActivity_ViewBinding(GsonRamdanArchiveActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GsonRamdanArchiveActivity_ViewBinding(final GsonRamdanArchiveActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        // Held in a field so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
        view7f0a0071 = view;
        // The debouncing listener drops rapid repeat taps before calling finishActvity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishActvity();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GsonRamdanArchiveActivity target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEditText = null;
        target.mRecyclerView = null;

        view7f0a0071.setOnClickListener(null);
        view7f0a0071 = null;
    }
}
