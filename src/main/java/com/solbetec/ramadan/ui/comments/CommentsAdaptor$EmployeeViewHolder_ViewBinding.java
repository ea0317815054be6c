/*
 * Binds the holder's name and comment text views and resolves the white and yellow colors from the
 * row view's context. unbind clears both view references but leaves the int colors as they are. It
 * may run only once.
 */
package com.solbetec.ramadan.ui.comments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.ui.comments.CommentsAdaptor.EmployeeViewHolder;

public class CommentsAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewHolder target;

  @UiThread
  public CommentsAdaptor$EmployeeViewHolder_ViewBinding(EmployeeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or is not a TextView.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'mCommentTextView'", TextView.class);
    Context context = source.getContext();
    // ContextCompat resolves the color on all API levels, using the context of the inflated row.
    target.white = ContextCompat.getColor(context, R.color.white);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mCommentTextView = null;
  }
}
