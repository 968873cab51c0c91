/*
 * Runs a web login inside a WebView and moves on to the structures list once the page signals
 * success. onCreateView binds the WebView and logo and builds the toolbar. It then wipes cookies,
 * cache and history so each visit starts without an earlier session, enables JavaScript and loads
 * the login URL the API builds for the current site. A WebViewClient swaps the logo for the page
 * when loading finishes, and a WebChromeClient watches page titles, switching fragment when a
 * title contains "OK".
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class WebLoginFragment extends GaltalorFragment {

    @BindView(com.galtalor.android.mss.R.id.webview) WebView mWebView;
    @BindView(R.id.logo_nest) ImageView mLogoNest;

    @Override
    protected int getLayout() {
        return R.layout.fragment_nest_web_login;
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Back finishes the hosting activity, and requireNonNull throws at once if the fragment
        // has no activity.
        Objects.requireNonNull(getActivity()).finish();
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public @NonNull View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(Objects.requireNonNull(getActivity()));
        {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.nestLoginTitle));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        }
        ToolbarHelper.endNewToolbar(getActivity());

        // Passing null means no callback is told when the cookie removal ends.
        CookieManager.getInstance().removeAllCookies(null);
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page shows the WebView and removes the logo from the layout.
                mWebView.setVisibility(View.VISIBLE);
                mLogoNest.setVisibility(View.GONE);

                 // Five seconds after the page finishes, the view scrolls down toward the end of
                 // the page by targeting twice the reported content height.
                 postDelayedSafe(() ->  {
                    mWebView.scrollTo(0, mWebView.getContentHeight() * 2);

                }, 5000);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Titles can arrive after the fragment has left its activity, and this check stops
                // a fragment change in that case.
                if (getActivity() != null && isAdded()) {
                    // Success is detected only by the page title containing "OK", so any other
                    // title leaves the login page in place.
                    if (title != null && title.contains("OK")) {
                        //Load structures list
                        Objects.requireNonNull(getLorvivikActivity()).changeFragment(new StructuresListFragment());
                    }
                }
            }
        });

        GaltalorSite site = Galtalor.getCurrentSite();
        // With no current site nothing is loaded and the WebView stays empty.
        if (site != null) {
            String siteId = site.getSiteId();
            String url = Galtalor.getApi().nest.getWebLoginUrl(siteId);

            mWebView.loadUrl(url);
        }

        return view;
    }

}
