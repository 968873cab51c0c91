package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of the home connection check started by {@link InstallLinkPingTask}, after the retries of
 * InstallLinkService.enqueueWithRetry. Once reached, the install timeout already armed by the
 * configuration step waits for the Link's confirmation; when the phone stays offline the
 * connection error is fired to the current step.
 */
public class InstallLinkPingCallback implements Callback {
    public final InstallLinkPingTask task;

    public InstallLinkPingCallback(InstallLinkPingTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
        this.task.service.fireEvent(InstallLinkService.EVENT_LINK_ERROR, null);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        response.close();
    }
}
