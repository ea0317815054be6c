/*
 * The view contract the presenter drives: showing progress, checking connectivity, supplying a
 * context, receiving a response or failure, and applying a search filter.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface MobasherMvpView extends MvpView {
    void onResponseFailure(Throwable throwable);

    void showProgress();

    Context getcontext();

    void hideProgress();

    boolean checkInternet();

    void setMobasherResponse(VedioResponse response);

    void filter(String text);
}
