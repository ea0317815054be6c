/*
 * Presenter contract for the voices screen: loading voices, stopping work, and reading the
 * language.
 */
package com.solbetec.ramadan.ui.voices;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface VoicesMvpPresenter<V extends VoicesMvpView> extends MvpPresenter<V> {
    void onStop();

    void getVoices();

    String getLanguage();
}
