/*
 * Binds a side-menu row holder to its layout: finds the title text and icon views by id and
 * resolves the white and yellow colors from the row's context. unbind later clears the view
 * references.
 */
package com.solbetec.ramadan.ui.main.sliding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class SideAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private SideAdaptor.EmployeeViewHolder target;

  @UiThread
  public SideAdaptor$EmployeeViewHolder_ViewBinding(SideAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required bindings, so the row layout must contain row_text and image_view
    // with these view types.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.row_text, "field 'mTitleTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the resolved color ints stay on the holder.
    target.mTitleTextView = null;
    target.mImageView = null;
  }
}
