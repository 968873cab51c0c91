package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallAction;

/**
 * The service's "test.connection.home" action (InstallLinkService.onTestConnectionHome). Its
 * delayed follow-up, run by TaskRunnable, checks that the phone is back on the Internet; the
 * result goes to {@link InstallLinkPingCallback}.
 */
public abstract class InstallLinkPingTask extends InstallAction {
    @NonNull
    public final InstallLinkService service;

    public InstallLinkPingTask(@NonNull InstallLinkService service) {
        this.service = service;
    }
}
