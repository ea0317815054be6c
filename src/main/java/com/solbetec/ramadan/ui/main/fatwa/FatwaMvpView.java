/*
 * Callbacks FatwaPresenter uses to drive the screen: progress display, connectivity check,
 * context, and delivery of the file list or a failure.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import android.content.Context;

import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface FatwaMvpView extends MvpView {

    void showProgress();

    Context getcontext();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setFatwaResponse(ManageFileResponse response);

}
