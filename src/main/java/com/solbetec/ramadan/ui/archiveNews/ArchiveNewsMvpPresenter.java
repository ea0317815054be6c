/*
 * Declares the news archive presenter contract: language lookup, cancelling the request on stop,
 * and loading news with a request map.
 */
package com.solbetec.ramadan.ui.archiveNews;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ArchiveNewsMvpPresenter<V extends ArchiveNewsMvpView> extends MvpPresenter<V> {

    String getLanguage();

    void onStop();

    void getNews(HashMap<String, String> map);
}
