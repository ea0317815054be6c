/*
 * Declares the callbacks the presenter uses on the list screen: progress display, context and
 * network checks, response or failure delivery, and filtering.
 */
package com.solbetec.ramadan.ui.main.morsaleen;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface MorsaleenMvpView extends MvpView {
    void showProgress();

    Context getcontext();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setMorsaleenResponse(VedioResponse response);

    void filter(String s);
}
