package com.solbetec.ramadan.ui.main.waqafat;

import android.content.Context;

import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface WaqafatMvpView extends MvpView {
    void onResponseFailure(Throwable t);
    boolean checkInternet();
    void showProgress();
    Context getcontext();
    void hideProgress();
    void setWaqafatResponse(VedioResponse response);
    void filter(String search);
}
