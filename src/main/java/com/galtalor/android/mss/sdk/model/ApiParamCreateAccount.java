/*
 * Account creation request body with user name, plain password, locale and pro flag.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamCreateAccount {
    public String user_name;
    public String plain_password;
    public String locale;

    /**
     * Boxed, so the constructor can set it to null despite the false default.
     */
    public Boolean pro = false;

    public ApiParamCreateAccount(String user_name, String plain_password, Boolean pro, String locale) {
        this.user_name = user_name;
        this.plain_password = plain_password;
        this.locale = locale;
        this.pro = pro;
    }
}
