/*
 * Handles the reply to a siren sound test request: failures are logged with the manager's tag and
 * forwarded to the activity's server failure handler, and nothing runs on finish.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.util.Log;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class SoundTestCallback extends ApiCallback<JSONObject> {
    private DefaultOutdoorSirenManager manager;

    SoundTestCallback(DefaultOutdoorSirenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailureSafe(int code, String json_error, JSONObject content) {
        Log.e(manager.tag, "sound test error - " + json_error);
        manager.activity.handleServerFailure(code, json_error, content);
    }
}
