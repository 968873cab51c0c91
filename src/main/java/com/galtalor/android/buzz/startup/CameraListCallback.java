/*
 * Ends splash loading when the camera list request returns: success reports loading finished,
 * failure forwards the cause and error to the loader's listener, and both are dropped once
 * onDestroy has cleared that listener.
 */
package com.galtalor.android.buzz.startup;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CameraListCallback extends ApiCallback {

    private SplashLoader splashLoader;

    CameraListCallback(SplashLoader splashLoader) {
        this.splashLoader = splashLoader;
    }

    @Override
    public void onSuccess(Object content) {
        if (this.splashLoader.listener != null) {
            this.splashLoader.listener.onLoadingFinished();
        }
    }

    @Override
    public void onFailure(int cause, String json_error, JSONObject content) {
        if (this.splashLoader.listener != null) {
            this.splashLoader.listener.onApiFailure(cause, json_error, content);
        }
    }
}
