/*
 * Callbacks the archive presenter uses on its screen: progress display, a connectivity check, a
 * context, delivery of the loaded response or a failure, and applying search text.
 */
package com.solbetec.ramadan.ui.gsonRamadanArchive;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface GsonRamdanArchiveMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    boolean checkInternet();

    Context getcontext();


    public void setGsonRamadanResponse(VedioResponse mGsonRamadanResponse);

    void filter(String text);

    void onResponseFailure(Throwable t);
}
