/*
 * Presenter contract for the moshaf screen: request the file list, and cancel that request.
 */
package com.solbetec.ramadan.ui.main.Moshaf;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface MoshafMvpPresenter<V extends MoshafMvpView> extends MvpPresenter<V> {

    void onStop();

    void getFatwa();

}
