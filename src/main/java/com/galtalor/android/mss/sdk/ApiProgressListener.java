package com.galtalor.android.mss.sdk;

/**
 * Progress of a download read through ApiInterceptorProgress.
 */
public interface ApiProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
