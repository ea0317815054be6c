/*
 * Callbacks the presenter uses to drive the screen: progress display, connectivity check, context,
 * delivery of the loaded response, errors, and filtering.
 */
package com.solbetec.ramadan.ui.main.quranRamadan;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface QuranRamadanMvpView extends MvpView {
    void onResponseFailure(Throwable t);
    boolean checkInternet();
    void showProgress();
    Context getcontext();
    void hideProgress();
    void setQuranRamadanResponse(VedioResponse response);
    void filter(String search);
}
