/*
 * Persists the app's settings and account fields as key/value pairs in one private Android
 * SharedPreferences file named by MY_PREFS. The constructor opens that file once. Every setter
 * then starts a new editor, writes one key and calls apply(), and every getter reads the same key
 * back with a fixed default. The key constants tie each setter to its getter, and clear() removes
 * all pairs at once. Because apply() updates the in-memory copy at once and writes to disk in the
 * background, a get straight after a set returns the new value even before the file is saved.
 */
package com.solbetec.ramadan.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    /**
     * Name of the preferences file; changing it, or any key string below, leaves values saved
     * under the old name unreachable, so existing installs would read defaults.
     */
    public static final String MY_PREFS = "MY_PREFS";

    public static final String LANGUAGE = "language";

    public static final String USER_ID = "userId";

    public static final String NOTIFICATION_STATUS = "notificationStatus";

    public static final String TOKEN = "token";

    public static final String USERNAME_LAWYER = "userNameLawyer";

    public static final String EMAIL_LAWYER = "emailLawyer";

    public static final String PHONE_LAWYER = "phoneLawyer";

    public static final String PASSWORD_LAWYER = "passwordLawyer";

    public static final String LAWYER_ID = "lawyerId";

    public static final String CLIENT_ID = "clientId";

    public static final String EMAIL_CLIENT = "emailClient";

    public static final String PASSWORD_CLIENT = "passwordClient";

    /**
     * Unlike the other keys this one is private, so it is reached only through getNOTIFICATION and
     * setNotification.
     */
    private static final String NOTIFICATION = "notification";

    /**
     * The stored key text is "appoinmentLawyer" exactly as written; it must stay identical for
     * saved counts to be found again.
     */
    public static final String NO_OF_APPOINTMENTS_LAWYER = "appoinmentLawyer";

    public static final String NO_OF_APPOINTMENTS_CLIENT = "appointmentClient";

    public static final String CHATLIST = "chatList";

    public static final String CIVIL_ID = "civilid";
    public static final String Password = "password";


    SharedPreferences mSharedPreferences;

    public void setCivilId(String civilId) {
        // Under the Android editor contract, passing null removes the key, so a later getCivilId
        // returns the empty-string default rather than null; the same holds for every string
        // setter in this class.
        mSharedPreferences.edit().putString(CIVIL_ID, civilId).apply();
    }


    public String getCivilId() {
        return mSharedPreferences.getString(CIVIL_ID, "");
    }

    public void setPassword(String password) {
        mSharedPreferences.edit().putString(Password, password).apply();
    }


    public String getPassword() {
        return mSharedPreferences.getString(Password, "");
    }

    public SharedPrefsHelper(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and constructions with the same
        // name share one underlying SharedPreferences instance, so separate helpers see each
        // other's writes.
        mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
    }

    public boolean getNOTIFICATION() {
        // Defaults to true, so notifications count as enabled until setNotification(false) is
        // stored, and again after clear().
        return mSharedPreferences.getBoolean(NOTIFICATION, true);
    }

    public void setNotification(boolean auto) {
        mSharedPreferences.edit().putBoolean(NOTIFICATION, auto).apply();
    }

    public void clear() {
        // Removes every key in the file, including language and the notification flag, not just
        // account data.
        mSharedPreferences.edit().clear().apply();
    }


    /*
     *   language parts
     * */

    public void putLanguage(String language) {
        mSharedPreferences.edit().putString(LANGUAGE, language).apply();
    }

    public void setChatlist(String chatlist) {
        mSharedPreferences.edit().putString(CHATLIST, chatlist).apply();
    }

    public String getChatlist() {
        return mSharedPreferences.getString(CHATLIST, "");
    }


    public String getLanguage() {
        return mSharedPreferences.getString(LANGUAGE, "");
    }


    public void setNoOfAppointmentsLawyer(String status) {
        mSharedPreferences.edit().putString(NO_OF_APPOINTMENTS_LAWYER, status).apply();
    }

    public String getNoOfAppointmentsLawyer() {
        return mSharedPreferences.getString(NO_OF_APPOINTMENTS_LAWYER, "");
    }


    public void setNoOfAppointmentsClient(String status) {
        mSharedPreferences.edit().putString(NO_OF_APPOINTMENTS_CLIENT, status).apply();
    }

    public String getNoOfAppointmentsClient() {
        return mSharedPreferences.getString(NO_OF_APPOINTMENTS_CLIENT, "");
    }

    /*
     *   user id parts
     * */
    public void setUserId(String userId) {
        mSharedPreferences.edit().putString(USER_ID, userId).apply();
    }

    public String getUserId() {
        return mSharedPreferences.getString(USER_ID, "");
    }

    public void setNotificationStatus(String status) {
        mSharedPreferences.edit().putString(NOTIFICATION_STATUS, status).apply();
    }

    public String getNotificationStatus() {
        // Unlike the other string getters, the default here is "0" rather than an empty string, so
        // an unset status reads as "0".
        return mSharedPreferences.getString(NOTIFICATION_STATUS, "0");
    }

    public void setToken(String token) {
        mSharedPreferences.edit().putString(TOKEN, token).apply();
    }

    public String getToken() {
        return mSharedPreferences.getString(TOKEN, "");
    }

    /*
     *   lawyer data parts
     * */
    public void setUsernameLawyer(String username) {
        mSharedPreferences.edit().putString(USERNAME_LAWYER, username).apply();
    }

    public String getUsernameLawyer() {
        return mSharedPreferences.getString(USERNAME_LAWYER, "");
    }

    public void setEmailLawyer(String email) {
        mSharedPreferences.edit().putString(EMAIL_LAWYER, email).apply();
    }

    public String getEmailLawyer() {
        return mSharedPreferences.getString(EMAIL_LAWYER, "");
    }

    public void setPhoneLawyer(String phone) {
        mSharedPreferences.edit().putString(PHONE_LAWYER, phone).apply();
    }

    public String getPhoneLawyer() {
        return mSharedPreferences.getString(PHONE_LAWYER, "");
    }

    public void setPasswordLawyer(String password) {
        mSharedPreferences.edit().putString(PASSWORD_LAWYER, password).apply();
    }


    public String getPasswordLawyer() {
        return mSharedPreferences.getString(PASSWORD_LAWYER, "");
    }

    public void setLawyerId(String lawyerId) {
        mSharedPreferences.edit().putString(LAWYER_ID, lawyerId).apply();
    }

    public String getLawyerId() {
        return mSharedPreferences.getString(LAWYER_ID, "");
    }


    /*
     *   client data parts
     * */
    public void setEmailClient(String email) {
        mSharedPreferences.edit().putString(EMAIL_CLIENT, email).apply();
    }

    public String getEmailClient() {
        return mSharedPreferences.getString(EMAIL_CLIENT, "");
    }

    public void setPasswordClient(String password) {
        mSharedPreferences.edit().putString(PASSWORD_CLIENT, password).apply();
    }


    public String getPasswordClient() {
        return mSharedPreferences.getString(PASSWORD_CLIENT, "");
    }

    public void setClientId(String clientId) {
        mSharedPreferences.edit().putString(CLIENT_ID, clientId).apply();
    }


    public String getClientId() {
        return mSharedPreferences.getString(CLIENT_ID, "");
    }


}
