/*
 * Fills the answer row holder's text view and image button fields from the inflated row, and
 * resolves its white and yellow colours from the row's context; unbind clears the two view fields.
 */
package com.solbetec.ramadan.ui.main.competition;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class AnswerAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private AnswerAdaptor.EmployeeViewHolder target;

  public AnswerAdaptor$EmployeeViewHolder_ViewBinding(AnswerAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.answer_text_view, "field 'mTitleTextView'", TextView.class);
    target.mAnswerButton = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'mAnswerButton'", ImageButton.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  public void unbind() {
    AnswerAdaptor.EmployeeViewHolder target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAnswerButton = null;
  }
}
