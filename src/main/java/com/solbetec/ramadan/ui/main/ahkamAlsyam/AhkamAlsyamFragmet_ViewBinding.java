/*
 * ButterKnife binder for AhkamAlsyamFragmet. It stores the recycler view and the header text view
 * in the fragment, and sends clicks on the header to archiveNews through a debouncing listener.
 * unbind clears both fields and the listener.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class AhkamAlsyamFragmet_ViewBinding implements Unbinder {
  private AhkamAlsyamFragmet target;

  private View rowTextClickView;

  public AhkamAlsyamFragmet_ViewBinding(final AhkamAlsyamFragmet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The recycler view gets no
    // listener, so only the header view is kept for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
    target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
    rowTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.archiveNews();
      }
    });
  }

  @Override
  public void unbind() {
    AhkamAlsyamFragmet target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRowTextView = null;

    rowTextClickView.setOnClickListener(null);
    rowTextClickView = null;
  }
}
