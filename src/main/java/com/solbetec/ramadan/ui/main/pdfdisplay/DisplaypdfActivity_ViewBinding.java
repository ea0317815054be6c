/*
 * ButterKnife binding for DisplaypdfActivity. The constructor assigns the five required views by
 * id and type and routes back-button clicks to finishActvity. unbind nulls those fields, detaches
 * the click listener and clears the target, so calling it twice throws IllegalStateException.
 */
package com.solbetec.ramadan.ui.main.pdfdisplay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class DisplaypdfActivity_ViewBinding implements Unbinder {
  private DisplaypdfActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View backButtonView;

  @UiThread
  public DisplaypdfActivity_ViewBinding(DisplaypdfActivity target) {
    // When only the activity is given, lookups search its window's decor view, the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplaypdfActivity_ViewBinding(final DisplaypdfActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'mProgressTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    // A missing back_button makes findRequiredView fail here, with a message naming finishActvity
    // as the method that needed it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    backButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a near-simultaneous double tap calls
    // finishActvity once.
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
    DisplaypdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mProgressLayout = null;
    target.mProgressBar = null;
    target.mProgressTextView = null;
    target.mRecyclerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
