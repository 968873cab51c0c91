/*
 * OkHttp interceptor with three behaviours selected by kind. Kinds 0 and 1 rewrite the outgoing
 * request's headers before proceeding. Kind 2, set only by the ApiRequests constructor, leaves the
 * request alone and inspects the response. payload holds the user agent for kind 0, the client id
 * for kind 1 and the ApiRequests for kind 2.
 */
package app.library;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.lorvivik.protect.sdk.ApiRequests;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.Utils;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionUnavailableForLegalReasons;
import com.lorvivik.protect.sdk.utils.LocaleHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {
    public final int kind;
    public final Object payload;

    public ApiInterceptor(String payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ApiInterceptor(ApiRequests requests) {
        this.kind = 2;
        this.payload = requests;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (kind == 0) {
            String userAgent = (String) payload;
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // A null user agent leaves whatever User-Agent the request already had; header()
            // replaces, rather than adds to, any existing value of that name.
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            String channelId = Utils.DEFAULT_NOTIFICATION_CHANNEL_ID;

            String appVersion;
            // If the package lookup throws or versionName is empty, app-version is sent as an
            // empty string rather than left out.
            try {
                PackageInfo info = LorvivikProtectAbstract.getAppContext().getPackageManager()
                        .getPackageInfo(LorvivikProtectAbstract.getAppContext().getPackageName(), 0);
                appVersion = !TextUtils.isEmpty(info.versionName) ? info.versionName : "";
            } catch (Exception e) {
                appVersion = "";
            }

            // method() is given the request's own method and body, so only the headers change.
            Request modifiedRequest = builder
                    .header("app-version", appVersion)
                    .method(request.method(), request.body())
                    .build();
            return chain.proceed(modifiedRequest);
        } else if (kind == 1) {
            String clientId = (String) payload;
            Request request = chain.request();
            // The locale code is read on every request, so a locale change applies from the next
            // call on.
            Request modifiedRequest = request.newBuilder()
                    .header("X-OAuth-Client-Id", clientId)
                    .header("X-Locale", LocaleHelper.INSTANCE.getDefaultLocaleAPICode())
                    .method(request.method(), request.body())
                    .build();
            return chain.proceed(modifiedRequest);
        } else {
            ApiRequests requests = (ApiRequests) payload;
            Response response = chain.proceed(chain.request());
            // HTTP 451 tells the listeners that the RGPD terms must be signed
            if (response.code() == ApiExceptionUnavailableForLegalReasons.HTTP_CODE) {
                // The notification is posted to the requests' handler instead of running on the
                // network thread, and the 451 response is still returned to the caller unchanged.
                requests.handler.post(new ApiRgpdNotifier(requests, 2));
            }
            return response;
        }
    }
}
