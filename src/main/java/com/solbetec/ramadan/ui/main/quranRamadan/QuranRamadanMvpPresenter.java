/*
 * Presenter calls the view relies on: fetch the list with parameters, forward a search, read the
 * language, and stop pending work.
 */
package com.solbetec.ramadan.ui.main.quranRamadan;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface QuranRamadanMvpPresenter<V extends QuranRamadanMvpView> extends MvpPresenter<V> {
    void onStop();
    String getLanguage();
    void getQuranRamadan(HashMap<String,String> mParams);
    void filterList(String search);
}
