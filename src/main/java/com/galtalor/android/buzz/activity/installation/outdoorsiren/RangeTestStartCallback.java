/*
 * Completion handler for the service's timed range-test start request. It keeps the service and
 * the action name it was sent with. On success it sets the siren-flashing flag true only when that
 * name is range_test_start. It overrides no error method.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

public class RangeTestStartCallback extends ApiCallback<Object> {
    public final InstallOutdoorSirenService service;
    public final String action;

    public RangeTestStartCallback(InstallOutdoorSirenService service, String action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public void onApiSuccess(@NonNull Object result) {
        this.service.getState().setSirenFlashing(this.action.equals("range_test_start"));
    }

    @Override
    @NonNull
    public String getTag() {
        return "InstallService";
    }
}
