/*
 * Reports connectivity through the system ConnectivityManager. The no-argument form supplies the
 * application's context and calls the Context form, which counts a missing manager or a missing
 * active network as offline.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltanex.app.WaPeiBapApplication;

/**
 * Whether a network connection is up.
 */
public class NetworkUtils {

    public static boolean isCommonConnecte() {
        return isCommonConnecte(WaPeiBapApplication.getInstance().getApplicationContext());
    }

    public static boolean isCommonConnecte(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as not connected.
        return info != null && info.isConnected();
    }
}
