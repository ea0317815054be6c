package com.solbetec.ramadan.ui.main.waqafat;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface WaqafatMvpPresenter<V extends WaqafatMvpView> extends MvpPresenter<V> {
    void onStop();
    String getLanguage();
    void getWaqafat(HashMap<String,String> mParams);
    void filterList(String search);
}
