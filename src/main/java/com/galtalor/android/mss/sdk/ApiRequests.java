/*
 * Builds and holds the SDK's HTTP stack and the request plumbing shared by the request groups. The
 * constructor first creates two OkHttp clients: a plain one, and a token client with refresh on
 * 401, a 451 check and OAuth headers. It then builds one Retrofit proxy per API group on the
 * matching base URL, and last asks the subclass for its auth and user objects. Request code uses
 * the package-private endpoint fields and wraps results with retrofitResponseTransformer. Listener
 * lists and tagged disposables live here, and every listener notification is posted to the main
 * looper.
 */
package com.galtalor.android.mss.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galtalor.android.mss.sdk.model.ApiExceptionServer;
import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.utils.LocaleHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ApiRequests<AA extends ApiRequestsAuth, UU extends ApiRequestsUser> {


    public final ApiRequestsVideo video = new ApiRequestsVideo();
    public final ApiRequestsNest nest = new ApiRequestsNest();
    public final ApiRequestsScenario scenario = new ApiRequestsScenario();
    public final ApiRequestsService service = new ApiRequestsService();
    public final ApiRequestsExternalStorage storage = new ApiRequestsExternalStorage();
    public final ApiRequestsRoomManagement roomManagement = new ApiRequestsRoomManagement();
    /**
     * Shared by every proxy built here and by subclasses that build their own, so all of them use
     * the same Moshi setup, including the device adapter.
     */
    final MoshiConverterFactory converterFactory;
    @NonNull
    final ApiEndpointsSso ssoEndpoints;
    @NonNull
    final ApiAuthenticatedSSOEndpoints authenticatedSsoEndpoints;
    @NonNull
    final ApiEndpointsInfo infoEndpoints;
    @NonNull
    final ApiEndpointsVideo videoEndpoints;
    @NonNull
    final ApiEndpointNoToken noTokenEndpoints;
    @NonNull
    final ApiEndpointsScenario scenarioEndpoints;
    @NonNull
    final ApiEndpointsExternalStorage externalStorageEndpoints;
    @NonNull
    final ApiEndpointsRoomManagement roomManagementEndpoints;
    /**
     * The main API (users, sites, devices, services), on the API URL with the token client. The
     * request groups reach it under several names; all of them are this one proxy.
     */
    @NonNull
    final ApiEndpoints apiEndpoints;
    @NonNull
    final ApiEndpoints authenticatedEndpoints;
    @NonNull
    final ApiEndpoints siteEndpoints;
    @NonNull
    final ApiEndpoints deviceEndpoints;
    @NonNull
    final ApiEndpoints deviceService;
    /** The main API, for event media URLs. */
    @NonNull
    final ApiEndpoints eventApi;
    /** The video API, for sequence stream URLs. */
    @NonNull
    final ApiEndpointsVideo sequenceApi;
    /**
     * Filled from getAuth() and getUser() at the very end of the constructor.
     */
    public final AA auth;
    public final UU user;
    @NonNull
    final String clientId;
    @NonNull
    final String clientSecret;
    protected static final String TAG = "ApiFacade";
    /**
     * Maps a caller-chosen tag to the subscriptions started under it, so stopRequests can cancel a
     * whole group. It is a plain HashMap with no locking.
     */
    @NonNull
    private final HashMap<String, CompositeDisposable> disposablesByTag = new HashMap<>();
    @NonNull
    private final List<ApiDataListener> dataListeners = new ArrayList<>();
    @NonNull
    private final List<ApiRgpdListener> rgpdListeners = new ArrayList<>();
    /**
     * Bound to the main looper; listener notifications go through it whatever thread triggered
     * them.
     */
    @NonNull
    private final Handler mainHandler;
    @NonNull
    private final OkHttpClient authClient;

    /**
     * Order matters: the interceptors and clients must exist before the proxies use them, and
     * getAuth() and getUser() run last. Those overrides run before the subclass's own field
     * initializers, so they must not read subclass fields.
     */
    ApiRequests(@NonNull GaltalorEnvironment environment,
                @NonNull String clientId,
                @NonNull String clientSecret,
                @Nullable String userAgent
    ) {
        mainHandler = new Handler(Looper.getMainLooper());

        this.clientId = clientId;
        this.clientSecret = clientSecret;

        // Initialize converter factory that will use Moshi for API request/response serialization
        converterFactory = MoshiConverterFactory.create(Galtalor.MOSHI
                .newBuilder()
                .add(new JsonAdapterGaltalorDevice(Galtalor.MOSHI))
                .build()
        );

        // Prepare interceptor for API access logging
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE the interceptor sits in both chains but logs nothing until this level is
        // raised.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Applied to both clients. header() replaces any existing value instead of adding a second
        // one; a null userAgent leaves OkHttp's default User-Agent in place.
        Interceptor userAgentInterceptor = chain -> {
            Request original = chain.request();
            // Request customization:
            // - adds User-Agent and app-version
            Request.Builder builder = original.newBuilder();
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            Request request = builder
                    .header("app-version", Utils.getAppVersionName())
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        };

        // Only on the token client. The locale code is read on each request, so a locale change
        // applies from the next call.
        Interceptor oauthHeadersInterceptor = chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("X-OAuth-Client-Id", clientId)
                    .header("X-Locale", LocaleHelper.INSTANCE.getDefaultLocaleAPICode())
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        };

        // Passes the response through unchanged, so the caller still receives the HTTP 451 itself;
        // it also posts one notification to the RGPD listeners on the main thread.
        Interceptor rgpdInterceptor = chain -> {
            Response response = chain.proceed(chain.request());
            if (response.code() == 451) { // RGPD checks
                mainHandler.post(this::notifyRgpdListeners);
            }
            return response;
        };

        // base http client
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(userAgentInterceptor)
                .build();

        // Add token interceptor to be able to insert token in API calls
        authClient = new OkHttpClient.Builder()
                .authenticator(new AuthRefreshToken()) // Responsible for refreshing token if a 401 error is encountered.
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(rgpdInterceptor)
                .addInterceptor(oauthHeadersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(userAgentInterceptor)
                .build();

        // Prepare Retrofit adapters for various API categories
        ssoEndpoints = new Retrofit.Builder()
                .client(client)
                .baseUrl(withTrailingSlash(environment.getSsoUrl()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsSso.class);

        // Same SSO base URL as ssoEndpoints, but on the token client, for SSO calls made on behalf
        // of a signed-in user.
        authenticatedSsoEndpoints = new Retrofit.Builder()
                .client(authClient)
                .baseUrl(withTrailingSlash(environment.getSsoUrl()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiAuthenticatedSSOEndpoints.class);

        infoEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getInfoUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsInfo.class);

        videoEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getVideoServerURL()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsVideo.class);
        // The same proxy as videoEndpoints under a second name.
        sequenceApi = videoEndpoints;

        // On the plain client: no refresh on 401, no OAuth headers and no 451 check.
        noTokenEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getApiUrl()))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointNoToken.class);

        scenarioEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsScenario.class);

        externalStorageEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsExternalStorage.class);

        apiEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpoints.class);
        authenticatedEndpoints = apiEndpoints;
        siteEndpoints = apiEndpoints;
        deviceEndpoints = apiEndpoints;
        deviceService = apiEndpoints;
        eventApi = apiEndpoints;

        roomManagementEndpoints = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsRoomManagement.class);

        // Subclass hooks called from the constructor; the returned objects become the public auth
        // and user fields.
        auth = getAuth();
        user = getUser();
    }

    protected abstract AA getAuth();

    protected abstract UU getUser();

    @NonNull
    OkHttpClient getAuthClient() {
        return authClient;
    }

    /**
     * Copies the non-null listeners first, so a listener that unregisters inside onRgpdToSign does
     * not disturb the loop.
     */
    private void notifyRgpdListeners() {
        List<ApiRgpdListener> listeners = new ArrayList<>();
        for (ApiRgpdListener listener : rgpdListeners) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
        for (ApiRgpdListener listener : listeners) {
            listener.onRgpdToSign();
        }
    }

    /**
     * Meant for flatMap: the function ignores the upstream value and returns the given Single, so
     * first.flatMap(chain(second)) emits second's result once first succeeds and drops first's
     * value. The second Single is created when chain is called, not when first succeeds.
     */
    public static <T> Function<Object, SingleSource<T>> chain(Single<T> single) {
        return ignored -> single;
    }

    /**
     * Notify registered API data listeners that data were updated
     */
    private void notifyDataListeners(boolean dataAvailable) {
        List<ApiDataListener> listeners = new ArrayList<>();
        for (ApiDataListener listener : dataListeners) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
        for (ApiDataListener listener : listeners) {
            // Every listener gets the same Galtalor.getData() result plus the flag: true from
            // refresh and registration, false from invalidateApiData.
            listener.onDataUpdate(Galtalor.getData(), dataAvailable);
        }
    }

    /**
     * Fetches the user and its sites again, after a websocket event that the memory cache cannot
     * apply by itself; the data listeners are told when it ends.
     */
    public void resynchronizeSites() {
        // The subscription is not stored under any tag, so stopRequests cannot cancel it; the
        // anonymous ApiCallback overrides nothing.
        user.userData().subscribe(new ApiCallback<Object>() {
        });
    }

    /**
     * Notify registered API data listeners, on the main thread, that data were updated
     */
    public void refresh() {
        mainHandler.post(() -> notifyDataListeners(true));
    }

    /**
     * Notify registered API data listeners that data were invalidated
     */
    void invalidateApiData() {
        GaltalorLog.debug(TAG, "invalidateApiData");
        mainHandler.post(() -> {
            notifyDataListeners(false);
        });
    }

    /**
     * Runs on the IO scheduler and delivers on the main thread; the progress listener is called on
     * the IO thread while bytes are written.
     */
    public Single<File> downloadFile(@NonNull String url, @NonNull File file, @NonNull ApiProgressListener progressListener) {
        return Single.<File>create(emitter -> {
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            // The derived client keeps the token client's settings and interceptors. The progress
            // interceptor is added as a network interceptor for this one call only, so it sees the
            // bytes as they arrive from the network.
            OkHttpClient httpClient = authClient.newBuilder()
                    .addNetworkInterceptor(new ApiInterceptorProgress(progressListener))
                    .build();
            Call call = httpClient.newCall(request);
            // Synchronous execute through the Firebase Performance wrapper. An IOException thrown
            // here is turned into onError by Single.create.
            Response response = FirebasePerfOkHttpClient.execute(call);
            ResponseBody responseBody = response.body();
            // A non-2xx response or one with no body is closed and reported as the SDK's unknown
            // error, and the file is not opened.
            if (!response.isSuccessful() || responseBody == null) {
                response.close();
                if (!emitter.isDisposed()) {
                    emitter.onError(ApiExceptionServer.newUnknownError());
                }
                return;
            }
            // writeAll pulls the whole body through the progress wrapper and creates or overwrites
            // the file.
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(responseBody.source());
            sink.close();
            // Skips the emission if the subscriber has already disposed.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(file);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @MainThread
    public void registerApiDataListener(@NonNull ApiDataListener listener) {
        dataListeners.add(listener);
        mainHandler.post(() -> {
            notifyDataListeners(true);
        });
    }

    @MainThread
    public void registerApiRgpdListener(@NonNull ApiRgpdListener listener) {
        rgpdListeners.add(listener);
    }

    /**
     * Disposing cancels every subscription in the group. The entry is then removed, because a
     * disposed CompositeDisposable disposes anything added to it at once; the next addDisposable
     * for this tag starts a fresh group.
     */
    public void stopRequests(@NonNull String tag) {
        if (disposablesByTag.containsKey(tag)) {
            GaltalorLog.debug(TAG, "Stop HTTP " + disposablesByTag.get(tag).size() + " requests for tag " + tag);
            disposablesByTag.get(tag).dispose();
            disposablesByTag.remove(tag);
        } else {
            GaltalorLog.debug(TAG, "No pending HTTP requests to stop for tag " + tag);
        }
    }

    public void unregisterApiDataListener(@NonNull ApiDataListener listener) {
        dataListeners.remove(listener);
    }

    public void unregisterApiRgpdListener(@NonNull ApiRgpdListener listener) {
        rgpdListeners.remove(listener);
    }

    <T> SingleTransformer<retrofit2.Response<T>, T> retrofitResponseTransformer() {
        // Unwraps the Retrofit Response through ApiRetrofitResponse, then subscribes on the IO
        // scheduler and observes on the main thread. subscribeOn placed here still moves the
        // upstream network call onto the IO scheduler.
        return upstream -> upstream
                .compose(new ApiRetrofitResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. For example, host/api
     * becomes host/api/, while host/api/ is returned unchanged.
     */
    static String withTrailingSlash(String url) {
        return (url.endsWith("/")) ? url : (url + "/");
    }

    /**
     * Creates the group on the first use of a tag; the null check only guards the map read.
     */
    void addDisposable(@NonNull String tag, Disposable disposable) {
        if (!disposablesByTag.containsKey(tag)) {
            disposablesByTag.put(tag, new CompositeDisposable());
        }
        CompositeDisposable disposables = disposablesByTag.get(tag);
        if (disposables != null) {
            disposables.add(disposable);
        }
    }
}
