/*
 * Callbacks the presenter uses to drive the screen: showing and hiding progress, checking
 * connectivity before fetching, delivering the response or failure, and applying a search filter.
 * getcontext supplies an Android context.
 */
package com.solbetec.ramadan.ui.main.khawater;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface KhawaterMvpView extends MvpView {

    void showProgress();

    Context getcontext();

    void onResponseFailure(Throwable throwable);

    void hideProgress();

    boolean checkInternet();

    void setKhawaterResponse(VedioResponse response);

    void filter(String text);
}
