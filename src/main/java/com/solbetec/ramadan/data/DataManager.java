/*
 * Wraps a SharedPrefsHelper and a Context so callers reach stored settings through one object.
 * Every method except getContext forwards straight to the helper with the same argument or return
 * value. It adds no checks, caching or conversion, so a getter always reflects the latest write
 * made through either class. Defaults and storage behaviour come from the helper, where most
 * getters yield an empty string when nothing is stored.
 */
package com.solbetec.ramadan.data;

import android.content.Context;

public class DataManager {

    /**
     * Both fields are set only by the constructor; a null helper would make every method but
     * getContext throw NullPointerException.
     */
    SharedPrefsHelper mSharedPrefsHelper;
    /**
     * Handed back unchanged by getContext; no method here uses it itself.
     */
    Context context;


    public DataManager(SharedPrefsHelper mSharedPrefsHelper, Context context) {
        this.mSharedPrefsHelper = mSharedPrefsHelper;
        this.context = context;
    }

    /**
     * Wipes every stored key, not only the ones exposed here, so afterwards getLanguage returns
     * "", getNotificationStatus returns "0" and getNOTIFICATION returns true.
     */
    public void clear() {
        mSharedPrefsHelper.clear();
    }

    public Context getContext() {
        return context;
    }

    /*
     *   language parts
     * */
    public void saveLanguage(String language) {
        mSharedPrefsHelper.putLanguage(language);
    }

    public String getLanguage() {
        return mSharedPrefsHelper.getLanguage();
    }

    /*
     *   user Id parts
     * */
    public void saveUserId(String userId) {
        mSharedPrefsHelper.setUserId(userId);
    }

    public String getUserId() {
        return mSharedPrefsHelper.getUserId();
    }

    /**
     * This string status and the boolean behind setNotification live under different keys, so
     * setting one never changes the other.
     */
    public void setNotificationStatus(String status) {
        mSharedPrefsHelper.setNotificationStatus(status);
    }

    public String getNotificationStatus() {
        return mSharedPrefsHelper.getNotificationStatus();
    }

    public void setToken(String token) {
        mSharedPrefsHelper.setToken(token);
    }

    public String getToken() {
        return mSharedPrefsHelper.getToken();
    }

    /*
     *   lawyer data parts
     * */
    public void setUsernameLawyer(String username) {
        mSharedPrefsHelper.setUsernameLawyer(username);
    }

    public String getUsernameLawyer() {
        return mSharedPrefsHelper.getUsernameLawyer();
    }

    public void setEmailLawyer(String email) {
        mSharedPrefsHelper.setEmailLawyer(email);
    }

    public String getEmailLawyer() {
        return mSharedPrefsHelper.getEmailLawyer();
    }

    public void setPhoneLawyer(String phone) {
        mSharedPrefsHelper.setPhoneLawyer(phone);
    }

    public String getPhoneLawyer() {
        return mSharedPrefsHelper.getPhoneLawyer();
    }

    /**
     * Stored under its own key, apart from setPasswordClient and setPassword, so the three values
     * never overwrite each other.
     */
    public void setPasswordLawyer(String password) {
        mSharedPrefsHelper.setPasswordLawyer(password);
    }


    public String getPasswordLawyer() {
        return mSharedPrefsHelper.getPasswordLawyer();
    }

    public void setLawyerId(String lawyerId) {
        mSharedPrefsHelper.setLawyerId(lawyerId);
    }

    public String getLawyerId() {
        return mSharedPrefsHelper.getLawyerId();
    }


    /*
     *   client data parts
     * */

    public void setClientId(String clientId) {
        mSharedPrefsHelper.setClientId(clientId);
    }

    public String getClientId() {
        return mSharedPrefsHelper.getClientId();
    }

    public void setEmailClient(String email) {
        mSharedPrefsHelper.setEmailClient(email);
    }

    public String getEmailClient() {
        return mSharedPrefsHelper.getEmailClient();
    }

    public void setPasswordClient(String password) {
        mSharedPrefsHelper.setPasswordClient(password);
    }

    public String getPasswordClient() {
        return mSharedPrefsHelper.getPasswordClient();
    }

    public boolean getNOTIFICATION() {
        return mSharedPrefsHelper.getNOTIFICATION();
    }

    public void setNotification(boolean auto) {
        mSharedPrefsHelper.setNotification(auto);
    }

    /**
     * The count is kept as text and nothing here parses it, so a caller reading it back must
     * convert it and handle the empty-string default.
     */
    public void setNoOfAppointmentsLawyer(String status) {
        mSharedPrefsHelper.setNoOfAppointmentsLawyer(status);
    }

    public String getNoOfAppointmentsLawyer() {
        return mSharedPrefsHelper.getNoOfAppointmentsLawyer();
    }

    public void setNoOfAppointmentsClient(String status) {
        mSharedPrefsHelper.setNoOfAppointmentsClient(status);
    }

    public String getNoOfAppointmentsClient() {
        return mSharedPrefsHelper.getNoOfAppointmentsClient();
    }


    /**
     * The chat list is stored as a single string; any structure inside it must be encoded and
     * decoded by the caller.
     */
    public void setChatlist(String chatlist) {
        mSharedPrefsHelper.setChatlist(chatlist);
    }

    public String getChatlist() {
        return mSharedPrefsHelper.getChatlist();
    }


    public void setCivilId(String civilId) {
        mSharedPrefsHelper.setCivilId(civilId);
    }


    public String getCivilId() {
        return mSharedPrefsHelper.getCivilId();
    }


    public void setPassword(String password) {
        mSharedPrefsHelper.setPassword(password);
    }


    public String getPassword() {
        return mSharedPrefsHelper.getPassword();
    }
}
