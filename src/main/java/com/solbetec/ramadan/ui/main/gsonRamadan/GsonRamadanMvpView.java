package com.solbetec.ramadan.ui.main.gsonRamadan;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface GsonRamadanMvpView extends MvpView {
    void onResponseFailure(Throwable t);
    boolean checkInternet();
    void showProgress();
    Context getcontext();
    void hideProgress();
    void setGsonRamadanResponse(VedioResponse response);
    void filter(String search);
}
