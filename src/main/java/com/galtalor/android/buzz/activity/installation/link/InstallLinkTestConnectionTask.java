package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallAction;

/**
 * The service's "wifi.state.connected" action (InstallLinkService.onWifiStateConnected). Its
 * delayed follow-up, run by TaskRunnable, binds the process to the Link's access point and tests
 * the connection to the Link; it reaches the service through {@link #service}.
 */
public abstract class InstallLinkTestConnectionTask extends InstallAction {
    @NonNull
    public final InstallLinkService service;

    public InstallLinkTestConnectionTask(@NonNull InstallLinkService service) {
        this.service = service;
    }
}
