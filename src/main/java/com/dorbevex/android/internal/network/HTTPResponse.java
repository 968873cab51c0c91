/*
 * Pairs an HTTP status code with a response payload typed as Object; the JSON and File subclasses
 * fix what that payload holds.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

@VisibleForTesting
public class HTTPResponse
{
    /**
     * -1 is outside the range of HTTP status codes, so the no-argument constructor's status can't
     * be confused with a real one.
     */
    protected static final int STATUS_CODE_INTERNAL_PHONE_PROBLEM = -1;

    private int statusCode;
    Object response;


    HTTPResponse()
    {
        this.statusCode = STATUS_CODE_INTERNAL_PHONE_PROBLEM;
        this.response = null;
    }

    public Object getResponse()
    {
        return response;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    HTTPResponse(int statusCode, Object response)
    {
        this.statusCode = statusCode;
        this.response = response;
    }

    @VisibleForTesting
    public static class JSON extends HTTPResponse
    {
        @VisibleForTesting
        public JSON(int statusCode, JSONObject json)
        {
            super(statusCode, json);
        }

        /**
         * The JSON constructor stores a JSONObject, so the cast holds unless response is
         * reassigned within the package.
         */
        JSONObject getJson()
        {
            return (JSONObject) this.response;
        }
    }

    static class File extends HTTPResponse
    {
        File(int statusCode, java.io.File file)
        {
            super(statusCode, file);
        }
    }
}
