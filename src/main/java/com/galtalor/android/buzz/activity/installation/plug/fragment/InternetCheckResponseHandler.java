/*
 * Handles the internet check run 10 seconds after the plug exchange ends. The success callback
 * does nothing. On failure it opens the plug wifi dialog, and confirming that dialog shows a
 * progress dialog and starts PlugPagePollTimer if no timer exists.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtalor.android.buzz.common.helper.DialogHelper;

import cz.msebera.android.httpclient.Header;

class InternetCheckResponseHandler extends AsyncHttpResponseHandler {
    final Step7InstallPlugFragment fragment;

    InternetCheckResponseHandler(Step7InstallPlugFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        new StringBuilder("onFailuretest test connection to plug ").append(statusCode).append(" - ").append(error);

        // Checked only after the request fails, since the response can arrive after the fragment
        // has left its activity.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        DialogHelper.displayPlugWifiDialog(fragment.getActivity(), new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                DialogHelper.displayProgressDialog(fragment.getActivity());
                if (fragment.countDownTimer == null) {

                    // Created only when no timer exists yet, so repeated failures or taps do not
                    // run parallel polls; PlugWifiFailureDialogCallback uses the same guard.
                    fragment.countDownTimer = new PlugPagePollTimer(fragment, 120000, 30000);
                    fragment.countDownTimer.start();


                }

            }
        }, true, null);

    }

    @Override
    public void onFinish() {
    }
}
