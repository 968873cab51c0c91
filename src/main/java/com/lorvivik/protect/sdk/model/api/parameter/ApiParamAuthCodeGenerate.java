package com.lorvivik.protect.sdk.model.api.parameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the SSO authorization page: the app asks for a code to be sent to its redirect URI.
 */
public class ApiParamAuthCodeGenerate {
    public final String response_type = "code";
    public String client_id;
    public String scope;
    public String redirect_uri;

    public ApiParamAuthCodeGenerate(String client_id, String scope, String redirect_uri) {
        this.client_id = client_id;
        this.scope = scope;
        this.redirect_uri = redirect_uri;
    }

    public Map<String, String> toQueryMap() {
        final Map<String, String> map = new HashMap<>();
        map.put("response_type", response_type);
        map.put("client_id", client_id);
        map.put("scope", scope);
        map.put("redirect_uri", redirect_uri);
        return map;
    }
}
