/*
 * Handles the result of pingLinkPage: any HTTP response, even an error status, counts as the Link
 * page being reachable and moves on to sending the Wi-Fi configuration, while failures are counted
 * in linkStep.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LinkPageCheckCallback implements Callback {
    public final InstallLinkService service;

    public LinkPageCheckCallback(InstallLinkService service) {
        this.service = service;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
        // The count is read before it is raised, so with linkStep at 4 the ping is retried in 5
        // seconds and the counter becomes 5; the next failure gives up, with Android 9 and above
        // showing the connection diagnostic and older versions firing the link error.
        if (this.service.getState().linkStep < 5) {
            this.service.timeoutEvent(InstallLinkService.EVENT_TEST_CONNECTION_LINK, 5);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.service.getState().smartNetworkShown = false;
            this.service.switchStep(InstallLinkService.STEP_DIAG_DEVICE_CONNECTION_FAILED);
        } else {
            this.service.fireEvent(InstallLinkService.EVENT_LINK_ERROR, null);
        }
        InstallLinkState installLinkState = this.service.getState();
        int linkStep = installLinkState.linkStep + 1;
        installLinkState.linkStep = linkStep;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        this.service.getState().invalidate();
        this.service.fireEvent(InstallLinkService.EVENT_WIFI_SEND_CONFIGURATION, null);
    }
}
