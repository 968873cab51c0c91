/*
 * Hosts a WebView that first drops earlier cookies, cache and history, then loads the SSO
 * authorization URL built from the API client id and the current environment's scope and redirect
 * URL. The WebView client watches each navigation for that redirect URL. When it arrives, its code
 * query value is exchanged for tokens and the activity finishes with one of its two result codes.
 * On destroy, requests under this class's tag are stopped.
 */
package com.galtalor.android.mss.sdk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.ApiParamAuthCodeGenerate;
import com.galtalor.android.mss.sdk.model.AuthResponseToken;

/**
 * SSO login page of the older SDK, started by GaltalorImpl.authenticate. It finishes with
 * RESULT_LOGIN_OK once the authorization code of the redirect URL has been exchanged for tokens
 * (stored by ApiRequestsAuth.accessTokenFromAuthCode), or RESULT_LOGIN_ERROR.
 */
public class WebLoginActivity extends AppCompatActivity {

    public static final int RESULT_LOGIN_OK = 20;
    public static final int RESULT_LOGIN_ERROR = 21;

    /**
     * Same value the token callback reports through getTag and onDestroy passes to stopRequests.
     */
    private static final String TAG = WebLoginActivity.class.getSimpleName();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galtalor_sdk_activity_weblogin);
        WebView webView = findViewById(R.id.webview);

        // No session of an earlier login may be reused by the SSO page.
        CookieManager.getInstance().removeAllCookies(null);
        webView.clearCache(true);
        webView.clearHistory();
        // JavaScript is turned on for the login page; the SetJavaScriptEnabled lint check is
        // suppressed on onCreate for this call.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without this client the redirect would load as a page instead of reaching
        // handleRedirectUri.
        webView.setWebViewClient(new LoginWebViewClient());

        GaltalorEnvironment environment = GaltalorImpl.getCurrentEnvironment();
        ApiParamAuthCodeGenerate params = new ApiParamAuthCodeGenerate(
                Galtalor.getApi().clientId, environment.getSSoScope(), environment.getRedirectUrlSso());
        // Only the URL of this request is used: the WebView loads it.
        webView.loadUrl(Galtalor.getApi().ssoEndpoints.generateAuthCode(params.toQueryMap()).request().url().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Galtalor.getApi().stopRequests(TAG);
    }

    private class LoginWebViewClient extends WebViewClient {

        /**
         * @return true when the URL is the SSO redirect URL, which is handled here and not loaded
         */
        boolean handleRedirectUri(Uri uri) {
            String url = uri.toString();
            // A plain prefix test: any URL beginning with the redirect URL, query included, counts
            // as the redirect, and every other URL loads normally.
            if (!url.startsWith(GaltalorImpl.getCurrentEnvironment().getRedirectUrlSso())) {
                return false;
            }
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            String error = sanitizer.getValue("error");
            String authCode = sanitizer.getValue("code");
            // Both must hold, no error value and a non-empty code: a redirect carrying code=abc
            // goes to the exchange, while one carrying error=access_denied, or no code at all,
            // finishes with RESULT_LOGIN_ERROR at once.
            if (TextUtils.isEmpty(error) && !TextUtils.isEmpty(authCode)) {
                // The result is set only when the exchange ends, in whichever callback runs; until
                // then the activity stays open and the redirect is not loaded.
                Galtalor.getApi().auth.accessTokenFromAuthCode(authCode).subscribe(new ApiCallback<AuthResponseToken>() {
                    @Override
                    public void onApiSuccess(@Nullable AuthResponseToken data) {
                        setResult(RESULT_LOGIN_OK);
                        finish();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException exception) {
                        setResult(RESULT_LOGIN_ERROR);
                        finish();
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return TAG;
                    }
                });
            } else {
                setResult(RESULT_LOGIN_ERROR);
                finish();
            }
            // True in every branch once the prefix matched, so the WebView never loads the
            // redirect URL itself.
            return true;
        }

        /**
         * Older String overload, called on platforms before API 24; both overloads go through
         * handleRedirectUri.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleRedirectUri(Uri.parse(url));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleRedirectUri(request.getUrl());
        }
    }
}
