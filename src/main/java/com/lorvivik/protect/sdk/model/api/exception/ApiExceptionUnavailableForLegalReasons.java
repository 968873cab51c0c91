package com.lorvivik.protect.sdk.model.api.exception;

import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.R;

/**
 * HTTP 451: the user must accept the legal documents again before the API answers.
 */
public class ApiExceptionUnavailableForLegalReasons extends ApiException {

    public static final int HTTP_CODE = 451;

    @Override
    public String getMessage() {
        return LorvivikProtectAbstract.getAppContext().getString(R.string.api_error_server);
    }
}
