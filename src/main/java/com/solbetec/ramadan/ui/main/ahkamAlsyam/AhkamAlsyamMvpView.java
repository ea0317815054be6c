/*
 * Callbacks the news presenter uses: progress display, a context, a connectivity check, and
 * delivery of a news result or failure.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import android.content.Context;

import com.solbetec.ramadan.model.NewsTokenResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface AhkamAlsyamMvpView extends MvpView {

    void showProgress();

    Context getcontext();

    void hideProgress();

    void onResponseFailure(Throwable t);

    boolean checkInternet();

    void setNewsResponse(NewsTokenResponse newsResponse);
}
