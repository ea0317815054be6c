/*
 * Declares the callbacks the archive presenter uses to drive the screen: progress, connectivity
 * check, fetched response or failure, filtering and a context.
 */
package com.solbetec.ramadan.ui.archivekhawater;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface ArcheiveKhwaterMvpView extends MvpView {

    void onResponseFailure(Throwable t);

    void showProgress();
    void hideProgress();
    boolean checkInternet();
    void setKhawaterResponse(VedioResponse vedioResponse);
    void filter(String text);

    android.content.Context getcontext();

}
