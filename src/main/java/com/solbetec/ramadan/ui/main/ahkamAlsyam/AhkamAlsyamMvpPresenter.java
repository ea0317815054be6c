/*
 * Presenter contract for the news list: fetch news with request parameters, cancel on stop, and
 * provide a language string.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface AhkamAlsyamMvpPresenter<V extends AhkamAlsyamMvpView> extends MvpPresenter<V> {


    void onStop();

    void getNews(HashMap<String, String> hashMap);

    String getLanguage();

}
