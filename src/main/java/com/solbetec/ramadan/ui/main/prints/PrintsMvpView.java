/*
 * What the prints presenter calls back on its screen: show and hide progress, check the network,
 * deliver the list or a failure, save a downloaded body, and filter the rows.
 */
package com.solbetec.ramadan.ui.main.prints;

import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.base.MvpView;

import okhttp3.ResponseBody;

public interface PrintsMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setPrintsResponse(ManageFileResponse response);

    void saveToDisk(ResponseBody body);

    void filter(String text);
}
