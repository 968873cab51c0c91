/*
 * Shows a web page in a WebView with a progress bar and a toolbar whose title follows the page
 * title. The activity closes with RESULT_GO_SERVICES when the page navigates to a URL that
 * contains the redirect pattern. Opening the screen records the current advertising flag through
 * AdvertisingHelper. The back key first walks the WebView history and finishes the activity only
 * when no history is left.
 */
package com.galtalor.android.buzz.common.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;

public class AdvertisingActivity extends GaltalorActivity {

	@BindView(R.id.webview)
	WebView mWebView;

	@BindView(R.id.progress)
	ProgressBar mProgress;

	@BindString(com.galtalor.android.buzz.R.string.service_adv_pattern_redirect)
	String mRedirectPattern;

	public static final int RESULT_GO_SERVICES = 78;

	@Override
	protected int getLayout() {
		return com.galtalor.android.buzz.R.layout.activity_advertising;
	}

	@Override
	protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
		ToolbarHelper.startNewToolbar(this);
		ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_simple_title);
		ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_clear);
		ToolbarHelper.endNewToolbar(this);
		// Binding must come before the first use of mProgress and mWebView below, which stay null
		// until then.
		ButterKnife.bind(this);

		mProgress.setVisibility(View.VISIBLE);

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				mProgress.setProgress(newProgress);
				// Once it is hidden at 100, the bar stays hidden for later navigations, since it
				// is made visible only once, in onGaltalorCreate.
				if (newProgress >= 100) {
					mProgress.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				ToolbarHelper.setToolbarTitle(AdvertisingActivity.this, title);
			}
		});

		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				if (request != null && request.getUrl() != null && !TextUtils.isEmpty(request.getUrl().toString())) {
					// A match ends the screen with RESULT_GO_SERVICES and returns true, so the
					// WebView does not load that URL. Any other URL, or a null or empty one,
					// returns false and loads normally.
					if (request.getUrl().toString().contains(mRedirectPattern)) {
						setResult(RESULT_GO_SERVICES);
						finish();
						// This is called after finish so that the fade and slide animations apply
						// to this activity's exit.
						overridePendingTransition(com.galtalor.android.buzz.R.anim.long_fade_in, com.galtalor.android.buzz.R.anim.exit_to_bottom);
						return true;
					}
				}
				return false;
			}
		});

		mWebView.loadUrl(getString(com.galtalor.android.buzz.R.string.service_offer_pattern_redirect));
		AdvertisingHelper.advertisingShown(this);
	}

	@OnClick(R.id.toolbar_clear)
	public void clear() {
		onBackPressedSafe();
	}

	@Override
	protected boolean onBackPressedDelegate() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
			overridePendingTransition(com.galtalor.android.buzz.R.anim.long_fade_in, com.galtalor.android.buzz.R.anim.exit_to_bottom);
		}
		// Returning true marks the back press as handled in both branches.
		return true;
	}

	@Override
	public boolean shouldNeedValidSession() {
		return false;
	}
}
