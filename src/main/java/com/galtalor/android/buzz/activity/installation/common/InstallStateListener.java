package com.galtalor.android.buzz.activity.installation.common;

/**
 * Implemented by install pages that follow the state: the install activity passes every state it
 * receives to its current page when that page implements this.
 */
public interface InstallStateListener<T extends InstallState> {
    void onStateChanged(T newState);
}
