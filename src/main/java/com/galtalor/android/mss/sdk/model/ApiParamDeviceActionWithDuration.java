/*
 * Device action parameter that also carries a duration. The one-argument constructor leaves
 * duration at 0.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Extends {@link ApiParamDeviceAction} with an additional duration parameter.
 */

public class ApiParamDeviceActionWithDuration extends ApiParamDeviceAction
{
    @DeviceDuration int duration;

    public ApiParamDeviceActionWithDuration(String action, @DeviceDuration int duration)
    {
        super(action);
        this.action = action;
        this.duration = duration;
    }

    public ApiParamDeviceActionWithDuration(String action)
    {
        super(action);
    }

    public @interface DeviceDuration {}
}
