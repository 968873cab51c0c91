package com.lorvivik.protect.sdk.model.api.exception;

import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.R;

/**
 * A step waited for an answer (server or device) longer than it allows.
 */
public class ApiExceptionTimeout extends ApiException {

    @Override
    public String getMessage() {
        return LorvivikProtectAbstract.getAppContext().getString(R.string.api_error_timeout);
    }
}
