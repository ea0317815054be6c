/*
 * Contract for presenters, which receive their view through onAttach before use.
 */
package com.solbetec.ramadan.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

}
