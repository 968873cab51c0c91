/*
 * Runs a single sign-on login inside a WebView and reports the outcome as an activity result.
 * onCreate clears cookies, cache and history, shows a loading dialog, and loads an authorization
 * URL built from the client id, scope and redirect URL. The nested WebViewClient checks every
 * navigation; once one starts with the redirect URL it reads the "error" and "code" query values,
 * exchanges the code for tokens, and finishes with RESULT_LOGIN_OK or RESULT_LOGIN_ERROR. The
 * dialog is dismissed when a page finishes loading, and onDestroy stops requests carrying this
 * class's simple name as their tag.
 */
package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthCodeGenerate;

import app.geofence.callbacks.LorvivikProtectConsumer;
import app.library.ApiResponseTransformer;

public class WebLoginActivity extends AppCompatActivity {

    /**
     * Result codes given to setResult: 20 only after a successful token exchange, 21 for an error
     * redirect, a missing code or a failed exchange.
     */
    public static final int RESULT_LOGIN_OK = 20;
    public static final int RESULT_LOGIN_ERROR = 21;

    public static final String EXTRA_ERROR = "error";

    /**
     * Shown in onCreate before the page loads and dismissed by the WebViewClient in
     * onPageFinished, which is why it is a field.
     */
    public LoadingDialog loadingDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galtalor_sdk_activity_weblogin);
        WebView webView = findViewById(R.id.webview);

        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "load");

        // Starting with no cookies, cache or history keeps an earlier session from carrying over
        // into this sign-in.
        CookieManager.getInstance().removeAllCookies(null);
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new CustomWebViewClient());

        // The scope and redirect URL given here are sent again in the token exchange, and
        // handleRedirectUri matches navigations against the same redirect URL.
        ApiParamAuthCodeGenerate params = new ApiParamAuthCodeGenerate(LorvivikProtect.getApi().clientId, LorvivikProtectAbstract.getCurrentEnvironment().getSSoScope(), LorvivikProtectAbstract.getCurrentEnvironment().getRedirectUrlSso());
        // The endpoint call is used only to build its request URL from the query map; no request
        // is sent here, and the WebView loads that URL itself.
        String connectUrl = LorvivikProtect.getApi().ssoEndpoints.generateAuthCode(params.toQueryMap()).request().url().toString();
        webView.loadUrl(connectUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag matches getTag in the exchange callback, so this targets the token request
        // started by handleRedirectUri.
        LorvivikProtect.getApi().stopRequests(WebLoginActivity.class.getSimpleName());
    }

    /**
     * A {@link WebViewClient} intercepting the navigation to the SSO redirect URL to exchange the received
     * authorization code for tokens.
     */
    public class CustomWebViewClient extends WebViewClient {

        /**
         * Returns true, so the WebView does not load the URL, for any URL that starts with the
         * redirect URL, and the activity then finishes either way. For example, redirect?code=abc
         * has no error and a non-empty code, so "abc" is exchanged; redirect?error=denied&code=abc
         * ends at once with RESULT_LOGIN_ERROR.
         */
        public final boolean handleRedirectUri(Uri uri) {
            String url = uri.toString();
            if (url.startsWith(LorvivikProtectAbstract.getCurrentEnvironment().getRedirectUrlSso())) {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                String error = sanitizer.getValue("error");
                String authCode = sanitizer.getValue("code");

                if (TextUtils.isEmpty(error) && !TextUtils.isEmpty(authCode)) {

                    ApiParamAuthCode params = new ApiParamAuthCode(LorvivikProtect.getApi().clientId, LorvivikProtect.getApi().clientSecret, LorvivikProtectAbstract.getCurrentEnvironment().getSSoScope(), LorvivikProtectAbstract.getCurrentEnvironment().getRedirectUrlSso(), authCode);
                    // The exchange also sends the client secret. The response passes through
                    // ApiResponseTransformer and then storeTokens before onApiSuccess runs, so
                    // RESULT_LOGIN_OK is set only after storeTokens has run.
                    LorvivikProtect.getApi().ssoEndpoints.accessTokenAuthCode(params).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(LorvivikProtectConsumer.storeTokens).subscribe(new ApiCallback<AuthResponseToken>() {
                        @Override
                        public void onApiSuccess(@NonNull AuthResponseToken result) {
                            setResult(RESULT_LOGIN_OK);
                            finish();
                        }

                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            setResult(RESULT_LOGIN_ERROR);
                            finish();
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return WebLoginActivity.class.getSimpleName();
                        }
                    });
                } else {
                    setResult(RESULT_LOGIN_ERROR);
                    finish();
                }
                return true; // we already handled the redirection.
            }
            return false; // not concerned by this callback
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // dismissAllowingStateLoss is used because this can run after the activity has saved
            // its state, where a plain dismiss would throw.
            loadingDialog.dismissAllowingStateLoss();
        }

        /**
         * Older WebViews call this String overload and newer ones call the request overload; both
         * go through handleRedirectUri, so redirects are handled the same way on every API level.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleRedirectUri(Uri.parse(url));
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleRedirectUri(request.getUrl());
        }
    }

    /**
     * Display a {@link DialogFragment} while the {@link WebView} is loading the page
     */
    public static class LoadingDialog extends DialogFragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.galtalor_sdk_dialog_loading, container, false);
            // The transparent window background removes the default dialog frame, so only the
            // inflated loading layout shows.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            return view;
        }
    }
}
