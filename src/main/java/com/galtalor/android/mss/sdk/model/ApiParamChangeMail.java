/*
 * Request body for a mail change, with the user name as its field.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamChangeMail {
    public String user_name;

    public ApiParamChangeMail(String user_name) {
        this.user_name = user_name;
    }
}
