/*
 * Fills an EmployeeViewHolder's view fields and colour ints from a row view, and clears the view
 * fields again on unbind. Each lookup is required: a missing id or a view of the wrong class
 * throws during construction, with the field named in the message. The colours are read through
 * ContextCompat from the row's own context, and colorPrimary receives the same white resource as
 * white.
 */
package com.solbetec.ramadan.ui.main.khawater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class KhawaterAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private KhawaterAdaptor.EmployeeViewHolder target;

  public KhawaterAdaptor$EmployeeViewHolder_ViewBinding(
      KhawaterAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    target.mTitleTextVieew = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextVieew'", TextView.class);
    target.mHijriDateTextView = Utils.findRequiredViewAsType(source, R.id.hijri_date, "field 'mHijriDateTextView'", TextView.class);
    target.mMiladeDateTextView = Utils.findRequiredViewAsType(source, R.id.milade_date, "field 'mMiladeDateTextView'", TextView.class);
    target.mDescriptionDateTextView = Utils.findRequiredViewAsType(source, R.id.description_date, "field 'mDescriptionDateTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'mImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black);
    target.colorPrimary = ContextCompat.getColor(context, R.color.white);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    KhawaterAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind is rejected, because target is set to null on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the int colour fields keep their values.
    target.mTitleTextVieew = null;
    target.mHijriDateTextView = null;
    target.mMiladeDateTextView = null;
    target.mDescriptionDateTextView = null;
    target.mImageView = null;
    target.mProgressBar = null;
  }
}
