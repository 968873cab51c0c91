package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import okhttp3.Request;

import app.library.WsPingHandler;

/**
 * Static SDK entry point: brand, multi-environment flag, API client, and current-site resolution.
 */
public class LorvivikProtect extends LorvivikProtectAbstract {

    public static final String SP_BRAND = "brandLorvivik";
    public static final String ILO_BRAND = "brandIlo";
    public static final String TOON_BRAND = "brandToon";

    /**
     * The brands the application can use.
     */
    @StringDef({SP_BRAND, ILO_BRAND, TOON_BRAND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Brand {
    }

    /**
     * brand is null until setBrand is called. isIloBranding and isToonBranding both return false
     * then.
     */
    public static GaltalorData data = new GaltalorData();
    @Brand
    public static String brand = null;
    public static boolean multiEnv = false;

    public static ApiRequestsGaltalor api;

    /*
     * Public API.
     */

    public static void clearCurrentSiteCache() {
        // With sessionId cleared, the next getCurrentSite goes through resolveCurrentSite.
        sessionId = null;

        // Remove the last site id.
        final LorvivikProtectUserBase user = getData().getUser();
        if (user != null) {
            SharedPreferences prefs = FileCacheCurrentSite.getSessionPrefs();
            // The key is per user: "site_id" followed by the user ID.
            prefs.edit().putString("site_id" + user.getUserId(), "").apply();
        }
    }

    public static LorvivikProtectSite resolveCurrentSite() {
        LorvivikProtectSite currentSite = null;
        final LorvivikProtectUser user = getData().getUser();
        if (user != null) {
            // The sessionId may be null while the current site still exists : try to retrieve it from the cache.
            final String savedSiteId = FileCacheCurrentSite.getSessionPrefs().getString("site_id" + user.getUserId(), "");
            // Guards against a null value in preferences.
            final String id = null != savedSiteId ? savedSiteId : "";

            currentSite = getData().getSite(id);

            // The previous current site might not have a valid invitation anymore.
            if (null == currentSite || !currentSite.hasInvitationAndValidProfile()) {
                LorvivikProtectSite site = user.getFirstSiteDashboardUser();
                if (null != site) {
                    currentSite = site;
                } else {
                    final List<LorvivikProtectSite> sites = user.getValidSites();
                    currentSite = sites.size() > 0 ? sites.get(0) : null;
                }
            }
        }

        // Only a resolved site is saved. With none, sessionId is left unchanged.
        if (null != currentSite) {
            // Keep the current site to shared preferences for later resuming.
            sessionId = currentSite.getSiteId();
            FileCacheCurrentSite.saveCurrentSite(sessionId);
        }

        return currentSite;
    }

    @NonNull
    public static ApiRequestsGaltalor getApi() {
        assertRegistered();
        // Built on first use from the environment and credentials. Later changes to those fields
        // take effect only if api is set back to null.
        if (api == null) {
            api = new ApiRequestsGaltalor(environment, clientId, secretCode, userAgent);
        }
        return api;
    }

    @Brand
    public static String getBrand() {
        return brand;
    }

    @Nullable
    public static LorvivikProtectSite getCurrentSite() {
        // Without a session ID, the site is resolved again from the cache or the fallbacks on
        // every call.
        if (null == sessionId) {
            return resolveCurrentSite();
        }

        LorvivikProtectSite site = getData().getSite(sessionId);
        // Stale session ID: drop the cached site and resolve again.
        if (null == site) {
            // Session site ID exists but is not referenced in the API data.
            clearCurrentSiteCache();
            site = resolveCurrentSite();
        }
        return site;
    }

    @NonNull
    public static GaltalorData getData() {
        return data;
    }

    /**
     * Adds the access token to the given URL.
     *
     * @param path The URL to authorize.
     * @return The resulting URL.
     */
    public static String getUrlWithAccessToken(final String path) {
        // Builds an OkHttp request only to reuse the token logic of AuthInterceptor, then returns
        // its URL. Request.Builder.url throws IllegalArgumentException for an unparsable URL.
        return AuthInterceptor.withAuthToken(new Request.Builder().url(path).build()).url().toString();
    }

    /**
     * @return the object used to manage WebSocket connection.
     */
    public static WebSocketConnections getWebSocketConnections() {
        return webSocketConnections;
    }

    /**
     * Retrieves the stream for WebSocket messages independently from the current site.
     */
    public static Observable<WsMsg> getWebSocketObservable() {
        return eventSubject;
    }

    /**
     * Retrieves the stream for WebSocket messages for the current site.
     */
    public static Observable<WsMsg> getWebSocketObservableForCurrentSite() {
        return getWebSocketObservable().filter(WsPingHandler.responseCombiner);
    }

    /**
     * Boolean returning if the current brand is ILO or not
     *
     * @return true if Current Brand is ILO, false otherwise
     */
    public static boolean isIloBranding() {
        // The constant comes first, so a null brand gives false instead of an exception.
        return ILO_BRAND.equals(brand);
    }

    public static boolean isMultiEnv() {
        return multiEnv;
    }

    /**
     * Has the token store contain any token?
     */
    public static boolean isTokenEmpty() {
        Context context = getAppContext();
        assertRegistered();
        return tokenStore.isTokenEmpty(context);
    }

    /**
     * Boolean returning if the current brand is TOON or not
     *
     * @return true if Current Brand is TOON, false otherwise
     */
    public static boolean isToonBranding() {
        return TOON_BRAND.equals(brand);
    }

    /**
     * Sets the brand that is used on the application
     *
     * @param b the application's brand
     */
    public static void setBrand(@Brand String b) {
        brand = b;
    }

    /**
     * Sets the site that should be taken into consideration for the API calls.
     *
     * @param id Id of the site that should be considered.
     */
    public static void setCurrentSite(@NonNull String id) throws Exception {
        // Only an ID that saveCurrentSite accepts (non-null result) becomes the session site.
        // Otherwise sessionId is kept and an exception is thrown.
        if (FileCacheCurrentSite.saveCurrentSite(id) != null) {
            sessionId = id;
        } else {
            throw new Exception("Site id " + id + " not found.");
        }
    }

    /**
     * Turns the privacy mode of a site on or off; the callback hears the loading state and the
     * site.privacy result.
     */
    public static void setSitePrivacy(@NonNull String siteId, boolean enablePrivacy, @NonNull ApiCallback<WsMsgSitePrivacy> callback) {
        getApi().user.siteUpdatePrivacy(siteId, enablePrivacy).subscribe(callback);
    }

    /**
     * Sets whether the application runs in multi-environment mode.
     *
     * @param b the application's is multi-env
     */
    public static void setIsMultiEnv(boolean b) {
        multiEnv = b;
    }

    /**
     * Sets the new environment to use for the next API calls.
     */
    public static void setNewEnvironment(String secret, String endPoint, LorvivikProtectEnvironment oauth2ServerUrl) {
        // Fields are replaced before resetState runs.
        environment = oauth2ServerUrl;
        clientId = secret;
        secretCode = endPoint;
        oauth2ServerUrl.getApiUrl();
        resetState();
    }

}
