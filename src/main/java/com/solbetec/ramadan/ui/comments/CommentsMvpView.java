/*
 * Operations the comments presenter calls on its view: toggle progress, check connectivity,
 * receive a result or failure, and supply a Context.
 */
package com.solbetec.ramadan.ui.comments;

import android.content.Context;

import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface CommentsMvpView extends MvpView {

    public void showProgress();

    public void hideProgress();

    public void onResponseFailure(Throwable throwable);

    public boolean checkInternet();

    /**
     * Receives only bodies from 2xx responses, as filtered by the presenter.
     */
    public void setCommentRespose(CommentNewsResponse response);

    public Context getcontext();

}
