/*
 * ButterKnife binding that looks up PrintsFragment's search field and list in the inflated view
 * and clears both fields again on unbind. Each binding object can be unbound only once.
 */
package com.solbetec.ramadan.ui.main.prints;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class PrintsFragment_ViewBinding implements Unbinder {
  private PrintsFragment target;

  @UiThread
  public PrintsFragment_ViewBinding(PrintsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintsFragment target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;
  }
}
