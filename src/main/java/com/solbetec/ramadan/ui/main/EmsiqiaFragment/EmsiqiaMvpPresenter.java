/*
 * Presenter contract for the prayer schedule: start loading, and stop pending work.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface EmsiqiaMvpPresenter<V extends EmsiqiaMvpView> extends MvpPresenter<V> {

    void onStop();

    void getPrayerSchedule();
}
