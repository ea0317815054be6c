/*
 * Binds the lecture screen's search box and list to its fields and its back button to
 * finishActvity, and undoes that wiring on unbind.
 */
package com.solbetec.ramadan.ui.archieveLectures;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class ArheiveLecturesActivity_ViewBinding implements Unbinder {
  private ArheiveLecturesActivity target;

  private View view7f0a0071;

  public ArheiveLecturesActivity_ViewBinding(ArheiveLecturesActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ArheiveLecturesActivity_ViewBinding(final ArheiveLecturesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    view7f0a0071 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finishActvity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActvity();
      }
    });
  }

  @Override
  public void unbind() {
    ArheiveLecturesActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;

    // Removing the listener stops the button from holding on to the activity.
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
