/*
 * Contract that EmsiqiaPresenter drives: progress display, a connectivity check, failure
 * reporting, delivery of the prayer-schedule response, and a Context accessor.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import android.content.Context;

import com.solbetec.ramadan.model.PrayerScheduleResponsee;
import com.solbetec.ramadan.ui.base.MvpView;

public interface EmsiqiaMvpView extends MvpView {

    void showProgress();

    Context getcontext();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setPrayerScheduleResponse(PrayerScheduleResponsee response);

}
