/*
 * Declares what the list fragment asks of its presenter: language lookup, fetching with request
 * parameters, filtering and cleanup.
 */
package com.solbetec.ramadan.ui.main.morsaleen;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface MorsaleenMvpPresenter<V extends MorsaleenMvpView> extends MvpPresenter<V> {
    String getLanguage();
    void onStop();
    void getMorsaleen(HashMap<String, String> params);

    void filterList(String text);
}
