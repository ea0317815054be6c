/*
 * Lists the callbacks the news presenter uses on its screen: progress on and off, a network check,
 * delivery of the response or a failure, and a Context.
 */
package com.solbetec.ramadan.ui.archiveNews;

import android.content.Context;

import com.solbetec.ramadan.model.NewsTokenResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface ArchiveNewsMvpView extends MvpView {
    void showProgress();

    void onResponseFailure(Throwable t);

    void hideProgress();

    boolean checkInternet();

    void setNewsResponse(NewsTokenResponse newsTokenResponse);


    Context getcontext();
}
