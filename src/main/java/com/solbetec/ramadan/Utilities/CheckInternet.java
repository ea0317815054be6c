package com.solbetec.ramadan.Utilities;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Returns true only when an active network exists and reports itself both available and connected.
 */
public class CheckInternet {
    public static boolean isNetwork(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called three times; the null check guards only the first call's
        // result.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }

    }
}
