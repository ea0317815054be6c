/*
 * Declares the news-details presenter's operations: reading the stored language, cancelling
 * pending work on stop, and sending a like.
 */
package com.solbetec.ramadan.ui.newsDetails;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface NewsDetailsMvpPresenter<V extends NewsDetailsMvpView> extends MvpPresenter<V> {

    String getLanguage();

    void onStop();

    void like(HashMap<String, String> map);


}
