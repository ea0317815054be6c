/*
 * Wires an EmployeeViewHolder's row views and colors from its inflated item view, and later drops
 * the view references. The constructor looks up each view by id and casts it, and ButterKnife
 * throws if a view is missing or has the wrong type. The color fields are read once from the
 * view's context. unbind releases the holder and may be called only once.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class MobasherAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private MobasherAdaptor.EmployeeViewHolder target;

  public MobasherAdaptor$EmployeeViewHolder_ViewBinding(MobasherAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextVieew = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextVieew'", TextView.class);
    target.mHijriDateTextView = Utils.findRequiredViewAsType(source, R.id.hijri_date, "field 'mHijriDateTextView'", TextView.class);
    target.mMiladeDateTextView = Utils.findRequiredViewAsType(source, R.id.milade_date, "field 'mMiladeDateTextView'", TextView.class);
    target.mDescriptionDateTextView = Utils.findRequiredViewAsType(source, R.id.description_date, "field 'mDescriptionDateTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'mImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black);
    // colorPrimary takes the same color resource as white, matching the @BindColor annotation on
    // the holder field.
    target.colorPrimary = ContextCompat.getColor(context, R.color.white);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    MobasherAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color fields are primitive ints and keep their
    // values.
    target.mTitleTextVieew = null;
    target.mHijriDateTextView = null;
    target.mMiladeDateTextView = null;
    target.mDescriptionDateTextView = null;
    target.mImageView = null;
    target.mProgressBar = null;
  }
}
