/*
 * Geofence user action that sends the check-in or check-out details under params.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamGeofenceCheck extends ApiParamUserAction {

    public ApiParamGeofenceCheckDetails params;

    public ApiParamGeofenceCheck(boolean checkin, ApiParamGeofenceCheckDetails details) {
        // Sends checkin when true and checkout when false.
        super(checkin ? ApiParamDeviceAction.CHECK_IN : ApiParamDeviceAction.CHECK_OUT);
        this.params = details;
    }
}
