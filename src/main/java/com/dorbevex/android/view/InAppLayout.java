/*
 * Builds the on-screen layout of an in-app message: a card holding a web view that either loads
 * the campaign URL or restores a saved web view state, styled from the campaign's DisplayOption.
 * Full-screen layouts stretch the card; other layouts take the option's pixel size and corner
 * radius. An optional close button is added after a delay, and its visibility is recorded.
 * saveStateWebView and restoreStateWebView store and fetch the web view state under one bundle
 * key, and the fetched bundle is what the constructor expects as its last argument.
 */
package com.dorbevex.android.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorbevex.android.FAWebView;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;
import com.dorbevex.android.webview.CurrentCampaignAdapter;

public class InAppLayout extends LinearLayout {

    private final CurrentCampaignAdapter eventListener;
    private final WebView webView;
    /**
     * Becomes true only once the delayed close button has been attached; it stays false when the
     * option has no close button.
     */
    private boolean closeButtonVisible = false;

    public InAppLayout(final Context context, boolean isFullScreen, final DisplayOption displayOption,
                       final String url, final CurrentCampaignAdapter eventListener) {
        // Same as the full constructor with no saved state, so the URL is always loaded.
        this(context, isFullScreen, displayOption, url, eventListener, null);
    }

    public InAppLayout(final Context context, boolean isFullScreen, final DisplayOption displayOption,
                       final String url, final CurrentCampaignAdapter eventListener,
                       final Bundle savedInstanceState) {
        super(context);

        // The option's position value is used as gravity, which places the card within this
        // layout.
        this.setGravity(displayOption.getPosition());

        this.eventListener = eventListener;
        this.webView = new FAWebView(getContext(), eventListener);

        final Campaign.CampaignType campaignType = this.eventListener.getCampaignInAppType();

        final CardView cardView = new CardView(getContext());

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);

        if (savedInstanceState == null) {
            webView.loadUrl(url);
        } else {
            webView.restoreState(savedInstanceState);
        }

        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // URL campaigns get an opaque white background at every level, while templates get a
        // transparent one so the page's own design shows through; other types keep the default
        // backgrounds.
        if (campaignType.equals(Campaign.CampaignType.IN_APP_URL)) {

            webView.setBackgroundColor(Color.WHITE);
            cardView.setCardBackgroundColor(Color.WHITE);
            cardView.setBackgroundColor(Color.WHITE);
            setBackgroundColor(Color.WHITE);
        } else if (campaignType.equals(Campaign.CampaignType.IN_APP_TEMPLATE)) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
            cardView.setBackgroundColor(Color.TRANSPARENT);
            setBackgroundColor(Color.TRANSPARENT);

        }

        cardView.addView(webView);

        cardView.setCardElevation(displayOption.getCardElevation());

        LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Full screen keeps MATCH_PARENT and ignores the option's size and corner radius.
        if (!isFullScreen) {
            params = new LinearLayout.LayoutParams(displayOption.getWidthInPx(), displayOption.getHeightInPx());

            // Only corner type 0 rounds the card.
            if (displayOption.getCornerType() == 0) {
                cardView.setRadius(displayOption.getCornerRadius());
            }
        }

        cardView.setLayoutParams(params);
        addView(cardView);

        if (displayOption.hasCloseButton()) {
            final Handler handler = new Handler();
            // The close button appears after the option's appear time in milliseconds; even a zero
            // delay is posted, so it runs only after the constructor returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CloseButton.attachCloseButton(InAppLayout.this, cardView);
                    InAppLayout.this.closeButtonVisible = true;
                }
            }, (long) displayOption.getCloseButtonAppearTime());
        }

        this.startAnimation(displayOption.getEntryEffect(context));

        // Unlike BannerView, the paddings here are inner padding of this layout, which insets the
        // card.
        setPadding(displayOption.getPaddingLeftInPx(), displayOption.getPaddingTopInPx(),
                displayOption.getPaddingRightInPx(), displayOption.getPaddingBottomInPx());
    }

    @Nullable
    public static Bundle restoreStateWebView(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Returns null when the bundle has no entry under the key.
            return savedInstanceState.getBundle("EXTRA_WEB_VIEW_HISTORY");
        }

        return null;
    }

    public CurrentCampaignAdapter getEventListener() {
        return eventListener;
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean isCloseButtonVisible() {
        return closeButtonVisible;
    }

    public void saveStateWebView(final Bundle outState) {
        Bundle bundle = new Bundle();
        // Saves into a fresh bundle nested under the key, so outState's other entries are left
        // alone.
        this.webView.saveState(bundle);

        outState.putBundle("EXTRA_WEB_VIEW_HISTORY", bundle);
    }
}
