/*
 * The presenter contract for the lecture list: fetch with request parameters, forward search text,
 * cancel pending work, and read the language.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface MobasherMvpPresenter<V extends MobasherMvpView> extends MvpPresenter<V> {
    void onStop();

    void getMobasher(HashMap<String, String> hashMap);

    void filterList(String text);

    String getLanguage();
}
