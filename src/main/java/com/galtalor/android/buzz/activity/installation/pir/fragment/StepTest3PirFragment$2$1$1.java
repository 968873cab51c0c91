package com.galtalor.android.buzz.activity.installation.pir.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

/**
 * Callback of the extend request. When it finishes it schedules the next extension 50 s later,
 * which keeps the chain going.
 */
class StepTest3PirFragment$2$1$1 extends ApiCallback<JSONObject> {
    private StepTest3PirFragment$2$1 parent;

    StepTest3PirFragment$2$1$1(StepTest3PirFragment$2$1 parent, Fragment fragment) {
        super(fragment);

        this.parent = parent;
    }

    @Override
    public void onFinishSafe() {

        this.parent.parent.fragment.schedulePirExtension();
    }
}
