/*
 * Binds the holder's title text view and resolves the black color from the row view's context.
 * Unbind clears only the text view reference. The int color field keeps its value.
 */
package com.solbetec.ramadan.ui.calender;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.ui.calender.CalenderAdaptor.EmployeeViewHolder;

public class CalenderAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewHolder target;

  @UiThread
  public CalenderAdaptor$EmployeeViewHolder_ViewBinding(EmployeeViewHolder target, View source) {
    this.target = target;

    // Throws if title_text_view is missing from the row or is not a TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    Context context = source.getContext();
    // ContextCompat resolves the color resource on all API levels.
    target.black = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeViewHolder target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
