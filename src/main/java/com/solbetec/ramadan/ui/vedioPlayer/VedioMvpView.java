/*
 * View contract the video presenter calls back into. It delivers comment and like results, reports
 * failures, shows or hides progress, checks connectivity and supplies a Context.
 */
package com.solbetec.ramadan.ui.vedioPlayer;

import android.content.Context;

import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface VedioMvpView extends MvpView {
    void setCommentRespose(CommentNewsResponse commentNewsResponse);

    void setLikeResponse(CommentNewsResponse commentNewsResponse);

    public boolean checkInternet();

    void showProgress();

    void hideProgress();

    void onResponseFailure(Throwable throwable);

    Context getcontext();
}
