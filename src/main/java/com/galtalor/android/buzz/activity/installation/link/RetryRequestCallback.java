/*
 * Wraps a callback so a request is resent as a new call through enqueueWithRetry; each instance
 * handles one attempt and carries its index, the limit and everything needed to resend.
 */
package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RetryRequestCallback implements Callback {
    public final InstallLinkService service;
    public final int attempt;
    public final int maxAttempts;
    public final Callback callback;
    public final OkHttpClient client;
    public final String url;

    public RetryRequestCallback(InstallLinkService service, int attempt, int maxAttempts, Callback callback, OkHttpClient client, String url) {
        this.service = service;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.callback = callback;
        this.client = client;
        this.url = url;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
        // Network failures retry until attempt equals maxAttempts, e.g. attempts 0 to 5 give six
        // requests before the wrapped onFailure runs.
        if (this.attempt == this.maxAttempts) {
            this.callback.onFailure(call, exception);
        } else {
            InstallLinkService.enqueueWithRetry(this.service, this.client, this.url, this.attempt + 1, this.maxAttempts, this.callback);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (response.isSuccessful()) {
            this.callback.onResponse(call, response);
        } else if (this.attempt == 5) {
            this.callback.onFailure(call, new IOException());
        } else {
            InstallLinkService.enqueueWithRetry(this.service, this.client, this.url, this.attempt + 1, this.maxAttempts, this.callback);
        }
    }
}
