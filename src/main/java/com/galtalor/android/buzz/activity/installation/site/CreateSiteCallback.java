/*
 * Callback for user API responses. It supplies only a log tag, and its constructor keeps nothing
 * from the activity passed in.
 */
package com.galtalor.android.buzz.activity.installation.site;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

public class CreateSiteCallback extends ApiCallback<LorvivikProtectUser> {

    @Override
    @NonNull
    public String getTag() {
        return "Buzz/CreateSiteActivity";
    }

    public CreateSiteCallback(CreateSiteActivity activity) {
    }
}
