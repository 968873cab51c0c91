/*
 * WebView for campaign content that enables JavaScript, exposes several Java objects to page
 * scripts, and routes link taps to Android intents. The page script sees the bridges under flat
 * names, and a script injected at page start and finish also attaches them to the NorleNor object.
 * A campaign adapter, given through a constructor or the setter, decides how links are handled.
 * For an in-app template campaign every link opens as a VIEW intent and the hosting activity
 * finishes. For any other campaign only non-http links leave the page.
 */
package com.dorbevex.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorbevex.android.internal.activities.InAppTemplateActivity;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.webview.AttributeWebViewLogger;
import com.dorbevex.android.webview.CurrentCampaignAdapter;
import com.dorbevex.android.webview.CurrentCampaignWebViewLogger;
import com.dorbevex.android.webview.FaWebViewLogger;
import com.dorbevex.android.webview.InAppWebViewLogger;
import com.dorbevex.android.webview.PushWebViewLogger;

public class FAWebView extends WebView {
    private static final Ln logger = new Ln(FAWebView.class);

    /**
     * Default bridge with no adapter, used by the constructors that take none.
     */
    private CurrentCampaignWebViewLogger webViewLogger = new CurrentCampaignWebViewLogger();
    @Nullable private CurrentCampaignAdapter campaignAdapter;

    public FAWebView(Context context) {
        super(context);
        setFaWebViewProperties(new FaWebViewLogger());
    }

    public FAWebView(Context context, @Nullable CurrentCampaignAdapter campaignAdapter) {
        super(context);
        this.campaignAdapter = campaignAdapter;
        // Must be reassigned before setFaWebViewProperties, because that call registers whatever
        // this.webViewLogger holds at that moment as "CurrentCampaign".
        this.webViewLogger = new CurrentCampaignWebViewLogger(campaignAdapter);
        this.setFaWebViewProperties(new FaWebViewLogger());
    }

    /**
     * Layout-inflated views start without an adapter, so handleUrl takes the non-template branch
     * until setCurrentCampaignAdapter is called.
     */
    public FAWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFaWebViewProperties(new FaWebViewLogger());
    }

    public FAWebView(Context context, AttributeSet attrs, int identifier) {
        super(context, attrs, identifier);
        this.setFaWebViewProperties(new FaWebViewLogger());
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void setFaWebViewProperties(FaWebViewLogger faLogger) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setAllowFileAccess(true);


        // Evaluated only at construction, so an adapter set later through the setter does not
        // change this setting.
        if (this.campaignAdapter != null && this.campaignAdapter.getCampaignInAppType().equals(Campaign.CampaignType.IN_APP_TEMPLATE)) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        // "NorleNor" is the logger passed in, while "FADorbeVex" gets its own separate instance.
        // The injected script relies on the NorleNor object existing.
        addJavascriptInterface(faLogger, "NorleNor");
        addJavascriptInterface(new InAppWebViewLogger(), "InApp");
        addJavascriptInterface(new PushWebViewLogger(), "Push");
        addJavascriptInterface(new AttributeWebViewLogger(), "UserAttributes");
        addJavascriptInterface(this.webViewLogger, "CurrentCampaign");
        addJavascriptInterface(new FaWebViewLogger(), "FADorbeVex");

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectBridgeScript();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                injectBridgeScript();
            }

            // Returning true stops the WebView from loading the URL itself. Both overloads share
            // handleUrl so older and newer API levels behave the same.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return FAWebView.this.handleUrl(FAWebView.this.getContext(), url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return FAWebView.this.handleUrl(FAWebView.this.getContext(), request.getUrl().toString());
            }
        });
    }

    /**
     * Updates both the field read by handleUrl and the already registered CurrentCampaign bridge,
     * so the two stay on the same adapter.
     */
    public void setCurrentCampaignAdapter(CurrentCampaignAdapter campaignAdapter) {
        this.campaignAdapter = campaignAdapter;
        this.webViewLogger.setCurrentCampaignAdapter(this.campaignAdapter);
    }

    /**
     * Attaches the bridges to NorleNor and defines Gender constants. It also wraps the date
     * setters so that a JavaScript Date is sent as epoch milliseconds to __setDate or
     * __setDateTime, and any other value clears the key. setDateOfBirth simply forwards to
     * setDate.
     */
    private void injectBridgeScript() {
        String initCode = "";
        initCode = initCode.concat(
                "NorleNor.InApp = InApp;" +
                "NorleNor.Push = Push;" +
                "NorleNor.CurrentCampaign = CurrentCampaign;" +
                "NorleNor.UserAttributes = UserAttributes;" +
                "NorleNor.Gender = { MALE:1, FEMALE:2, OTHER:3 };" +
                "NorleNor.UserAttributes.setDateOfBirth = function(key,value){" +
                "  NorleNor.UserAttributes.setDate(key,value)" +
                "};" +
                "NorleNor.UserAttributes.setDateTime = function(key,value){" +
                "if (Object.prototype.toString.call(value) === '[object Date]'){" +
                "      NorleNor.UserAttributes.__setDateTime(key,value.getTime()) " +
                "  } else {" +
                "       NorleNor.UserAttributes.clear(key)" +
                "  }" +
                "};" +
                "NorleNor.UserAttributes.setDate = function(key,value){" +
                "if (Object.prototype.toString.call(value) === '[object Date]'){" +
                "NorleNor.UserAttributes.__setDate(key,value.getTime()) " +
                "} else {" +
                "NorleNor.UserAttributes.clear(key)" +
                "}" +
                "};");

        // The null callback discards the script's result.
        evaluateJavascript(initCode, null);
    }

    @VisibleForTesting
    boolean handleUrl(Context processedContext, String url) {
        boolean hasBeenHandled = false;

        if (this.campaignAdapter != null && this.campaignAdapter.getCampaignInAppType().equals(Campaign.CampaignType.IN_APP_TEMPLATE)) {
            try {
                handleIntentAction(processedContext, url);
                hasBeenHandled = true;
            } catch (Exception e) {
            }

            // The context is cast to InAppTemplateActivity here, so in this branch it must be one.
            if (hasBeenHandled) {
                ((InAppTemplateActivity) processedContext).finish();
            }
        } else {
            if (!url.startsWith("http")) {
                try {
                    handleIntentAction(processedContext, url);
                    hasBeenHandled = true;
                } catch (Exception e) {
                }
            }
        }

        return hasBeenHandled;
    }

    /**
     * NEW_TASK allows starting from a non-activity context. If no app handles the URI,
     * startActivity throws ActivityNotFoundException, which callers catch.
     */
    public static void handleIntentAction(Context context, String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        context.startActivity(intent);
    }
}
