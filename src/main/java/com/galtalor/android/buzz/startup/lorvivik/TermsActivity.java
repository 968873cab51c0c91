/*
 * Full-screen page showing the legal terms in a WebView. It builds a toolbar with a title and a
 * clear button and loads the terms address from a string resource. A progress bar shows until
 * loading reaches 100, and the page title is mirrored into the toolbar. It needs no valid session;
 * both back and the clear button close it with the exit animation matching the one SignUpFragment
 * opens it with.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class TermsActivity extends GaltalorActivity {

    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.progress) ProgressBar mProgress;

    @Override
    protected void onPrepareView(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.activity_lorvivik_terms);

        // toolbar
        ToolbarHelper.startNewToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
        ToolbarHelper.addComponent(this, R.layout.toolbar_clear);
        ToolbarHelper.endNewToolbar(this);

        // init
        ButterKnife.bind(this);
        mProgress.setVisibility(View.VISIBLE);

        // events
        final GaltalorActivity activity = this;

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ToolbarHelper.setToolbarTitle(activity, title);
            }

            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                mProgress.setProgress(progress);
                // Once progress reaches 100 the bar is hidden, and it stays gone for later pages
                // in the same view.
                if (progress >= 100) {
                    mProgress.setVisibility(View.GONE);
                }
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load clicked links itself instead of passing
                // them to another app.
                return false;
            }

        });

        mWebView.loadUrl(getString(R.string.start_page_signup_legal_url));
    }

    @Override
    protected boolean shouldNeedValidSession() {
        return false;
    }

    @Override
    protected boolean onBackPressedDelegate() {
        finish();
        overridePendingTransition(R.anim.long_fade_in, R.anim.exit_to_bottom);
        // Returning true marks the back press as handled after the activity has finished with its
        // slide-down animation.
        return true;
    }

    @OnClick(R.id.toolbar_clear) public void clear() {
        // The clear button goes through onBackPressedSafe, so it behaves the same as back.
        onBackPressedSafe();
    }
}
