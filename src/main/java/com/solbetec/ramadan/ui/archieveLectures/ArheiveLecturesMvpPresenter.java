/*
 * Declares the lecture archive presenter contract: language lookup, cancelling work on stop,
 * loading lectures with a request map, and passing search text on to the view's filter.
 */
package com.solbetec.ramadan.ui.archieveLectures;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ArheiveLecturesMvpPresenter<V extends ArheiveLecturesMvpView> extends MvpPresenter<V> {

    String getLanguage();

    void onStop();

    void getMobasher(HashMap<String, String> map);

    void filterList(String text);
}
