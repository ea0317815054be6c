/*
 * Presenter contract for the video screen. It has like and comment actions for three kinds of
 * content, each taking a map of form fields built by the activity, plus onStop and a language
 * getter.
 */
package com.solbetec.ramadan.ui.vedioPlayer;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface VedioMvpPresenter<V extends VedioMvpView> extends MvpPresenter<V> {

    void comment(HashMap<String, String> params);

    void like(HashMap<String, String> params);

    public void onStop();

    String getLanguage();

    void commentLesson(HashMap<String, String> params);

    void commentTaraweeh(HashMap<String, String> params);

    void likLesson(HashMap<String, String> params);

    void likeTaraweeh(HashMap<String, String> params);
}
