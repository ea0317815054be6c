/*
 * Binds FatwaFragment's two ImageButtons by id and routes their clicks to syam() and fatwa().
 * unbind() reverses every step and may run only once.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class FatwaFragment_ViewBinding implements Unbinder {
  private FatwaFragment target;

  private View syamButtonView;

  private View fatwaButtonView;

  @UiThread
  public FatwaFragment_ViewBinding(final FatwaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method. The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.syam_button, "field 'mSyamButton' and method 'syam'");
    target.mSyamButton = Utils.castView(view, R.id.syam_button, "field 'mSyamButton'", ImageButton.class);
    syamButtonView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.syam();
      }
    });
    view = Utils.findRequiredView(source, R.id.fatwa_button, "field 'mFatwaButton' and method 'fatwa'");
    target.mFatwaButton = Utils.castView(view, R.id.fatwa_button, "field 'mFatwaButton'", ImageButton.class);
    fatwaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fatwa();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FatwaFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSyamButton = null;
    target.mFatwaButton = null;

    // Removing the listeners stops the buttons from holding the fragment through their click
    // handlers.
    syamButtonView.setOnClickListener(null);
    syamButtonView = null;
    fatwaButtonView.setOnClickListener(null);
    fatwaButtonView = null;
  }
}
