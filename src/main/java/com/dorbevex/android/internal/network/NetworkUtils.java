/*
 * Reports the device's active network through ConnectivityManager, either as one of three labels,
 * "none", "Wifi" or "WWAN", or as a plain availability flag.
 */
package com.dorbevex.android.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static final String NETWORK_NO = "none";
    public static final String NETWORK_WWAN = "WWAN";
    public static final String NETWORK_WIFI = "Wifi";

    private NetworkUtils(){
        // private constructor for utility class
    }

    public static String getNetworkType(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager != null
                ? connectivityManager.getActiveNetworkInfo()
                : null;
        if (info == null || !info.isAvailable()) return NETWORK_NO;

        int type = info.getType();
        // Ethernet is reported under the "Wifi" label.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORK_WIFI;
        }

        // Every other available type, mobile data included, is labelled "WWAN".
        return NETWORK_WWAN;
    }

    public static boolean isActiveNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null
                ? connectivityManager.getActiveNetworkInfo()
                : null;
        // Uses the same null and availability tests as getNetworkType, so this is false exactly
        // when that method returns "none".
        return activeNetwork != null && activeNetwork.isAvailable();
    }

}
