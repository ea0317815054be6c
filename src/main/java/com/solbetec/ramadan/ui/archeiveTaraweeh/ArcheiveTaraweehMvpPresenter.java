/*
 * Presenter contract for the archive screen: load the list from a parameter map, pass search text
 * along, and cancel pending work.
 */
package com.solbetec.ramadan.ui.archeiveTaraweeh;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ArcheiveTaraweehMvpPresenter<V extends ArcheiveTaraweehMvpView> extends MvpPresenter<V> {

    String getLanguage();

    void getTaraweeh(HashMap<String, String> mMap);
    void onStop();
    void filterList(String search);

}
