/*
 * Password change request body carrying the current password and the new one, both as plain
 * strings.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamUpdatePassword {
    public String old_password;
    public String new_password;

    public ApiParamUpdatePassword(String old_password, String new_password) {
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
