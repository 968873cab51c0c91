/*
 * Password sending request body that names the account by user name.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamSendPassword {
    public String user_name;

    public ApiParamSendPassword(String user_name) {
        this.user_name = user_name;
    }
}
