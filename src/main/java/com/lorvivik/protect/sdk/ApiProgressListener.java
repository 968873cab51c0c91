package com.lorvivik.protect.sdk;

/**
 * Progress of a download read through ApiInterceptorProgress.
 */
public interface ApiProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
