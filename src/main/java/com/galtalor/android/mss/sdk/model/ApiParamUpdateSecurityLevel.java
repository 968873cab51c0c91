/*
 * Security level change request body that sends the new level as status.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamUpdateSecurityLevel {
    public String status;

    public ApiParamUpdateSecurityLevel(String status) {
        this.status = status;
    }
}
