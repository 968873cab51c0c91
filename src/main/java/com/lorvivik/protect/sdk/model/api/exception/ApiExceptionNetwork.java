/*
 * Network-failure exception whose getMessage always reads a fixed string resource through the
 * SDK's stored application context, replacing any message passed to the superclass.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;

public class ApiExceptionNetwork extends ApiException {

    @Override
    public String getMessage() {
        return LorvivikProtectAbstract.getAppContext().getString(R.string.api_error_network);
    }
}
