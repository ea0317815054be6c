/*
 * ButterKnife binding for the archive activity. Its constructor finds the search field and the
 * list by id, assigns them to the activity's fields, and hooks the back button to finishActvity
 * through a debouncing click listener. unbind undoes all of this and may run only once.
 */
package com.solbetec.ramadan.ui.archeiveTaraweeh;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class ArcheiveTaraweehActivity_ViewBinding implements Unbinder {
  private ArcheiveTaraweehActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f0a0071;

  @UiThread
  public ArcheiveTaraweehActivity_ViewBinding(ArcheiveTaraweehActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArcheiveTaraweehActivity_ViewBinding(final ArcheiveTaraweehActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArcheiveTaraweehActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;

    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
