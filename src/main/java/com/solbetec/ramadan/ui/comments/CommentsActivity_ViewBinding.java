/*
 * Binds the recycle_view field and wires back_button and add_comment taps to finishActvity and
 * addComment. It uses ButterKnife's DebouncingOnClickListener, which drops a tap that arrives
 * right after another. unbind clears the field, detaches both listeners and drops the view
 * references. It may run only once.
 */
package com.solbetec.ramadan.ui.comments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Kept so that unbind can detach the listener, which refers to the activity.
   */
  private View backButtonView;

  private View addCommentView;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if back_button is missing. The quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    backButtonView = view;
    // Debouncing keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_comment, "method 'addComment'");
    addCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener ends the view's reference to the activity through the anonymous class.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
  }
}
