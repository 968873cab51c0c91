/*
 * Concrete request facade: the base constructor builds the shared stack, and then this class adds
 * its own main-API proxy on the same token client and converter. It also supplies the auth and
 * user objects that the base constructor asks for.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiRequestsGaltalor extends ApiRequests<ApiRequestsAuthGaltalor, ApiRequestsUserGaltalor> {

    /**
     * Hides the base class's video field: through an ApiRequestsGaltalor reference this object is
     * seen, and through an ApiRequests reference the base one.
     */
    public final ApiRequestsVideoGaltalor video = new ApiRequestsVideoGaltalor();
    @NonNull
    final ApiEndpoints endpoints;

    ApiRequestsGaltalor(@NonNull GaltalorEnvironment environment,
                @NonNull String clientId,
                @NonNull String clientSecret,
                @Nullable String userAgent
    ) {
        super(environment, clientId, clientSecret, userAgent);

        endpoints = new Retrofit.Builder()
                .baseUrl(ApiRequests.withTrailingSlash(environment.getApiUrl()))
                .client(getAuthClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpoints.class);
    }


    /**
     * Called from the base constructor before this class's fields are set, so it must not read
     * them.
     */
    @Override
    protected ApiRequestsAuthGaltalor getAuth() {
        return new ApiRequestsAuthGaltalor();
    }

    @Override
    protected ApiRequestsUserGaltalor getUser() {
        return new ApiRequestsUserGaltalor();
    }
}
