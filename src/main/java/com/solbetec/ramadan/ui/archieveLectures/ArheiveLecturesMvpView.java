/*
 * Lists the callbacks the lecture presenter drives on its screen: progress on and off, a network
 * check, delivery of the loaded response or a failure, filtering by search text, and supplying a
 * Context.
 */
package com.solbetec.ramadan.ui.archieveLectures;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface ArheiveLecturesMvpView extends MvpView {
    void showProgress();

    void onResponseFailure(Throwable t);

    void hideProgress();

    boolean checkInternet();

    void setMobasherResponse(VedioResponse vedioResponse);

    void filter(String text);

    Context getcontext();
}
