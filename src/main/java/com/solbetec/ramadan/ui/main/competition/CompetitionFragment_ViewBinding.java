/*
 * Binds the competition screen's text fields, question text and list into the fragment's fields,
 * and routes taps on the send button to send(). unbind clears those fields and removes the
 * button's listener, and a second unbind throws.
 */
package com.solbetec.ramadan.ui.main.competition;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View sendButtonView;

  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mCivilIdEditText = Utils.findRequiredViewAsType(source, R.id.civil_id_edit_text, "field 'mCivilIdEditText'", EditText.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.nationality_text_view, "field 'mQuestionTextView'", TextView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'send'");
    sendButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap calls send() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mCivilIdEditText = null;
    target.mQuestionTextView = null;
    target.mPhoneEditText = null;
    target.mRecyclerView = null;

    // Clearing the listener drops the button's reference to the fragment.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
