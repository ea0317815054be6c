/*
 * ButterKnife binding for EmsiqiaFragment. The constructor finds the required recycle_view in the
 * given source view and assigns it as a RecyclerView. unbind clears that field and the target, so
 * a second unbind throws IllegalStateException.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class EmsiqiaFragment_ViewBinding implements Unbinder {
  private EmsiqiaFragment target;

  @UiThread
  public EmsiqiaFragment_ViewBinding(EmsiqiaFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmsiqiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
