/*
 * Photo upload request body that carries the image as a base64 string.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamUploadPhoto {
    public String base64_raw;

    public ApiParamUploadPhoto(String base64_raw) {
        this.base64_raw = base64_raw;
    }
}
