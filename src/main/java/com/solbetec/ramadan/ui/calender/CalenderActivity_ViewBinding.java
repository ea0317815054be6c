/*
 * Binds the activity's recycle_view and row_layout fields to their views, and clears both
 * references on unbind. Each instance binds one target, and unbind may run only once.
 */
package com.solbetec.ramadan.ui.calender;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class CalenderActivity_ViewBinding implements Unbinder {
  private CalenderActivity target;

  @UiThread
  public CalenderActivity_ViewBinding(CalenderActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalenderActivity_ViewBinding(CalenderActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view has another type. The
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearLayout = null;
  }
}
