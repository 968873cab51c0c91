/*
 * Polls the plug's web page roughly every 30 seconds for two minutes after the user confirms a
 * wifi failure dialog. On each tick it issues a GET to Config.PLUG_SCAN_WIFI. The first success
 * cancels the timer and resends the install request through the wifi manager's fallback path, with
 * a new InstallPlugConnectListener. If the time runs out, only the progress dialog is closed.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.CountDownTimer;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;

import cz.msebera.android.httpclient.Header;

class PlugPagePollTimer extends CountDownTimer {

    final Step7InstallPlugFragment fragment;

    PlugPagePollTimer(final Step7InstallPlugFragment fragment, long millisInFuture, long countDownInterval) {
        super(120000, 30000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips the poll once the fragment has left its activity; the timer keeps ticking.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.setMaxRetriesAndTimeout(5, 5000);
        // Each tick starts its own request; earlier requests still running are not cancelled.
        client.get(com.galtalor.android.buzz.core.Config.PLUG_SCAN_WIFI, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (fragment.getActivity() == null || !fragment.isAdded()) {
                    return;
                }

                // Cancelling first stops later ticks, and the final onFinish, from running; the
                // field keeps the cancelled timer object.
                fragment.countDownTimer.cancel();
                ((InstallPlugActivity) fragment.getActivity())
                        .getWifiManager()
                        .sendToDeviceFallBack(fragment.createPlugConnectListener());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                new StringBuilder("onFailuretest test connection to plug").append(statusCode).append(" - ").append(error);
            }

            @Override
            public void onFinish() {

            }
        });


    }

    @Override
    public void onFinish() {
        // Reached only when no poll succeeded; after a success the connect listener closes the
        // dialog instead.
        DialogHelper.dismissProgressDialog();
    }
}
