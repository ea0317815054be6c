/*
 * Presenter contract for the main screen, with a stop hook and a file request.
 */
package com.solbetec.ramadan.ui.main;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface MainMvpPresenter <V extends MainMvpView> extends MvpPresenter<V> {
    void onStop();
    void getFatwa();
}
