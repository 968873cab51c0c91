/*
 * Callback for API results typed as a map of strings, carrying a tag string that is fixed at
 * construction and returned by getTag.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

public class ApiRequestsUserCommonTaggedCallback extends ApiCallback<Map<String, String>>
{
    @Override
    @NonNull
    public String getTag() {
        return this.tag;
    }

    /**
     * Final, so the tag never changes after the constructor sets it.
     */
    public final String tag;

    public ApiRequestsUserCommonTaggedCallback(final ApiRequestsUserCommon common, final String tag) {
        super();
        this.tag = tag;
    }
}
