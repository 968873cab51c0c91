/*
 * Shows banner campaigns as a card laid over the current activity's content, with a web view
 * inside that loads the campaign's template page. The component gets its CampaignManager through
 * init(Hub). onClose runs the exit animation. When that animation ends, this view hides itself and
 * showBanner builds a fresh BannerView for the current banner campaign, if there is one, and
 * sizes, positions and animates it from that campaign's DisplayOption. A positive timeout
 * schedules onClose on the new card, so one banner can lead into the next.
 */
package com.dorbevex.android.view;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.norlenor.internal.FaInternalComponent;
import com.dorbevex.android.FAWebView;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.campaign.CampaignManager;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;
import com.dorbevex.android.webview.CurrentCampaignAdapter;

public class BannerView extends CardView implements
        CurrentCampaignAdapter, Animation.AnimationListener, FaInternalComponent {

    private final Activity activity;
    private final DisplayOption displayOption;
    /**
     * Set by init; getCampaignIdentifier and showBanner both read it, so init must run before
     * either of them.
     */
    private CampaignManager campaignManager;

    /**
     * Private: instances come only from showBanner, which passes in the shown campaign's own
     * display option.
     */
    private BannerView(Activity activity, DisplayOption displayOption) {
        super(activity);
        this.activity = activity;
        this.displayOption = displayOption;
    }

    @Override
    public String getCampaignIdentifier() {
        Campaign campaign = campaignManager.getBannerCampaign();

        // Null when the manager has no current banner campaign.
        return campaign == null ? null : campaign.getIdentifier();
    }

    @Override
    public Campaign.CampaignType getCampaignInAppType() {
        return Campaign.CampaignType.BANNER_VIEW;
    }

    @Override
    public void init(Hub hub) {
        this.campaignManager = new CampaignManager(hub);
    }

    @Override
    public void onClose() {
        // The listener is attached after the animation starts, but it still receives
        // onAnimationEnd, which hides this card and moves on to the next banner.
        final Animation animation = displayOption.getExitEffect(activity);
        this.startAnimation(animation);
        animation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.setVisibility(GONE);
        // A finishing activity gets no new banner, because its window is being torn down.
        if (activity != null && !activity.isFinishing()) {
            showBanner(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void showBanner(Activity activity) {
        final InAppTemplateCampaign campaign = campaignManager.getBannerCampaign();

        if (campaign == null) {
            return;
        }

        final String indexUrl = InAppTemplateManager.getIndexUrl(campaign.getIdentifier());

        if (activity != null) {

            final DisplayOption displayOption = campaign.getOption();

            // Passes the chosen campaign back to the manager before its view is built.
            campaignManager.updateCampaign(campaign);

            final BannerView bannerContainer = new BannerView(activity, displayOption);
            WebView webView = new FAWebView(bannerContainer.getContext(), bannerContainer);
            webView.setBackgroundColor(displayOption.getColor());
            webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            webView.loadUrl(indexUrl);

            bannerContainer.addView(webView);

            int widthInPx = displayOption.getWidthInPx();

            // Non-positive sizes fall back to a default: a width of 0 becomes MATCH_PARENT (full
            // width), and a height of 0 becomes WRAP_CONTENT, so the card fits the loaded page.
            if (widthInPx < 1) {
                widthInPx = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            int heightInPx = displayOption.getHeightInPx();

            if (heightInPx < 1) {
                heightInPx = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthInPx, heightInPx);
            layoutParams.gravity = displayOption.getPosition();

            // Only corner type 0 rounds the card; any other value keeps CardView's default radius.
            if (displayOption.getCornerType() == 0) {
                bannerContainer.setRadius(displayOption.getCornerRadius());
            }

            // The option's paddings are applied as outer margins, which move the card in from the
            // screen edges chosen by the gravity.
            layoutParams.setMargins(displayOption.getPaddingLeftInPx(), displayOption.getPaddingTopInPx(),
                    displayOption.getPaddingRightInPx(), displayOption.getPaddingBottomInPx());

            // addContentView lays the card over the activity's existing content rather than
            // replacing it.
            activity.getWindow().addContentView(bannerContainer, layoutParams);
            bannerContainer.startAnimation(displayOption.getEntryEffect(activity));

            // Automatically close the new banner once its timeout expires
            if (displayOption.getTimeout() > 0) {
                // The Handler is bound to the calling thread's looper, so the delayed close runs
                // on that thread; the timeout is in milliseconds.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.onClose();
                    }
                }, displayOption.getTimeout());
            }
        }

    }
}
