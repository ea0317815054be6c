/*
 * What the prints screen asks of its presenter: load the list, download a named file, filter by
 * text, and stop running work.
 */
package com.solbetec.ramadan.ui.main.prints;

import com.solbetec.ramadan.ui.base.MvpPresenter;

public interface PrintsMvpPresneter<V extends PrintsMvpView> extends MvpPresenter<V> {

    String getLanguage();

    void onStop();

    void getPrints();

    void downloadFile(String fileName, String url);

    void filterList(String search);
}
