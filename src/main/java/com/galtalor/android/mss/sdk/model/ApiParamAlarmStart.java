/*
 * Request body that starts an alarm, carrying only its type.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamAlarmStart {
    public String type;

    public ApiParamAlarmStart(String type) {
        this.type = type;
    }
}
