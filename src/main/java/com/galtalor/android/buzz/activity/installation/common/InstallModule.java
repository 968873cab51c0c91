package com.galtalor.android.buzz.activity.installation.common;

import androidx.annotation.NonNull;

/**
 * A helper attached to an install service for the length of one install (see
 * InstallService.getModulesToAttach): told when the install starts and when it stops.
 */
public interface InstallModule {
    void onInstallStart(@NonNull InstallService<?, ?> service);

    void onInstallStop(@NonNull InstallService<?, ?> service);
}
