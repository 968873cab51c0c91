/*
 * Request body naming one user action by its string. Subclasses such as ApiParamGeofenceCheck add
 * fields beside it.
 */
package com.galtalor.android.mss.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiParamUserAction {

    public static final String ALEXA_SELECT = "alexaSelect";
    public String action;

    public ApiParamUserAction(String action) {
        this.action = action;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserAction {
    }
}
