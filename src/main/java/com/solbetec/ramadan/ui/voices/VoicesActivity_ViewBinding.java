/*
 * Connects VoicesActivity to its layout. The constructor looks up the recycler view into the
 * activity's field and attaches a debounced click listener on the back button that calls
 * finishActvity. unbind clears the target, the field and the listener, so the activity and its
 * views are no longer referenced.
 */
package com.solbetec.ramadan.ui.voices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class VoicesActivity_ViewBinding implements Unbinder {
  private VoicesActivity target;

  /**
   * Keeps the back button view so unbind can remove its listener.
   */
  private View view2131361905;

  public VoicesActivity_ViewBinding(VoicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoicesActivity_ViewBinding(final VoicesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
  }

  @Override
  public void unbind() {
    VoicesActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;

    view2131361905.setOnClickListener(null);
    view2131361905 = null;
  }
}
