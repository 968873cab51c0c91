/*
 * API callback that supplies only a tag string, the same tag the fragment passes to stopRequests
 * when its view is destroyed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

public class GlobalTestingExtendCallback extends ApiCallback<Object> {
    public GlobalTestingExtendCallback(final GlobalTestingFragment fragment) {
    }

    @NonNull
    @Override
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
