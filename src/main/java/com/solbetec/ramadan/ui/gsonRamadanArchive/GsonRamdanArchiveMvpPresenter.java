/*
 * Contract for the archive screen's presenter: load the archive with request parameters, forward
 * search text, read the language and stop pending work.
 */
package com.solbetec.ramadan.ui.gsonRamadanArchive;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface GsonRamdanArchiveMvpPresenter<V extends GsonRamdanArchiveMvpView> extends MvpPresenter<V> {
    String getLanguage();

    void onStop();

    void getGsonRamadan(HashMap<String, String> params);

    void filterList(String text);
}
