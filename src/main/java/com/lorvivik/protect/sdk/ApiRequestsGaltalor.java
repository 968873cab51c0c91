package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * This Facade class allows to interact with the API
 */
@SuppressWarnings("unused")
public class ApiRequestsGaltalor extends ApiRequests<ApiRequestsAuthGaltalor, ApiRequestsUserGaltalor> {
    
    @NonNull
    public final ApiEndpoints apiEndpoints;

    /**
     * This field hides the base video field: code typed as ApiRequests sees ApiRequestsVideo,
     * while code typed as ApiRequestsGaltalor sees this instance.
     */
    @NonNull
    public final ApiRequestsVideoGaltalor video = new ApiRequestsVideoGaltalor();

    /**
     * Mandatory constructor for your API Facade
     *
     * @param baseUrlEnvironment environment providing the base urls
     * @param clientId           CLIENT ID
     * @param clientSecret       CLIENT SECRET
     */
    public ApiRequestsGaltalor(@NonNull LorvivikProtectEnvironment baseUrlEnvironment, @NonNull String clientId, @NonNull String clientSecret, @Nullable String userAgent) {
        super(baseUrlEnvironment, clientId, clientSecret, userAgent);

        // Assigned only after super returns, so it is still null while the base constructor runs
        // getAuth and getUser.
        this.apiEndpoints =
                new Retrofit.Builder()
                        .baseUrl(appendTrailingSlash(baseUrlEnvironment.getApiUrl()))
                        .client(httpClient)
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(converterFactory)
                        .build()
                        .create(ApiEndpoints.class);
    }

    @NonNull
    @Override
    public ApiRequestsAuthGaltalor getAuth() {
        // Each call returns a new instance; use the auth field set by the base constructor to
        // share one instance.
        return new ApiRequestsAuthGaltalor();
    }

    @NonNull
    @Override
    public ApiRequestsUserGaltalor getUser() {
        return new ApiRequestsUserGaltalor();
    }
}
