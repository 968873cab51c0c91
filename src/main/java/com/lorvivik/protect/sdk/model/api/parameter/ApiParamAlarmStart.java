/*
 * Parameter object holding only the alarm type string, set once at construction.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAlarmStart {
    public String type;

    public ApiParamAlarmStart(String type) {
        this.type = type;
    }
}
