/*
 * Holds process-wide session state in static fields: the logged-in User, the id of the current
 * site, the API Info feature flags and per-site emergency contact data. The current Site is looked
 * up again on each call through the user by its id, and every id passed to setCurrentSite is also
 * saved in SharedPreferences under a per-user key so findValidSiteToBeCurrentSite can restore it.
 * It also registers the device for push messages through EasyGcm and the API, retrying every two
 * minutes while no registration id exists or the call fails, and unregisters it by Android ID.
 */
package com.galtalor.android.buzz.core.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.Info;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.utils.OsUtils;

import eu.inloop.easygcm.EasyGcm;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * This class manages anything related to the user being currently logged in the app
 *
 */

public class CurrentSession {

    private static User user = new User();
    private static String currentSiteId = null;
    private static Info sessionApiInfo = new Info();

    /**
     * Maps a site id to either an empty list (checked, no data) or a two-item list of number then
     * client id; other sizes count as no data.
     */
    private static HashMap<String, ArrayList<String>> emergencyData = new HashMap<>();

    /**
     * True for empty and full entries alike.
     */
    public static boolean hasEmergencyData(String siteId) {
        return !TextUtils.isEmpty(siteId) &&
                emergencyData != null &&
                emergencyData.containsKey(siteId);
    }

    /**
     * Needs exactly two non-empty strings.
     */
    public static boolean hasFullEmergencyData(String siteId) {
        boolean r = false;
        if (hasEmergencyData(siteId)) {
            ArrayList<String> data = emergencyData.get(siteId);
            r = data != null &&
                    data.size() == 2 &&
                    !TextUtils.isEmpty(data.get(0)) &&
                    !TextUtils.isEmpty(data.get(1));

        }

        return r;
    }


    /**
     * Marks a site as checked with no data: hasEmergencyData becomes true while
     * hasFullEmergencyData stays false.
     */
    public static void registerEmptyEmergencyData(String siteId) {
        if (!TextUtils.isEmpty(siteId)) {
            if (emergencyData == null) {
                emergencyData = new HashMap<>();
            }
            emergencyData.put(siteId, new ArrayList<String>());
        }
    }


    public static void registerFullEmergencyData(String siteId,
                                                 String emergencyNumber,
                                                 String emergencyClientId) {

        // If any argument is empty nothing is stored, and any earlier entry for the site is kept.
        if (!TextUtils.isEmpty(siteId) &&
                !TextUtils.isEmpty(emergencyClientId) &&
                !TextUtils.isEmpty(emergencyNumber)) {

            if (emergencyData == null) {
                emergencyData = new HashMap<>();
            }

            ArrayList<String> values = new ArrayList<>();
            values.add(emergencyNumber);
            values.add(emergencyClientId);

            emergencyData.put(siteId, values);
        }
    }

    /**
     * Returns "" unless a two-item entry exists.
     */
    public static String getEmergencyNumber(String siteId) {

        if (!TextUtils.isEmpty(siteId) && emergencyData != null && emergencyData.containsKey(siteId)) {
           ArrayList<String> data = emergencyData.get(siteId);
            if (data != null && data.size() == 2) {
                return data.get(0);
            }
        }
        return "";
    }

    public static String getEmergencyClientId(String siteId) {

        if (!TextUtils.isEmpty(siteId) && emergencyData != null && emergencyData.containsKey(siteId)) {
            ArrayList<String> data = emergencyData.get(siteId);
            if (data != null && data.size() == 2) {
                return data.get(1);
            }
        }
        return "";
    }

    /**
     * All sites then report no emergency data.
     */
    public static void resetAllEmergencyData() {
        emergencyData = new HashMap<>();
    }

    public static User getSessionUser() {
        return user;
    }

    public static void setSessionUser(User u) {
        CurrentSession.user = u;
    }

    /**
     * A user with an empty id counts as not logged in.
     */
    public static boolean isCurrentUserValid() {
        return user != null && !TextUtils.isEmpty(user.user_id);
    }


    @NonNull
    public static Site getCurrentSite() {
        Site site;

        // Without a user or a current id, a new Site is returned instead of a stored one.
        if (getSessionUser() != null && currentSiteId != null) {
            site = getSessionUser().getSite(currentSiteId);
        } else {
            site = new Site();
        }

        return site;
    }

    /**
     * Select First from cache site
     * Or First Kid or Admin Site
     * Fallback to first valid site
     *
     * @return a valid site that can be assigned to current site
     */
    public static String findValidSiteToBeCurrentSite(Context ctx) {
        String siteId = "";

        User user = getSessionUser();

        SharedPreferences preferences =
                ctx.getSharedPreferences("galtalor.SESSION", Context.MODE_PRIVATE);


        // The key joins "site_id" with the user id, so each user keeps a separate cached site.
        siteId = preferences.getString("site_id" + CurrentSession.user.user_id, "");

        //check existing site
        if (!siteId.isEmpty() && !user.hasSite(siteId)) {
            siteId = "";
        }

        //check valid site
        if (!siteId.isEmpty() && !user.getSite(siteId).isValidSite()) {
            siteId = "";
        }

        //check kid or admin site
        if (siteId.isEmpty()) {
            // The first match in the user's site order wins; the same holds for the valid-site
            // fallback.
            siteId = firstAdminOrGuestKidSiteId(user);
        }

        //otherwise select first valid site
        if (TextUtils.isEmpty(siteId)) {
            siteId = firstValidSiteId(user);
        }

        return siteId;
    }

    private static String firstAdminOrGuestKidSiteId(User user) {
        String siteId = "";
        for (Site site : user.sites) {
            if (site.isAdmin() || site.isGuestKid()) {
                siteId = site.site_id;
                break;
            }
        }

        return siteId;
    }

    private static String firstValidSiteId(User user) {
        String siteId = "";
        for (Site site : user.sites) {
            if (site.isValidSite()) {
                siteId = site.site_id;
                break;
            }
        }

        return siteId;
    }

    public static void setCurrentSite(Context ctx, String site_id) {
        // Null clears only the in-memory id; the cached value remains, so
        // findValidSiteToBeCurrentSite can bring it back later.
        if (site_id == null) {
            currentSiteId = null;
        } else {
            currentSiteId = site_id;
            // Stored under the key of the current session user, so setSessionUser must run first
            // or the id is cached for the wrong user.
            modifyCurrentSiteCache(ctx, site_id);
        }
    }

    public static void modifyCurrentSiteCache(Context ctx, String site_id) {
        SharedPreferences preferences =
                ctx.getSharedPreferences("galtalor.SESSION", Context.MODE_PRIVATE);
        // apply() writes to disk in the background and does not report errors.
        preferences.edit().putString("site_id" + CurrentSession.user.user_id, site_id).apply();
    }

    public static boolean hasCurrentSite() {
        return !TextUtils.isEmpty(getCurrentSite().site_id);
    }

    public static Info getSessionApiInfo() {
        return sessionApiInfo;
    }

    public static void setSessionApiInfo(Info sessionApiInfo) {
        CurrentSession.sessionApiInfo = sessionApiInfo;
    }

    public static boolean isCalendarFeatureEnabled() {
        // A null Info counts as having no features.
        return sessionApiInfo != null && sessionApiInfo.hasCalendar();
    }

    public static boolean isNestFeatureEnabled() {
        return sessionApiInfo != null && sessionApiInfo.hasNest();
    }

    public static boolean shouldModifySecurity(String target_level) {
        return getCurrentSite() != null;
    }

    /**
     * Changes only the in-memory Site; nothing is sent to the API here.
     */
    public static void modifySecurityCurrentSite(String target_level) {
        Site site = getCurrentSite();
        if (site != null) {
            site.security_level = target_level;
        }
    }

    public static void registerCurrentUserMobile(final Context ctx, final String appName) {

        if (user != null) {
            // An empty id means no GCM registration yet, so a retry is scheduled instead.
            String regId = EasyGcm.getRegistrationId(ctx);
            if (!TextUtils.isEmpty(regId)) {
                ApiCall api = new ApiCall(ctx);
                api.registerMobile(user.user_id,
                        regId,
                        OsUtils.getAndroidVersion(),
                        OsUtils.getAppVersion(ctx, appName),
                        Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID),
                        new ApiCallback<JSONObject>() {

                            @Override
                            public void onSuccess(JSONObject success) {
                                //all is finished
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage, JSONObject errorBody) {
                                // Every failure schedules another attempt, with no limit on
                                // retries.
                                scheduleMobileRegistration(ctx, appName);
                            }

                            @Override
                            public void onFinish() {
                                //all is finished
                            }
                        });
            } else {
                scheduleMobileRegistration(ctx, appName);
            }
        }
    }

    private static void scheduleMobileRegistration(final Context ctx, final String appName) {

        //schedule
        int millis = 60000 * 2;


        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                registerCurrentUserMobile(ctx, appName);
            }
        }, millis);
    }

    @SuppressLint("HardwareIds")
    public static void unregisterCurrentUserMobile(Context ctx) {

        // Runs only for a user with a non-empty id.
        if (CurrentSession.isCurrentUserValid()) {

            String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty Android ID skips the call, and a failed call is not retried.
            if (!TextUtils.isEmpty(androidId)) {
                ApiCall api = new ApiCall(ctx);
                api.unregisterMobile(user.user_id, androidId,
                        new ApiCallback<JSONObject>() {

                            @Override
                            public void onSuccess(JSONObject success) {
                                //all is finished
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage, JSONObject errorBody) {

                            }

                            @Override
                            public void onFinish() {
                                //all is finished
                            }
                        });
            }

        }
    }


}
