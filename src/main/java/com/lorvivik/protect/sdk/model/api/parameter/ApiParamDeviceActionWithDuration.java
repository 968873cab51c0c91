/*
 * Device action that also carries an integer duration. The one-argument constructor leaves
 * duration at 0.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamDeviceActionWithDuration extends ApiParamDeviceAction {

    @DeviceDuration
    public int duration;

    public ApiParamDeviceActionWithDuration(String action) {
        super(action);
    }

    public ApiParamDeviceActionWithDuration(@ApiParamDeviceAction.DeviceAction String action, @DeviceDuration int duration) {
        super(action);
        // Reassigns the action that super(action) already set, so the stored value stays the same.
        this.action = action;
        this.duration = duration;
    }

    public @interface DeviceDuration {
    }
}
