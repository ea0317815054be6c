/*
 * Binds the fragment's search box, list and archive label from its root view, and sends taps on
 * the label to archiveNews through ButterKnife's debouncing listener, which collapses rapid
 * repeated taps. The label is kept in rowTextView so that unbind can remove its click listener.
 * unbind clears the fragment's fields and throws if called a second time.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class MobasherFragment_ViewBinding implements Unbinder {
  private MobasherFragment target;

  private View rowTextView;

  public MobasherFragment_ViewBinding(final MobasherFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.row_text, "field 'mRowTextView' and method 'archiveNews'");
    target.mRowTextView = Utils.castView(view, R.id.row_text, "field 'mRowTextView'", TextView.class);
    rowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.archiveNews();
      }
    });
  }

  @Override
  public void unbind() {
    MobasherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.mRowTextView = null;

    rowTextView.setOnClickListener(null);
    rowTextView = null;
  }
}
