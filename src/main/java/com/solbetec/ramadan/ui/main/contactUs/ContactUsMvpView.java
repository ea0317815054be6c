/*
 * Callbacks the contact presenter uses on its view: delivering results and failures, checking
 * connectivity, showing progress and supplying a Context.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import android.content.Context;

import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.ContactUsResponse;
import com.solbetec.ramadan.ui.base.MvpView;

import java.util.ArrayList;

public interface ContactUsMvpView extends MvpView {
    void onResponseFailure(Throwable throwable);

    boolean checkInternet();

    void setContactUsResponse(ContactUsResponse mContactUsResponse);

    void setSpinner(ArrayList<String> mArrayList);

    void setUserResponse(CommentNewsResponse mCommentNewsResponse);

    void showProgress();

    /**
     * Used by the presenter to read resources for the spinner; the fragment returns its Activity.
     */
    Context getcontext();

    void hideProgress();
}
