package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

/**
 * Supplies only the shared request tag. The fragment argument is not stored.
 */
public class GlobalTestingFragment$7 extends ApiCallback<Object> {
    public GlobalTestingFragment$7(final GlobalTestingFragment fragment) {
    }

    @NonNull
    @Override
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
