/*
 * Binds FatwaPagerFragment's image, title and progress bar views by id, and clears them again in
 * unbind.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class FatwaPagerFragment_ViewBinding implements Unbinder {
  private FatwaPagerFragment target;

  @UiThread
  public FatwaPagerFragment_ViewBinding(FatwaPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'mImageView'", ImageView.class);
    target.mRowTitleTextView = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'mRowTitleTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatwaPagerFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRowTitleTextView = null;
    target.mProgressBar = null;
  }
}
