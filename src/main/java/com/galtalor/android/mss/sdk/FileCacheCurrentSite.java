/*
 * Remembers which site is current for each signed-in user, storing the site id in a private
 * preferences file whose name carries the current environment's token-store prefix. The key is
 * "site_id" followed by the user id, so users on one device do not share a choice. getCurrentSite
 * resolves the stored id against the loaded data. It accepts the site only if it has an invitation
 * and a valid profile, and otherwise falls back to the user's first dashboard site, then to the
 * first valid site, then to null. Clearing writes an empty id, which makes the next lookup fall
 * back.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;
import com.galtalor.android.mss.sdk.model.Nullable;

import java.util.List;

class FileCacheCurrentSite {

    @Nullable
    static GaltalorSite setCurrentSite(@NonNull String siteId) {
        GaltalorUserBase user = Galtalor.getData().getUser();
        GaltalorSite site = Galtalor.getData().getSite(siteId);
        if (null == user || null == site) {
            return null;
        }
        getPreferences().edit().putString("site_id" + user.getUserId(), siteId).apply();
        return site;
    }

    @Nullable
    static GaltalorSite getCurrentSite() {
        GaltalorUser user = Galtalor.getData().getUser();

        if (user == null) {
            return null;
        }

        String userId = user.getUserId();

        SharedPreferences sp = getPreferences();

        // An empty default means a user with no stored choice goes straight to the fallbacks,
        // unless the loaded data holds a site under an empty id.
        String currentSiteId = sp.getString("site_id" + userId, "");
        if (null == currentSiteId) {
            currentSiteId = "";
        }

        GaltalorSite currentSite = Galtalor.getData().getSite(currentSiteId);
        // A cached site that lost its invitation or valid profile is skipped, not returned.
        if (null != currentSite && currentSite.hasInvitationAndValidProfile()) {
            GaltalorLog.debug("CurrentSite", "currentSite = cache = " + currentSiteId);
        } else {
            // fall back to the first dashboard site, then to the first valid site
            currentSite = user.getFirstSiteDashboardUser();
            if (null != currentSite) {
                GaltalorLog.debug("CurrentSite", "currentSite = firstSiteAsUser = " + currentSite.getSiteId());
            } else {
                List<GaltalorSite> validSites = user.getValidSites();
                int validSitesLength = validSites.size();
                if (validSitesLength > 0) {
                    GaltalorSite firstSite = validSites.get(0);
                    GaltalorLog.debug("CurrentSite", "currentSite = firstValidSite = " + firstSite.getSiteId());
                    // This fallback result is returned without being written back to preferences.
                    return firstSite;
                } else {
                    GaltalorLog.debug("CurrentSite", "currentSite is NULL.");
                    return null;
                }
            }
        }
        return currentSite;
    }

    private static SharedPreferences getPreferences() {
        return Galtalor.getAppContext().getSharedPreferences(GaltalorImpl.getCurrentEnvironment().getTokenStorePrefix() + "galtalor.SESSION", Context.MODE_PRIVATE);
    }

    static void clearCurrentSite() {
        GaltalorUserBase user = Galtalor.getData().getUser();
        if (null == user) {
            return;
        }
        // Stores an empty string rather than removing the key, which has the same effect on
        // getCurrentSite.
        getPreferences().edit().putString("site_id" + user.getUserId(), "").apply();
    }

}
