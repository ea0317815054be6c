package com.solbetec.ramadan.ui.main.gsonRamadan;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface GsonRamadanMvpPresenter<V extends GsonRamadanMvpView> extends MvpPresenter<V> {
    void onStop();
    String getLanguage();
    void getGsonRamadan(HashMap<String,String> mParams);
    void filterList(String search);
}
