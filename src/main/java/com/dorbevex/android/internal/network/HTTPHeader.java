/*
 * Collects the request headers for one message. The constructor fixes the Accept value and an
 * apicontext taken from the ApiMode name. Builder-style setters add a content type or a user
 * agent, and getHeaders copies the non-empty values into a new map on each call.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.NonNull;

import com.norlenor.NorleNor;

import java.util.HashMap;

class HTTPHeader
{
    private String accept = "application/json";
    private String apiContext;
    private String userAgent;
    private String contentType;


    HTTPHeader(@NonNull NorleNor.ApiMode apiMode)
    {
        this.apiContext = apiMode.getName();
        this.userAgent = null;
        this.contentType = null;
    }

    HTTPHeader setContentType(String aContentType)
    {
        this.contentType = aContentType;
        return this;
    }

    HTTPHeader useAndroidUserAgent()
    {
        this.userAgent = "Android";
        return this;
    }



    protected HashMap<String, String> getHeaders()
    {
        HashMap<String, String> headerData = new HashMap<>();

        if (!accept.isEmpty())
        {
            headerData.put("Accept", accept);
        }

        if (!apiContext.isEmpty())
        {
            headerData.put("apicontext", apiContext);
        }

        // User agent and content type start as null, so they are checked for null before
        // emptiness. An empty string set through setContentType is left out, just as null is.
        if (userAgent != null && !userAgent.isEmpty())
        {
            headerData.put("User-Agent", userAgent);
        }

        if (contentType != null && !contentType.isEmpty())
        {
            headerData.put("Content-Type", contentType);
        }

        return headerData;
    }
}
