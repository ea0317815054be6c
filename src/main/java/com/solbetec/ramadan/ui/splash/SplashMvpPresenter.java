/*
 * Presenter contract for the splash screen: a single call that decides where to go once the splash
 * is done.
 */
package com.solbetec.ramadan.ui.splash;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V>{
    void decideNextActivity();

}
