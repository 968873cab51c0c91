/*
 * Joins a plug's access point, then sends the home network's name, security type and password to
 * the plug over HTTP, reporting each step to a PlugConnectListener. setup registers a one-shot
 * supplicant-state listener, then calls init and connect. When the state reaches COMPLETED, the
 * listener is removed and sendPlugRequest runs. sendPlugRequest calls tryToBindToNetwork while the
 * activity is still there and enqueues an OkHttp GET. finish then posts the outcome to the main
 * thread, where it calls releaseNetworkBind, then onRequestSuccess or onRequestFailure, and last
 * onRequestFinish.
 */
package com.galtalor.android.buzz.core.wifi;

import android.app.Activity;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.os.Handler;
import android.os.Looper;

import com.galtalor.android.buzz.core.Config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the home network to a plug: the phone joins the plug's open access point, then asks the
 * plug (Config.PLUG_WIFI_URL) to join the home network with the given credentials.
 */
public class PlugWifiHelper extends WifiHelper {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlugWifiHelper(Activity activity) {
        super(activity);
    }

    /** Joins the plug's access point; once joined, sends the home network to it. */
    public void setup(final String ssid, final int security, final String password, final ScanResult plugWifi, final PlugConnectListener listener) {
        setStateChangeListener(new WifiStateChangeListener() {
            // Guards against a second COMPLETED state, which would otherwise send the request
            // twice.
            private boolean sent = false;

            @Override
            public void onChange(SupplicantState state) {
                if (state == SupplicantState.COMPLETED && !sent) {
                    sent = true;
                    // Removed before the callbacks, so later state changes on the plug's network
                    // trigger nothing more.
                    setStateChangeListener(null);
                    listener.onPlugWifiConnect();
                    sendPlugRequest(ssid, security, password, plugWifi, listener);
                }
            }
        });
        init();
        // A null scan result, or false from connect, reports failure at once and clears the
        // listener, so no request is sent.
        if (plugWifi == null || !connect(plugWifi, null)) {
            setStateChangeListener(null);
            listener.onPlugWifiConnectFailure();
        }
    }

    /** Sends the home network to the plug, the phone being on the plug's access point. */
    public void sendPlugRequest(String ssid, int security, String password, ScanResult plugWifi, final PlugConnectListener listener) {
        // When mActivity yields null, the request is sent without tryToBindToNetwork, and finish
        // skips releaseNetworkBind.
        final Activity activity = mActivity.get();
        if (activity != null) {
            tryToBindToNetwork(activity);
        }
        // Only ssid and password go through Uri.encode, so an ssid "My Home" becomes "My%20Home";
        // security is appended as a plain integer.
        String url = Config.PLUG_WIFI_URL + Config.PLUG_WIFI_SSID_ARG + "=" + Uri.encode(ssid)
                + "&" + Config.PLUG_WIFI_SECURITY_ARG + "=" + security
                + "&" + Config.PLUG_WIFI_PASSWORD_ARG + "=" + Uri.encode(password);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(activity, listener, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any non-2xx status counts as failure. The response is closed here, since its
                // body is not read.
                boolean success = response.isSuccessful();
                response.close();
                finish(activity, listener, success);
            }
        });
    }

    private void finish(final Activity activity, final PlugConnectListener listener, final boolean success) {
        // OkHttp runs these callbacks off the main thread, so the outcome is posted to the main
        // looper before any listener call.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    releaseNetworkBind(activity);
                }
                if (success) {
                    listener.onRequestSuccess();
                } else {
                    listener.onRequestFailure();
                }
                listener.onRequestFinish();
            }
        });
    }
}
