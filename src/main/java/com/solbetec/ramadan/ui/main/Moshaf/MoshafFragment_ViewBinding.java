/*
 * ButterKnife binder for MoshafFragment. The constructor finds both buttons in the inflated view,
 * stores them in the fragment's fields and attaches click listeners that call syam and fatwa.
 * unbind undoes all of this exactly once.
 */
package com.solbetec.ramadan.ui.main.Moshaf;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class MoshafFragment_ViewBinding implements Unbinder {
  private MoshafFragment target;

  private View syamButtonView;
  private View fatwaButtonView;

  public MoshafFragment_ViewBinding(MoshafFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.syam_button, "field 'mSyamButton' and method 'syam'");
    target.mSyamButton = Utils.castView(view, R.id.syam_button, "field 'mSyamButton'", ImageButton.class);
    syamButtonView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syam();
      }
    });
    view = Utils.findRequiredView(source, R.id.fatwa_button, "field 'mFatwaButton' and method 'fatwa'");
    target.mFatwaButton = Utils.castView(view, R.id.fatwa_button, "field 'mFatwaButton'", ImageButton.class);
    fatwaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fatwa();
      }
    });
  }

  @Override
  public void unbind() {
    MoshafFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSyamButton = null;
    target.mFatwaButton = null;

    // Removing the listeners stops the buttons from keeping references to the binder and, through
    // it, to the fragment.
    syamButtonView.setOnClickListener(null);
    syamButtonView = null;
    fatwaButtonView.setOnClickListener(null);
    fatwaButtonView = null;
  }
}
