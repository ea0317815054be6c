/*
 * Callbacks the moshaf presenter uses: progress display, a context, a connectivity check, and
 * delivery of a file-list result or failure.
 */
package com.solbetec.ramadan.ui.main.Moshaf;

import android.content.Context;

import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface MoshafMvpView extends MvpView {

    void showProgress();

    Context getcontext();

    void hideProgress();

    void onResponseFailure(Throwable t);

    boolean checkInternet();

    void setFatwaResponse(ManageFileResponse fatwaResponse);
}
