package com.galtalor.android.buzz.core.api;

/**
 * Interface used within session cache management, to modify the cache.
 */
public interface ApiSessionDataCallback<T> {
    /**
     * Called only when a session user exists, and before the caller receives success.
     */
    void modifySessionData(T result);
}
