/*
 * Handles the reply to the learning-mode request sent by startLearningAction. On success it arms
 * "learn.start.timeout" with 120, the same value as TIMEOUT_INSTALL, and fires
 * EVENT_LEARN_REQUEST_SUCCESS, leaving loading on. In the step table only the install-fail page
 * reacts to that event. An error clears loading and shows the message once.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class FobLearningRequestCallback extends ApiCallback<Object> {
    public final InstallFobService service;

    public FobLearningRequestCallback(InstallFobService service) {
        this.service = service;
    }

    @Override
    public void onApiSuccess(@NonNull Object job) {
        InstallFobService.logState(service, "requestLearningMode onSuccess");
        service.timeoutEvent("learn.start.timeout", 120);
        service.fireEvent(InstallFobService.EVENT_LEARN_REQUEST_SUCCESS, null);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        service.getState().setLoading(false).invalidate();
        MessageOneShot.fire(e);
    }

    @NonNull
    @Override
    public String getTag() {
        return "InstallService";
    }
}
