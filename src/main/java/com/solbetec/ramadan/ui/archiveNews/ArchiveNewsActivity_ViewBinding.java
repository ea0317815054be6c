/*
 * Binds the news screen's list to its field and its back button to finishActvity, and undoes that
 * wiring on unbind.
 */
package com.solbetec.ramadan.ui.archiveNews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class ArchiveNewsActivity_ViewBinding implements Unbinder {
  private ArchiveNewsActivity target;

  private View view7f0a0071;

  public ArchiveNewsActivity_ViewBinding(ArchiveNewsActivity target) {
    // Uses the window's decor view, so the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public ArchiveNewsActivity_ViewBinding(final ArchiveNewsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no recycle_view or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    view7f0a0071 = view;
    // Debounced, so a quick double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActvity();
      }
    });
  }

  @Override
  public void unbind() {
    ArchiveNewsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops the button from holding on to the activity.
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
