/*
 * Parameter object carrying only a user_name string, set at construction.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamChangeMail {
    public String user_name;

    public ApiParamChangeMail(String user_name) {
        this.user_name = user_name;
    }
}
