/*
 * Binds the fragment's annotated fields to views found under the given root and routes clicks on
 * the send button to the fragment's send method. unbind reverses this by clearing the fields and
 * the listener.
 */
package com.solbetec.ramadan.ui.main.information;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View sendButtonView;

  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is not found under source or the view has a different type, so
    // the layout must contain all five views and the button.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mCivilIdEditText = Utils.findRequiredViewAsType(source, R.id.civil_id_edit_text, "field 'mCivilIdEditText'", EditText.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.nationality_text_view, "field 'mQuestionTextView'", TextView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'send'");
    sendButtonView = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap does not call send
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // target is set to null before the fields are cleared, so a second call to unbind throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mCivilIdEditText = null;
    target.mQuestionTextView = null;
    target.mPhoneEditText = null;
    target.mRecyclerView = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
