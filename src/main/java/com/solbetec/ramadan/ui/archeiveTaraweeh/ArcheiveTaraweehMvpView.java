/*
 * Callbacks the archive presenter drives on its screen: progress display, connectivity check,
 * delivering the loaded response or a failure, applying a filter, and supplying a Context.
 */
package com.solbetec.ramadan.ui.archeiveTaraweeh;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface ArcheiveTaraweehMvpView extends MvpView {
  void showProgress();
  void hideProgress();
  boolean checkInternet();
  void onResponseFailure(Throwable throwable);
  void filter(String search);
  void setTarawehResponse(VedioResponse vedioResponse);
  Context getcontext();
}
