/*
 * What the Taraweeh screen and its subclasses ask of their presenter: load with request
 * parameters, filter, stop, and read the language.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface TaraweehMvpPresenter<V extends TaraweehMvpView> extends MvpPresenter<V> {
    void onStop();
    String getLanguage();
    void getTaraweeh(HashMap<String,String> mParams);
    void filterList(String search);
}
