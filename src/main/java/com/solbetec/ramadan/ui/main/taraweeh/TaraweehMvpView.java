/*
 * Callbacks the Taraweeh presenter makes on its screen: progress, network check, a Context, the
 * loaded videos, failures, and filtering.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface TaraweehMvpView extends MvpView {
    void onResponseFailure(Throwable t);
    boolean checkInternet();
    void showProgress();
    Context getcontext();
    void hideProgress();
    void setTarawehResponse(VedioResponse response);
    void filter(String search);
}
