/*
 * OkHttp callback for the connection test of an InstallLinkTestConnectionTask: a failed request
 * fires EVENT_TEST_CONNECTION_LINK on the task's service, which on STEP_WIFI_CONNECT runs
 * pingLinkPage.
 */
package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LinkConnectionTestCallback implements Callback {
    public final InstallLinkTestConnectionTask outer;

    public LinkConnectionTestCallback(InstallLinkTestConnectionTask outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
        this.outer.service.fireEvent(InstallLinkService.EVENT_TEST_CONNECTION_LINK, null);
    }

    /**
     * A response of any status ends the test with no further event.
     */
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
    }
}
