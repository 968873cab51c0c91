/*
 * Closes the PIR extension loop: once the extend-testing request that uses this callback finishes,
 * onFinishSafe walks back through the runnable chain to the StepTest3PirFragment and asks it to
 * schedule the next extension.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class PirExtensionCallback extends ApiCallback<JSONObject> {
    private PirExtensionRequestRunnable parent;

    PirExtensionCallback(PirExtensionRequestRunnable parent, Fragment fragment) {
        super(fragment);

        this.parent = parent;
    }

    @Override
    public void onFinishSafe() {

        this.parent.parent.fragment.schedulePirExtension();
    }
}
