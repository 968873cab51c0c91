/*
 * Handles the reply to the request that writes the fob's label. Both outcomes first clear the
 * loading flag and redraw through the shared state of the InstallFobService passed in. Success
 * then switches to STEP_SUCCESS. An error is shown once through MessageOneShot and the current
 * step is left unchanged, so the naming page stays up.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class FobAssignNameCallback extends ApiCallback<Object> {
    public final InstallFobService service;

    public FobAssignNameCallback(InstallFobService service) {
        this.service = service;
    }

    @Override
    public void onApiSuccess(@NonNull Object data) {
        InstallFobService.logState(service, "sendAssignNameRequest onSuccessSafe");
        service.getState().setLoading(false).invalidate();
        service.switchStep(InstallFobService.STEP_SUCCESS);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        InstallFobService.logState(service, "sendAssignNameRequest onFailureSafe");
        service.getState().setLoading(false).invalidate();
        MessageOneShot.fire(e);
    }

    @NonNull
    @Override
    public String getTag() {
        return "InstallService";
    }
}
