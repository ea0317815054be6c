/*
 * Callbacks the main presenter uses: context, progress display, connectivity check, and the file
 * request's success or failure.
 */
package com.solbetec.ramadan.ui.main;

import android.content.Context;

import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface MainMvpView extends MvpView {
    Context getcontext();
    void setFatwaResponse(ManageFileResponse manageFileResponse);

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);
}
