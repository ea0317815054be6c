/*
 * Splash presenter built on BasePresenter with the shared DataManager. decideNextActivity makes no
 * checks and sends the attached view straight to openMainActivity, so it must run after onAttach.
 */
package com.solbetec.ramadan.ui.splash;

import android.os.Handler;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.ui.base.BasePresenter;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    Handler handler=new Handler();


    public SplashPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void decideNextActivity() {
        getMvpView().openMainActivity();
    }


}
