/*
 * Connects the activity's annotated fields and back-button handler to views found by id in a root
 * view, which defaults to the window's decor view. The constructor assigns the search field and
 * list, and wires the back button to finishActvity through a debouncing click listener. unbind
 * reverses all of this and may run only once.
 */
package com.solbetec.ramadan.ui.archivekhawater;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class ArcheiveKhwaterActivity_ViewBinding implements Unbinder {
  private ArcheiveKhwaterActivity target;

  private View view2131361905;

  public ArcheiveKhwaterActivity_ViewBinding(ArcheiveKhwaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArcheiveKhwaterActivity_ViewBinding(final ArcheiveKhwaterActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    // Kept so unbind can remove the listener from the same view.
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
  }

  @Override
  public void unbind() {
    ArcheiveKhwaterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;

    view2131361905.setOnClickListener(null);
    view2131361905 = null;
  }
}
