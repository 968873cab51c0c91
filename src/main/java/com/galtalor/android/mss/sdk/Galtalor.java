package com.galtalor.android.mss.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.Observable;

import okhttp3.Request;

/**
 * Main class of GaltalorSdk
 * Before any call to this class, you MUST call
 * Galtalor.register(Application, String, String, GaltalorEnvironment, String, String)
 */
public class Galtalor extends GaltalorImpl {

    //---
    // Fields
    //---

    private static GaltalorData data = new GaltalorData();
    /**
     * Built lazily by getApi() and set back to null by resetSession(), so the next getApi() builds
     * a new client from the environment and credentials in force at that moment.
     */
    private static ApiRequestsGaltalor apiRequests;
    private static String brand = null;
    public static String SP_BRAND = "brandLorvivik";
    public static String ILO_BRAND = "brandIlo";
    public static String TOON_BRAND = "brandToon";

    //---
    // Public methods
    //---

    static void resetData() {
        // Replaces the whole holder. References obtained earlier from getData() keep pointing at
        // the old instance.
        data = new GaltalorData();
    }

    /** Drops the cached API results (after a device was added), so the next fetch is fresh. */
    public static void clearApiCache() {
        resetData();
    }

    /**
     * Clears both the in-memory id and the file cache. getCurrentSite() then returns null until a
     * site is set again.
     */
    public static void clearCurrentSiteCache() {
        sCurrentSiteId = null;
        FileCacheCurrentSite.clearCurrentSite();
    }

    /**
     * Restores the current site from the file cache and remembers its id, so later calls look the
     * site up in getData() first. When nothing is cached it returns null and leaves sCurrentSiteId
     * as it was.
     */
    private static GaltalorSite loadCurrentSite() {
        final GaltalorSite loadedSite = FileCacheCurrentSite.getCurrentSite();
        if (loadedSite != null) {
            sCurrentSiteId = loadedSite.getSiteId();
            FileCacheCurrentSite.setCurrentSite(sCurrentSiteId);
            return loadedSite;
        } else {
            return null;
        }
    }

    @NonNull
    public static ApiRequestsGaltalor getApi() {
        // Throws a RuntimeException before the client is built, because the client needs the
        // registered credentials.
        checkAppIsRegistered();
        if (apiRequests == null) {
            apiRequests = new ApiRequestsGaltalor(sEnvironment,
                    sClientId, sSecretCode, sAgent);
        }
        return apiRequests;
    }

    /**
     * Returns the current site, restoring it from the cache if needed.
     *
     * @return null or current site
     */
    @Nullable
    public static GaltalorSite getCurrentSite() {
        if (sCurrentSiteId == null) {
            return loadCurrentSite();
        } else {
            GaltalorSite currentSite = Galtalor.getData().getSite(sCurrentSiteId);
            // The id is known but the loaded data has no such site, for example after resetData().
            // The stale id is dropped and the file cache is used instead.
            if (currentSite == null) {
                sCurrentSiteId = null;
                return loadCurrentSite();
            } else {
                return currentSite;
            }
        }
    }

    @NonNull
    public static GaltalorData getData() {
        return data;
    }

    /**
     * @param url Url to transform
     * @return url with the access token attached.
     */
    @NonNull
    public static String getUrlWithAccessToken(String url) {
        final Request request = new Request.Builder().url(url).build();
        return AuthInterceptor.attachAccessToken(request).url().toString();
    }

    /**
     * Returns {@linkplain WebSocketConnections} for the application.
     */
    @NonNull
    public static WebSocketConnections getWebSocketConnections() {
        return sWebSocketConnections;
    }

    /**
     * Returns the stream of WebSocket messages for the application.
     */
    @NonNull
    public static Observable<WsMsg> getWebSocketObservable() {
        return sWebSocketRx;
    }

    /**
     * Returns the stream of WebSocket messages of the current site only.
     */
    @NonNull
    public static Observable<WsMsg> getWebSocketObservableForCurrentSite() {
        // getCurrentSite() is evaluated for each message, so the filter follows later changes of
        // the current site. While no site is current, every message is dropped.
        return getWebSocketObservable().filter(ev -> getCurrentSite() != null && ev.getSiteId().equals(getCurrentSite().getSiteId()));
    }

    /**
     * These static methods hide the GaltalorImpl versions, which always return false. A brand that
     * was never set (null) matches neither brand.
     */
    public static boolean isIloBranding() {
        return ILO_BRAND.equals(brand);
    }

    public static boolean isToonBranding() {
        return TOON_BRAND.equals(brand);
    }

    /**
     * To call only after call to
     * {@linkplain Galtalor#register(Application, String, String, GaltalorEnvironment, String, String)}
     *
     * @param brand brand id to use with GaltalorSdk
     */
    public static void setBrand(String brand) {
        Galtalor.brand = brand;
    }

    /**
     * Set current site for app.
     *
     * @param siteId site id to set as current
     * @throws Exception when you have no {@link GaltalorSite} with this id.
     */

    public static void setCurrentSite(@NonNull String siteId) throws Exception {
        // The file cache must accept the id before the in-memory id changes. On a null result the
        // exception leaves the previous current site in place.
        if (FileCacheCurrentSite.setCurrentSite(siteId) == null) {
            throw new Exception("Site id " + siteId + " not found.");
        }
        GaltalorLog.debug(TAG, "New current site is " + siteId);
        sCurrentSiteId = siteId;
    }

    /**
     * Switch current environment to new set of credentials
     *
     * @param clientID     clientID for new environment
     * @param clientSecret clientSecret for new environment
     * @param env          environment to use
     */
    public static void setNewEnvironment(String clientID, String clientSecret, GaltalorEnvironment env) {
        // setEnvironment() also resets the session: data, API client, tokens and current site.
        setEnvironment(clientID, clientSecret, env);
    }

    static void resetSession() {
        // Forces getApi() to rebuild with the new environment.
        apiRequests = null;
    }

    public static void disconnect() {
        GaltalorImpl.disconnect();
    }

    public static Context getAppContext() {
        return GaltalorImpl.getAppContext();
    }

    public static GaltalorEnvironment getCurrentEnvironment() {
        return GaltalorImpl.getCurrentEnvironment();
    }

    public static void register(@NonNull Application app,
                                @NonNull String clientId, @NonNull String clientSecret,
                                @androidx.annotation.Nullable GaltalorEnvironment environment) {
        GaltalorImpl.register(app, clientId, clientSecret, environment, null, null);
    }

    public static void register(@NonNull Application app,
                                @NonNull String clientId, @NonNull String clientSecret,
                                @androidx.annotation.Nullable GaltalorEnvironment environment,
                                @androidx.annotation.Nullable String agent,
                                @androidx.annotation.Nullable String extraAgent) {
        GaltalorImpl.register(app, clientId, clientSecret, environment, agent, extraAgent);
    }
}
