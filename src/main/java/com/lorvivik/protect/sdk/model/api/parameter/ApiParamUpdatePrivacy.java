/*
 * Privacy update carrying one state string. The class offers the constants "active" and "inactive"
 * for it, though the constructor accepts any string.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiParamUpdatePrivacy {

    public final static String PRIVACY_ON = "active";
    public final static String PRIVACY_OFF = "inactive";
    public String state;

    public ApiParamUpdatePrivacy(String state) {
        this.state = state;
    }

    /**
     * Source-only marker with no members, which the compiler discards.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivacyState {
    }
}
