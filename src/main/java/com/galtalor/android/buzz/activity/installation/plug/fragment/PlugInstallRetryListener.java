/*
 * Click listener for the retry offered after a failed plug install request. It reaches the
 * fragment through the request callback that created it.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

class PlugInstallRetryListener implements View.OnClickListener {

    private PlugInstallRequestCallback callback;

    PlugInstallRetryListener(PlugInstallRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Retry runs the whole request again from step 1/6.
        callback.fragment.startInstall();
    }

}
