/*
 * Declares what the archive screen asks of its presenter: fetch the list, filter it, read the
 * language and stop work.
 */
package com.solbetec.ramadan.ui.archivekhawater;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ArcheiveKhwaterMvpPresenter<V extends ArcheiveKhwaterMvpView> extends MvpPresenter<V> {
    void onStop();
    void getKhawaterByDay(HashMap<String,String> map);
    java.lang.String getLanguage();
    void filterList(String text);

}
