/*
 * Request body carrying one password String, stored unchanged with no checks.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamPassword {
    public String password;

    public ApiParamPassword(String password) {
        this.password = password;
    }
}
