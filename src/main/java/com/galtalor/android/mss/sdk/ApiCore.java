/*
 * Builds and sends HTTP calls to the platform's REST hosts through the loopj async client, or a
 * separate sync client for blocking calls. Text responses are parsed with LoganSquare or org.json,
 * and results are kept in an in-memory cache. Callers chain a Request from a factory method
 * through setters and a withCallback variant, then call execute. execute first tries the cache,
 * then checks the stored tokens, and either sends the call or first fetches a fresh token with the
 * refresh grant. The response handler parses the body, caches it under the request key plus the
 * current access token, and maps failures to GaltalorError; a rejected-token failure starts one
 * refresh, after which RefreshTokenCallback re-runs the same Request.
 */
package com.galtalor.android.mss.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchMapperException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiCore is itself the async client, so Galtalor.getApiCore() is passed straight to get/post/put;
 * syncClient is a second, blocking client chosen per request by useSyncClient.
 */
class ApiCore extends AsyncHttpClient {

    private SyncHttpClient syncClient;
    /**
     * Holds parsed results under keys from buildCacheKey; it is private, so entries are added only
     * by the response handler and removed only by clearCache, with no locking around the HashMap.
     */
    private final HashMap<String, Object> cache;

    ApiCore() {
        // Two retries and a 5000 ms timeout, set identically on both clients so sync and async
        // calls behave alike.
        setMaxRetriesAndTimeout(2, 5000);
        syncClient = new SyncHttpClient();
        syncClient.setMaxRetriesAndTimeout(2, 5000);
        cache = new HashMap<>();
    }

    @Nullable
    final Object getValue(@Nullable final String key) {
        // A null key short-circuits to null without reaching buildCacheKey or the token store.
        if (key == null) return null;
        return cache.get(buildCacheKey(key));
    }

    @Nullable
    final <T> T getValueAs(@Nullable final String key, Class<T> type) {
        if (key == null) return null;
        Object response = cache.get(buildCacheKey(key));
        // Returns null both when nothing is cached and when the stored value has another type,
        // e.g. a List cached under the key but asked for as JSONObject.
        return type.isInstance(response) ? type.cast(response) : null;
    }

    private static String buildCacheKey(final String key) {
        // The current access token is appended, so key "sites" with token "abc" becomes
        // "sitesabc"; after the token changes, older entries no longer match but stay in the map
        // until clearCache.
        return key + Galtalor.getTokenStore().getAccessToken(Galtalor.getContext());
    }

    final void clearCache() {
        cache.clear();
    }

    /**
     * Parses a text response into the callback's target type and caches it when the request has a
     * cache key. Failures are mapped to a GaltalorError.
     */
    private static class GaltalorJsonHttpResponseHandler<T> extends TextHttpResponseHandler {

        /**
         * Null when the Request was executed without any withCallback call, through the
         * one-argument constructor; the response is then discarded.
         */
        private final ApiCallback<T> callback;
        private final Request request;

        private GaltalorJsonHttpResponseHandler(@Nullable ApiCallback<T> callback, @NonNull Request request) {
            super();
            this.request = request;
            this.callback = callback;
        }

        private GaltalorJsonHttpResponseHandler(@NonNull Request request) {
            super();
            this.request = request;
            this.callback = null;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {

            // With no listener or no target type there is nothing to parse into, so nothing is
            // delivered or cached.
            if (this.callback == null || (this.callback.type == null && this.callback.itemType == null)) return;

            // The JSONObject branch reports through onSuccess, while the other branches use
            // onResult with a null error; a body that is not a JSON object gives
            // ERROR_SERVER_UNAVAILABLE and is not cached.
            if (this.callback.type == JSONObject.class) {
                JSONObject result;
                try {
                    result = new JSONObject(responseString);
                    if (this.request.cacheKey != null) {
                        Galtalor.getApiCore().cache.put(buildCacheKey(this.request.cacheKey), result);
                    }
                    this.callback.onSuccess((T) result);
                } catch (JSONException ex) {
                    this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                }
            } else if (this.callback.isList) {
                try {
                    List result = LoganSquare.parseList(responseString, this.callback.itemType);
                    if (result != null) {
                        if (this.request.cacheKey != null) {
                            Galtalor.getApiCore().cache.put(buildCacheKey(this.request.cacheKey), result);
                        }
                        this.callback.onResult((T) result, null);
                    } else {
                        this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                    }
                } catch (IOException | NoSuchMapperException ex) {
                    this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                }
            } else {
                try {
                    // Single-object case parsed into callback.type, with the same null and
                    // exception handling as the list branch.
                    Object result = LoganSquare.parse(responseString, this.callback.type);
                    if (result != null) {
                        if (this.request.cacheKey != null) {
                            Galtalor.getApiCore().cache.put(buildCacheKey(this.request.cacheKey), result);
                        }
                        this.callback.onResult((T) result, null);
                    } else {
                        this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                    }
                } catch (IOException | NoSuchMapperException ex) {
                    this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            // Checks go in a fixed order: a transport IOException cause, then a missing body, then
            // a body parsed as a JSON error.
            if (this.callback == null) return;

            // IOException
            if (throwable.getCause() instanceof IOException) {
                this.callback.onResult(null, GaltalorError.ERROR_NETWORK);
            } else if (responseString == null) {
                this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
            } else {
                GaltalorError error;
                try {
                    error = new GaltalorError(responseString);
                } catch (JSONException ex) {
                    this.callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                    return;
                }

                // These two error types are treated as a rejected access token; any other type
                // goes straight to the callback.
                boolean expired = TextUtils.equals(error.errorType, "invalid_grant") || TextUtils.equals(error.errorType, "error.unauthorized");
                // Only one refresh per Request: refreshing is set before the refresh call, so a
                // second rejection after the re-run reaches the callback. No refresh is tried when
                // no refresh token is stored.
                if (!this.request.refreshing && expired && !Galtalor.getTokenStore().isRefreshTokenEmpty(Galtalor.getContext())) {
                    GaltalorLog.debug("Galtalor", "Token used to call API is invalid. Perform refresh token.");
                    this.request.refreshing = true;
                    String refreshToken = Galtalor.getTokenStore().getRefreshToken(Galtalor.getContext());
                    GaltalorLog.debug("Galtalor", "Call refresh_token");
                    // The refresh call uses the auth host and client credentials, and
                    // disableTokenRefresh stops it from refreshing itself. RefreshTokenCallback
                    // then saves the new tokens and re-executes this.request, or clears the tokens
                    // and passes the error on.
                    Request.post("/oauth/v2/token")
                            .setHost(Galtalor.getEnvironment().getAuthUrl())
                            .disableTokenRefresh()
                            .addParam("client_id", Galtalor.getClientId())
                            .addParam("client_secret", Galtalor.getClientSecret())
                            .addParam("grant_type", "refresh_token")
                            .addParam("refresh_token", refreshToken)
                            .withCallback(new RefreshTokenCallback(Galtalor.getApiCore(), this.request), JSONObject.class)
                            .execute();
                } else {
                    this.callback.onResult(null, error);
                }
            }
        }

    }

    /**
     * Fluent builder for one call. The same instance is executed again after a token refresh, so
     * its params, handler and callback are reused as they stand.
     */
    static class Request {

        /**
         * Request kind code set by the factories: 10 GET, 20 form POST, 30 JSON POST, 40 JSON PUT;
         * execute switches on it.
         */
        private final int type;
        private final String endpoint;
        private ResponseHandlerInterface responseHandler;

        private boolean authenticated = false;
        private RequestParams params = new RequestParams();
        private boolean useSyncClient = false;
        private String host;
        private String cacheKey = null;
        /**
         * True once a refresh has started for this request, or after disableTokenRefresh; either
         * way it blocks a further refresh.
         */
        private boolean refreshing = false;
        /**
         * Package-visible so RefreshTokenCallback can pass the refresh error to the caller.
         */
        ApiCallback callback;

        private Request(String endpoint, int type) {
            this.endpoint = endpoint;
            this.type = type;
        }

        static Request get(String endpoint) {
            return new Request(endpoint, 10);
        }

        static Request put(String endpoint) {
            return new Request(endpoint, 40);
        }

        static Request post(String endpoint) {
            return new Request(endpoint, 20);
        }

        static Request postJson(String endpoint) {
            return new Request(endpoint, 30);
        }

        /**
         * The target class is written onto the callback object itself, so reusing one ApiCallback
         * on requests of different types overwrites it.
         */
        final <E> Request withCallback(ApiCallback<E> callback, Class<E> type) {
            callback.type = type;
            this.callback = callback;
            this.responseHandler = new GaltalorJsonHttpResponseHandler<>(callback, this);
            return this;
        }

        /**
         * isList makes both the response handler and the cache check in execute expect a List
         * rather than an instance of type.
         */
        final <E> Request withCallbackList(ApiCallback<List<E>> callback, Class<E> type) {
            callback.itemType = type;
            this.callback = callback;
            this.callback.isList = true;
            this.responseHandler = new GaltalorJsonHttpResponseHandler<>(callback, this);
            return this;
        }

        /**
         * Binary variant: the handler accepts only JPEG and PNG content types and decodes to a
         * Bitmap. It never writes to the cache.
         */
        final <E> Request withImageCallback(ApiCallback<E> callback, Class<E> type) {
            callback.type = type;
            this.callback = callback;
            String[] allowedTypes = new String[]{"image/jpeg", "image/png"};
            this.responseHandler = new BinaryHttpResponseHandler(allowedTypes) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    // A non-200 status or an empty body falls through without calling the callback
                    // at all.
                    if (statusCode == 200 && binaryData != null && binaryData.length > 0) {
                        GaltalorLog.verbose("ApiCore", "received image of size " + binaryData.length);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                        if (bitmap != null) {
                            callback.onSuccess((E) bitmap);
                        } else {
                            // Bytes that BitmapFactory cannot decode are reported as a business
                            // error instead of a server error.
                            callback.onResult(null, new GaltalorError("error.business", "could not decode image"));
                        }

                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                    // Every binary failure is reported as ERROR_SERVER_UNAVAILABLE, without
                    // parsing the body.
                    callback.onResult(null, GaltalorError.ERROR_SERVER_UNAVAILABLE);
                }
            };
            return this;
        }

        /**
         * Turns on the token checks in execute and the access_token query parameter added by
         * buildUrl.
         */
        final Request authenticate() {
            this.authenticated = true;
            return this;
        }

        final Request addParam(@NonNull String key, @NonNull String value) {
            this.params.put(key, value);
            return this;
        }

        /**
         * If the file cannot be opened, the stack trace is printed and the request still goes out
         * without that part.
         */
        final Request addFile(@NonNull String key, @NonNull File file) {
            try {
                this.params.put(key, file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Replaces the whole RequestParams, so values from earlier addParam calls are lost; call
         * this before addParam.
         */
        final Request setParams(@NonNull RequestParams params) {
            this.params = params;
            return this;
        }

        /**
         * A null host is later replaced by the environment's API URL in execute.
         */
        final Request setHost(String host) {
            this.host = host;
            return this;
        }

        final Request useSyncClient() {
            this.useSyncClient = true;
            return this;
        }

        /**
         * Reuses the refreshing flag, so this request neither refreshes before sending nor after a
         * token error.
         */
        final Request disableTokenRefresh() {
            this.refreshing = true;
            return this;
        }

        final Request setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        final void execute() {
            // avoid useless execution
            if (!TextUtils.isEmpty(this.cacheKey)) {
                Object cachedResult = Galtalor.getApiCore().getValue(this.cacheKey);
                ApiCallback cb = this.callback;
                // A hit needs the right shape: any List for list callbacks, or an instance of
                // callback.type otherwise. It is delivered synchronously through onSuccess with no
                // network call.
                if (cachedResult != null && (cb.isList ? cachedResult instanceof List : cb.type.isInstance(cachedResult))) {
                    this.callback.onSuccess(cachedResult);
                    return;
                }
            }
            // Fallback handler with no callback, used when no withCallback variant was chained.
            if (this.responseHandler == null) {
                this.responseHandler = new GaltalorJsonHttpResponseHandler<>(this);
            }

            if (this.host == null) {
                this.host = Galtalor.getEnvironment().getApiUrl();
            }

            // With no tokens stored at all, the call fails locally with ERROR_UNAUTHORIZED and
            // nothing is sent.
            if (this.authenticated && Galtalor.getTokenStore().isEmpty(Galtalor.getContext())) {
                GaltalorLog.warn("Galtalor", "No token nor refresh token found when trying to call API.");
                if (this.callback != null) this.callback.onResult(null, GaltalorError.ERROR_UNAUTHORIZED);
            } else if (this.authenticated && Galtalor.getTokenStore().isAccessTokenExpired(Galtalor.getContext())) {
                if (!Galtalor.getTokenStore().isRefreshTokenEmpty(Galtalor.getContext())) {
                    GaltalorLog.debug("Galtalor", "Access token has expired.");
                    // The first time, a refresh is started and this request resumes when
                    // RefreshTokenCallback calls execute again. If the token is still expired on
                    // that re-run, refreshing is already true and the caller gets
                    // ERROR_UNAUTHORIZED.
                    if (!this.refreshing) {
                        this.refreshing = true;
                        String refreshToken = Galtalor.getTokenStore().getRefreshToken(Galtalor.getContext());
                        GaltalorLog.debug("Galtalor", "Call refresh_token");
                        Request.post("/oauth/v2/token")
                                .setHost(Galtalor.getEnvironment().getAuthUrl())
                                .disableTokenRefresh()
                                .addParam("client_id", Galtalor.getClientId())
                                .addParam("client_secret", Galtalor.getClientSecret())
                                .addParam("grant_type", "refresh_token")
                                .addParam("refresh_token", refreshToken)
                                .withCallback(new RefreshTokenCallback(Galtalor.getApiCore(), this), JSONObject.class)
                                .execute();
                    } else {
                        this.callback.onResult(null, GaltalorError.ERROR_UNAUTHORIZED);
                    }
                } else {
                    // With an expired access token but no refresh token, the call is still sent
                    // with the stored token; a rejection then comes back through onFailure, which
                    // forwards it because no refresh token exists.
                    AsyncHttpClient client = this.useSyncClient ? Galtalor.getApiCore().syncClient : Galtalor.getApiCore();

                    switch (this.type) {
                        case 10:
                            GaltalorLog.debug("Galtalor", "API GET " + this.buildUrl());
                            GaltalorLog.debug("Galtalor", "API GET PARAMS " + this.params);
                            client.get(this.buildUrl(), this.params, this.responseHandler);
                            break;
                        case 20:
                            GaltalorLog.debug("Galtalor", "API POST " + this.buildUrl());
                            GaltalorLog.debug("Galtalor", "API POST PARAMS " + this.params);
                            client.post(this.buildUrl(), this.params, this.responseHandler);
                            break;
                        case 30:
                            GaltalorLog.debug("Galtalor", "API POST " + this.buildUrl());
                            // The JSON streamer sends the params as a JSON body instead of form
                            // encoding; the same applies to PUT below.
                            this.params.setUseJsonStreamer(true);
                            GaltalorLog.debug("Galtalor", "API JSON POST PARAMS " + this.params);
                            client.post(this.buildUrl(), this.params, this.responseHandler);
                            break;
                        case 40:
                            GaltalorLog.debug("Galtalor", "API PUT " + this.buildUrl());
                            this.params.setUseJsonStreamer(true);
                            GaltalorLog.debug("Galtalor", "API PUT PARAMS " + this.params);
                            client.put(this.buildUrl(), this.params, this.responseHandler);
                            break;
                    }
                }
            } else {
                // Reached for unauthenticated requests, or when the stored access token is not
                // expired.
                AsyncHttpClient client = this.useSyncClient ? Galtalor.getApiCore().syncClient : Galtalor.getApiCore();
                switch (this.type) {
                    case 10:
                        GaltalorLog.debug("Galtalor", "API GET " + this.buildUrl());
                        GaltalorLog.debug("Galtalor", "API GET PARAMS " + this.params);
                        client.get(this.buildUrl(), this.params, this.responseHandler);
                        break;
                    case 20:
                        GaltalorLog.debug("Galtalor", "API POST " + this.buildUrl());
                        GaltalorLog.debug("Galtalor", "API POST PARAMS " + this.params);
                        client.post(this.buildUrl(), this.params, this.responseHandler);
                        break;
                    case 30:
                        GaltalorLog.debug("Galtalor", "API POST " + this.buildUrl());
                        this.params.setUseJsonStreamer(true);
                        GaltalorLog.debug("Galtalor", "API JSON POST PARAMS " + this.params);
                        client.post(this.buildUrl(), this.params, this.responseHandler);
                        break;
                    case 40:
                        GaltalorLog.debug("Galtalor", "API PUT " + this.buildUrl());
                        this.params.setUseJsonStreamer(true);
                        GaltalorLog.debug("Galtalor", "API PUT PARAMS " + this.params);
                        client.put(this.buildUrl(), this.params, this.responseHandler);
                        break;
                }
            }
        }

        /**
         * The token is read on each call, so a request re-run after a refresh carries the new one.
         * Example: host "H", endpoint "/x?y=1", token "T" gives "H/x?y=1&access_token=T"; without
         * "?" the divider is "?".
         */
        private String buildUrl() {
            String tokenUrl;
            if (this.authenticated) {
                String token = "access_token=" + Galtalor.getTokenStore().getAccessToken(Galtalor.getContext());
                String divider = this.endpoint.contains("?") ? "&" : "?";
                tokenUrl = this.host + this.endpoint + divider + token;
            } else {
                tokenUrl = this.host + this.endpoint;
            }

            return tokenUrl;
        }
    }
}
