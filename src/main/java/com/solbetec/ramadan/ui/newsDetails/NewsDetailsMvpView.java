/*
 * Lists what the news-details presenter needs from its screen: progress display, a connectivity
 * check, the like result, failures, and a Context.
 */
package com.solbetec.ramadan.ui.newsDetails;

import android.content.Context;

import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface NewsDetailsMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable t);

    void setLikeResponse(CommentNewsResponse response);

    Context getcontext();


}
