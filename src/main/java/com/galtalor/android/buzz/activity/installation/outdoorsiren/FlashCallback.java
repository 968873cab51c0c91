/*
 * Handles the reply to each repeated flash request: a failure is logged with the manager's tag and
 * passed to the activity's server failure handler.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.util.Log;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class FlashCallback extends ApiCallback<JSONObject> {
    private DefaultOutdoorSirenManager manager;

    FlashCallback(DefaultOutdoorSirenManager manager) {
        this.manager = manager;
    }

    /**
     * Empty body: nothing runs when a flash request finishes.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailureSafe(int code, String json_error, JSONObject content) {
        Log.e(manager.tag, "flash error - " + json_error);
        manager.activity.handleServerFailure(code, json_error, content);
    }
}
