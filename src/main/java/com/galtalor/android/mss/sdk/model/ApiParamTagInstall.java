/*
 * Tag install request body holding the tag support type and an integer duration, shaped like
 * ApiParamDeviceInstall.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamTagInstall {
    public String tag_support_type;
    public int duration;

    public ApiParamTagInstall(String tag_support_type, int duration) {
        this.tag_support_type = tag_support_type;
        this.duration = duration;
    }
}
