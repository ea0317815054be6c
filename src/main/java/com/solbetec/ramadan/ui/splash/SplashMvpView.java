/*
 * View contract the splash presenter drives; its only action is opening the main screen.
 */
package com.solbetec.ramadan.ui.splash;

import com.solbetec.ramadan.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openMainActivity();
}
