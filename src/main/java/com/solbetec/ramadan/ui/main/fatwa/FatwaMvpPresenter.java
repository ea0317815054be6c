/*
 * Presenter contract: start the fatwa file request, and cancel it on stop.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface FatwaMvpPresenter<V extends FatwaMvpView> extends MvpPresenter<V> {

    void onStop();

    void getFatwa();
}
