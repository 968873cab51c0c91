/*
 * Handles the reply to the request that switches flashing off: a failure goes to the activity's
 * server failure handler before being logged with the manager's tag, and nothing runs on finish.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.util.Log;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class StopFlashCallback extends ApiCallback<JSONObject> {
    private DefaultOutdoorSirenManager manager;

    StopFlashCallback(DefaultOutdoorSirenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailureSafe(int code, String json_error, JSONObject content) {
        manager.activity.handleServerFailure(code, json_error, content);
        Log.e(manager.tag, "stop flash error - " + json_error);
    }
}
