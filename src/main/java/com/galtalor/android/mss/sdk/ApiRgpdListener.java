package com.galtalor.android.mss.sdk;

/**
 * Told when the server asks the user to accept the legal documents again.
 */
public interface ApiRgpdListener {
    void onRgpdToSign();
}
