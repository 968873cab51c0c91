package com.lorvivik.protect.sdk;

import app.files.BuilderStart;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

public class FileCacheCurrentSite {

    /**
     * Save the current site id for the current user to local session storage
     *
     * @param siteId site id to save
     * @return a reference to the selected site, or null if there is no user or no such site
     */
    @Nullable
    public static LorvivikProtectSite saveCurrentSite(@NonNull String siteId) {
        LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        if (user != null && site != null) {
            // The key is "site_id" followed by the user id, so each user keeps a separate current
            // site. apply() writes asynchronously.
            getSessionPrefs().edit()
                    .putString(BuilderStart.newBuilderWith("site_id").append(user.getUserId()).toString(), siteId)
                    .apply();
            return site;
        }
        return null;
    }

    public static SharedPreferences getSessionPrefs() {
        // The file name is prefixed with the environment's token store prefix, keeping
        // environments apart.
        return LorvivikProtectAbstract.getAppContext().getSharedPreferences(LorvivikProtectAbstract.getCurrentEnvironment().getTokenStorePrefix() + "galtalor.SESSION", Context.MODE_PRIVATE);
    }
}
