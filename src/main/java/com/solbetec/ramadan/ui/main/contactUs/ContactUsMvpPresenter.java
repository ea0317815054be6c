/*
 * Presenter contract for the contact screen: language lookup, cancelling work, fetching contact
 * data and form types, and sending a request.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ContactUsMvpPresenter<V extends ContactUsMvpView> extends MvpPresenter<V> {
    public String getLanguage();

    void onStop();

    void getContactUs();

    void getSpinner();

    void setUserRequest(HashMap<String , String> mHashMap);
}
