/*
 * Request parameter carrying a privacy state, intended to be PRIVACY_ON ("active") or PRIVACY_OFF
 * ("inactive"). PrivacyState has source retention only, so nothing checks the value at run time.
 */
package com.galtalor.android.mss.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class ApiParamUpdatePrivacy
{
    public static final String PRIVACY_ON = "active";
    public static final String PRIVACY_OFF = "inactive";

    @Retention(RetentionPolicy.SOURCE)
    @interface PrivacyState {}

    String state;

    public ApiParamUpdatePrivacy(@PrivacyState String state)
    {
        this.state = state;
    }
}
