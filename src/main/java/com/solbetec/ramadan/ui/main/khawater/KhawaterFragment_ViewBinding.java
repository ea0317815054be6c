/*
 * Connects KhawaterFragment's fields to views in its layout and routes taps on the row text view
 * to archiveNews through a debouncing listener. Every lookup is required, so a missing id or a
 * wrong view class throws on bind. The clicked view is kept in rowTextView so unbind can remove
 * its listener.
 */
package com.solbetec.ramadan.ui.main.khawater;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class KhawaterFragment_ViewBinding implements Unbinder {
  private KhawaterFragment target;

  private View rowTextView;

  public KhawaterFragment_ViewBinding(final KhawaterFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    // One lookup serves both the field and the click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
    target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
    rowTextView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not open two archive screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.archiveNews();
      }
    });
  }

  @Override
  public void unbind() {
    KhawaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchEditText = null;
    target.mRowTextView = null;

    // Removing the listener stops the view from holding a reference to the fragment after unbind.
    rowTextView.setOnClickListener(null);
    rowTextView = null;
  }
}
