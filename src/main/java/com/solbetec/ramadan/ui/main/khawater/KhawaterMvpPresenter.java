/*
 * Operations the fragment calls on its presenter: fetching videos with a parameter map, disposing
 * the request on stop, passing search text through, and reading the language.
 */
package com.solbetec.ramadan.ui.main.khawater;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface KhawaterMvpPresenter <V extends KhawaterMvpView> extends MvpPresenter<V> {
    String getLanguage();
    void onStop();
  void getKhawaterByDay(HashMap<String, String> fieldMap);
  void filterList(String text);
}
