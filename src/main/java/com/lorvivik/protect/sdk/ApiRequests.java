/*
 * Base facade of the API. Its constructor builds one Moshi converter, a plain OkHttp client, an
 * authenticated one and a Retrofit proxy for each endpoint interface, then asks the subclass for
 * its auth and user helpers. The SSO token calls and the no-token endpoints use the plain client;
 * every other interface goes over the authenticated client. Callers group their RxJava
 * subscriptions under a string key so that stopRequests can cancel them together. Data and RGPD
 * listeners are called back on the main thread through one Handler.
 */
package com.lorvivik.protect.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.lorvivik.protect.datamodel.api.parameter.ActionType;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialRTSAction;
import com.lorvivik.protect.sdk.endpoints.ApiEndpointsAutomation;
import com.lorvivik.protect.sdk.endpoints.ApiEndpointsSite;
import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import app.installation.ResumeSingleFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.library.ApiInterceptor;

import remoteconfig.FetchCallback;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * This Facade class allows to interact with the API
 */
@SuppressWarnings("unused")
public abstract class ApiRequests<A extends ApiRequestsAuth, R extends ApiRequestsUser> {

    public static final String TAG = "ApiFacade";
    /**
     * Maps a caller's key to the composite holding its subscriptions; addDisposable creates
     * entries and stopRequests removes them.
     */
    @NonNull
    public final HashMap<String, CompositeDisposable> disposables = new HashMap<>();
    @NonNull
    public final String clientId;
    @NonNull
    public final String clientSecret;
    @NonNull
    public final ApiEndpointsSso ssoEndpoints;
    @NonNull
    public final ApiAuthenticatedSSOEndpoints authenticatedSsoEndpoints;
    /**
     * The authenticated client is exposed so that subclasses such as ApiRequestsGaltalor can build
     * their own Retrofit proxies on it.
     */
    @NonNull
    public final OkHttpClient httpClient;
    @NonNull
    public final MoshiConverterFactory converterFactory;
    @NonNull
    public final ApiEndpointNoToken noTokenEndpoints;
    /**
     * A plain ArrayList: duplicates are kept, so a listener registered twice is called twice, and
     * remove drops one occurrence.
     */
    @NonNull
    public final List<ApiDataListener> dataListeners = new ArrayList<>();
    @NonNull
    public final List<ApiRgpdListener> rgpdListeners = new ArrayList<>();

    @NonNull
    public final ApiRequestsVideo video = new ApiRequestsVideo();
    @NonNull
    public final ApiRequestsScenario scenario = new ApiRequestsScenario();
    @NonNull
    public final ApiRequestsService service = new ApiRequestsService();
    @NonNull
    public final ApiRequestsExternalStorage storage = new ApiRequestsExternalStorage();
    @NonNull
    public final ApiRequestsRoomManagement roomManagement = new ApiRequestsRoomManagement();
    @NonNull
    public final ApiRequestsSite site = new ApiRequestsSite();
    @NonNull
    public final ApiRequestsAutomation automation = new ApiRequestsAutomation();
    @NonNull
    public final ApiEndpointsInfo infoEndpoints;
    @NonNull
    public final ApiEndpointsVideo videoEndpoints;
    @NonNull
    public final ApiEndpointsScenario scenarioEndpoints;
    @NonNull
    public final ApiEndpointsExternalStorage externalStorageEndpoints;
    @NonNull
    public final ApiEndpointsRoomManagement roomManagementEndpoints;
    @NonNull
    public final ApiEndpointsSite siteEndpoints;
    @NonNull
    public final ApiEndpointsAutomation automationEndpoints;
    /**
     * Bound to the main looper, so every notification posted through it runs on the UI thread,
     * whichever thread posts it.
     */
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final A auth;
    public final R user;

    /**
     * Creates the helper stored in auth; getUser does the same for user. Both run from the end of
     * the constructor.
     */
    public abstract A getAuth();

    public abstract R getUser();

    /**
     * Mandatory constructor for your API Facade
     *
     * @param baseUrlEnvironment environment providing the base urls
     * @param clientId           CLIENT ID
     * @param clientSecret       CLIENT SECRET
     */
    public ApiRequests(@NonNull LorvivikProtectEnvironment baseUrlEnvironment,
                          @NonNull String clientId, @NonNull String clientSecret, @Nullable String userAgent) {

        this.clientId = clientId;
        this.clientSecret = clientSecret;

        // One converter is shared by every Retrofit instance below. The polymorphic adapter writes
        // each scenario action with an actionType field holding its enum name, and reads that
        // field back to choose the subtype. For example, an ApiParamPatchScenarioArmRTSAction is
        // sent with actionType ARM_RTS. A label with no registered subtype fails to parse.
        this.converterFactory = MoshiConverterFactory.create(LorvivikProtectAbstract.MOSHI.newBuilder()
                .add(new JsonAdapterGaltalorDevice(LorvivikProtectAbstract.MOSHI))
                .add(new JsonAdapterDevice(LorvivikProtectAbstract.MOSHI))
                .add(
                        PolymorphicJsonAdapterFactory.of(ApiParamPatchScenarioAction.class, "actionType")
                                .withSubtype(ApiParamPatchScenarioArmIOAction.class, ActionType.ARM_IO.name())
                                .withSubtype(ApiParamPatchScenarioArmRTSAction.class, ActionType.ARM_RTS.name())
                                .withSubtype(ApiParamPatchScenarioDisarmIOAction.class, ActionType.DISARM_IO.name())
                                .withSubtype(ApiParamPatchScenarioDisarmRTSAction.class, ActionType.DISARM_RTS.name())
                                .withSubtype(ApiParamPatchScenarioPartialIOAction.class, ActionType.PARTIAL_IO.name())
                                .withSubtype(ApiParamPatchScenarioPartialRTSAction.class, ActionType.PARTIAL_RTS.name())
                                .withSubtype(ApiParamPatchScenarioAlarmIOAction.class, ActionType.ALARM_IO.name())
                                .withSubtype(ApiParamPatchScenarioAlarmRTSAction.class, ActionType.ALARM_RTS.name())
                )
                .build());

        // Http logging for all calls, disabled
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Add Header
        final ApiInterceptor httpInterceptorHeaderDevelopment = new ApiInterceptor(userAgent, 0);
        final ApiInterceptor httpInterceptorClientHeader = new ApiInterceptor(clientId, 1);
        final ApiInterceptor httpInterceptorRequires = new ApiInterceptor(this);

        // This client carries only the logging interceptor and the one built from userAgent, with
        // no authenticator. A 401 on a call made through it is therefore never handed to
        // AuthRefreshToken, including the refresh-token call itself.
        final OkHttpClient noTokenHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(httpInterceptorHeaderDevelopment)
                .build();

        // Application interceptors run in the order added, each wrapping the ones after it, so
        // AuthInterceptor sees each request first. OkHttp calls the authenticator on a 401
        // response, letting AuthRefreshToken supply a request to retry.
        this.httpClient = new OkHttpClient.Builder()
                .authenticator(new AuthRefreshToken())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(httpInterceptorRequires)
                .addInterceptor(httpInterceptorClientHeader)
                .addInterceptor(logging)
                .addInterceptor(httpInterceptorHeaderDevelopment)
                .build();

        // Token and account calls go over the plain client. The same SSO base URL is reused below
        // with the authenticated client for calls that need a logged-in user.
        this.ssoEndpoints =
                new Retrofit.Builder()
                        .client(noTokenHttpClient)
                        .baseUrl(appendTrailingSlash(baseUrlEnvironment.getSsoUrl()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(converterFactory)
                        .build()
                        .create(ApiEndpointsSso.class);

        this.authenticatedSsoEndpoints =
                new Retrofit.Builder()
                        .client(this.httpClient)
                        .baseUrl(appendTrailingSlash(baseUrlEnvironment.getSsoUrl()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(converterFactory)
                        .build()
                        .create(ApiAuthenticatedSSOEndpoints.class);

        this.infoEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getInfoUrl()))
                .client(this.httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsInfo.class);

        this.videoEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getVideoServerURL()))
                .client(this.httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsVideo.class);

        // Same API base URL as the proxies below, but on the plain client, for calls made without
        // a token.
        this.noTokenEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(noTokenHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointNoToken.class);

        this.scenarioEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsScenario.class);

        this.externalStorageEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsExternalStorage.class);

        this.roomManagementEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsRoomManagement.class);

        this.siteEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsSite.class);

        this.automationEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsAutomation.class);

        // Runs last so the overrides see every base field set. Subclass fields are still unset
        // here, because the subclass constructor body has not run yet.
        auth = getAuth();
        user = getUser();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so one is added when missing:
     * 'host/v1' becomes 'host/v1/' and 'host/v1/' stays as is. The endpoint paths start with '/',
     * so Retrofit resolves them from the host root and drops any path of the base URL.
     */
    public static String appendTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Add disposable to a hash map for you to be able to dispose your request when your leaving your view
     *
     * @param key        key of your disposable
     * @param disposable RxJava Disposable object
     */
    public void addDisposable(@NonNull String key, Disposable disposable) {
        // The composite for a key is created on first use, so callers need no setup before adding.
        if (!disposables.containsKey(key)) {
            disposables.put(key, new CompositeDisposable());
        }

        final CompositeDisposable disposablesMap = disposables.get(key);

        if (disposablesMap != null) {
            disposablesMap.add(disposable);
        }
    }

    /**
     * Wrap a RxJava Single in a function for chaining
     *
     * @param <T>    The type of SingleObserver
     * @param single RxJava Single
     * @return The function giving the SingleSource
     */
    @SuppressWarnings("unchecked")
    public static <T> Function<Object, SingleSource<T>> chain(final Single<T> single) {
        // ResumeSingleFunction is created raw, so the unchecked suppression covers its conversion
        // to the generic Function type.
        return new ResumeSingleFunction(single, 4);
    }

    /**
     * Dispose all pending request for a specific view
     *
     * @param key key of your disposable you want to dispose
     */
    public void stopRequests(@NonNull String key) {
        // Removing the entry matters because a disposed CompositeDisposable disposes anything
        // added later at once. A later addDisposable with this key therefore gets a fresh
        // composite. An unknown key is ignored.
        if (disposables.containsKey(key)) {
            disposables.get(key).size();
            disposables.get(key).dispose();
            disposables.remove(key);
        }
    }

    /**
     * Run after the API data in the cache changed: the current site is resolved again from the
     * cache, then the data listeners are told on the main thread that the data came from the
     * server.
     */
    public void resolveCurrentSite() {
        LorvivikProtect.resolveCurrentSite();
        handler.post(() -> notifyDataListeners(true));
    }

    /**
     * Notify registered API data listeners, on the main thread, that data were updated
     */
    public void refresh() {
        handler.post(() -> notifyDataListeners(true));
    }

    public final void notifyDataListeners(final boolean forceUpdate) {
        // The live list is copied, skipping nulls, before any callback. A listener that
        // unregisters itself or another listener inside onDataUpdate then cannot break the loop
        // with a ConcurrentModificationException.
        List<ApiDataListener> localListeners = new ArrayList<>();
        for (final ApiDataListener listener : dataListeners) {
            if (listener != null) {
                localListeners.add(listener);
            }
        }
        for (final ApiDataListener listener : localListeners) {
            // getData is read again for each listener, so each one gets the cache as it stands
            // when it is called.
            listener.onDataUpdate(LorvivikProtect.getData(), forceUpdate);
        }
    }

    public void postRgpdUpdate() {
        // Runs on the main thread and iterates the live list, so listeners must not register or
        // unregister from within onRgpdToSign.
        handler.post(() -> {
            for (final ApiRgpdListener rgpdListener : rgpdListeners) {
                rgpdListener.onRgpdToSign();
            }
        });
    }

    /**
     * Download a file, reporting the progress to the given listener.
     *
     * @param fileUrl         the file download url
     * @param fileDestination the final output file to store
     * @param progressTracker the listener notified of the download progress
     * @return the file observable
     */
    public Single<File> downloadFile(@NonNull String fileUrl, @NonNull File fileDestination, @NonNull ApiProgressListener progressTracker) {
        // The fetch runs on the IO scheduler, and its result or error is delivered on the main
        // thread.
        return Single.create(new FetchCallback(this, progressTracker, fileUrl, fileDestination))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Register a listener notified when there are data that need to be processed by your UI
     *
     * @param listener the listener to register
     */
    @MainThread
    public void registerApiDataListener(@NonNull final ApiDataListener listener) {
        dataListeners.add(listener);
        // Posting rather than calling directly lets registration return first; then every
        // registered listener, not only the new one, gets the current data with forceUpdate true.
        handler.post(() -> notifyDataListeners(true));
    }

    /**
     * Removal goes by equals; removing a listener that was never registered does nothing.
     */
    public void unregisterApiDataListener(@NonNull final ApiDataListener listener) {
        dataListeners.remove(listener);
    }

    /**
     * Unlike a data listener, a new RGPD listener gets no immediate callback and waits for the
     * next postRgpdUpdate.
     */
    @MainThread
    public void registerApiRgpdListener(@NonNull final ApiRgpdListener listener) {
        rgpdListeners.add(listener);
    }

    public void unregisterApiRgpdListener(@NonNull final ApiRgpdListener listener) {
        rgpdListeners.remove(listener);
    }

}
