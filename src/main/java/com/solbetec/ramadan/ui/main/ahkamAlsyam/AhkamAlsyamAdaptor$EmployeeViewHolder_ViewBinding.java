/*
 * Fills the holder's color fields from resources. black takes the black color, while both
 * colorPrimary and white take the white color.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.solbetec.ramadan.R;

public class AhkamAlsyamAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  @Deprecated
  public AhkamAlsyamAdaptor$EmployeeViewHolder_ViewBinding(AhkamAlsyamAdaptor.EmployeeViewHolder target,
      View source) {
    // This overload takes the context from the given view and delegates to the context
    // constructor.
    this(target, source.getContext());
  }

  public AhkamAlsyamAdaptor$EmployeeViewHolder_ViewBinding(AhkamAlsyamAdaptor.EmployeeViewHolder target,
      Context context) {
    target.black = ContextCompat.getColor(context, R.color.black);
    target.colorPrimary = ContextCompat.getColor(context, R.color.white);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  /**
   * No views or listeners are held, so there is nothing to clear.
   */
  @Override
  public void unbind() {
  }
}
