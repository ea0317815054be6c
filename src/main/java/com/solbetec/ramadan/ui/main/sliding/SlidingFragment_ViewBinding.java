/*
 * Binds the sliding fragment's RecyclerView field to the recycle_view view of its layout. unbind
 * clears that field and throws if it is called a second time.
 */
package com.solbetec.ramadan.ui.main.sliding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class SlidingFragment_ViewBinding implements Unbinder {
  private SlidingFragment target;

  @UiThread
  public SlidingFragment_ViewBinding(SlidingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlidingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
