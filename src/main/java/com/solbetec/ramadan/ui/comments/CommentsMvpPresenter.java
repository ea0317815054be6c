/*
 * Presenter contract for the comments screen: a language lookup, sending a comment map, and onStop
 * to cancel a pending request.
 */
package com.solbetec.ramadan.ui.comments;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface CommentsMvpPresenter<V extends CommentsMvpView> extends MvpPresenter<V> {


    public String getLanguage();
    /**
     * The map holds the request fields, keyed as the form expects.
     */
    public void comment(HashMap<String, String> map);
    public void onStop();

}
