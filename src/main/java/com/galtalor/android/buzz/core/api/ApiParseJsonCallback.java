package com.galtalor.android.buzz.core.api;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Base interface callback to parse the JSON result
 */
public interface ApiParseJsonCallback<T> {
    /**
     * Throwing IOException makes ApiClient report ERROR_JSON_PARSE instead of success.
     */
    T parse(JSONObject object) throws IOException;
}
