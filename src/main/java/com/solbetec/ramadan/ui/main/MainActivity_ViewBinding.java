/*
 * Finds MainActivity's header views in a root view, stores them in the activity's @BindView fields
 * and hooks the back button's click to toggleMenu. unbind nulls those fields, removes the click
 * listener and can run only once per binding.
 */
package com.solbetec.ramadan.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View backButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so it only finds the views after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from source, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mMenuButton' and method 'toggleMenu'");
    target.mMenuButton = Utils.castView(view, R.id.back_button, "field 'mMenuButton'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMenu();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mMoreButton'", Button.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.left_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mCalenderButton = Utils.findRequiredViewAsType(source, R.id.calender, "field 'mCalenderButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuButton = null;
    target.mTitleTextView = null;
    target.mMoreButton = null;
    target.mFrameLayout = null;
    target.mCalenderButton = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
