/*
 * Hosts an embedded campaign inside an app layout: the view is created from XML, owns one web
 * view, and fills it with the current embedded campaign's template page. showEmbeddedCampaign is
 * the single display path. It runs at construction, each time the campaign-load-finished broadcast
 * arrives, and after the exit animation started by onClose has hidden the view. The broadcast
 * receiver is registered when the view is built and unregistered when the view leaves the window.
 * With no campaign, the view collapses to GONE.
 */
package com.dorbevex.android.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.FAWebView;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.campaign.CampaignManager;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.webview.CurrentCampaignAdapter;

public class EmbeddedView extends CardView implements CurrentCampaignAdapter, Animation.AnimationListener, FaInternalComponent {

    private static final Ln logger = new Ln(EmbeddedView.class);

    /**
     * Set by init(Hub); every campaign lookup goes through it.
     */
    private CampaignManager campaignManager;
    private FAWebView webView;
    /**
     * Options of the campaign shown most recently; onClose reads its exit effect, so the field
     * stays null until a campaign has been displayed.
     */
    private DisplayOption displayOption;

    private DownLoadFinishListener downLoadFinishListener;

    public EmbeddedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webView = new FAWebView(context, this);
        // Match width and wrap height, so the card grows with the page content.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.addView(webView);

        showEmbeddedCampaign();

        this.downLoadFinishListener = new DownLoadFinishListener();

        NorleNorInternal.componentInit(this);

        try {
            // Registration errors are swallowed, and the view then never hears the load-finished
            // broadcast.
            context.registerReceiver(this.downLoadFinishListener, new IntentFilter("com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUEST_FINISHED"));
            logger.d("EmbeddedView register");
        } catch (Exception ex) {
        }

        logger.d("EmbeddedView init");
    }

    private void showEmbeddedCampaign() {
        // Nothing to do while a campaign is already displayed
        if (this.getVisibility() == View.VISIBLE) {
            return;
        }

        // onAnimationEnd sets GONE before calling this method, and that is what lets the next
        // campaign pass the visibility check above.
        final InAppTemplateCampaign campaign = campaignManager.getEmbeddedCampaign();
        if (campaign != null) {
            logger.d("EmbeddedView Campaign found");

            String indexUrl = InAppTemplateManager.getIndexUrl(campaign.getIdentifier());
            DisplayOption displayOption = campaign.getOption();
            this.displayOption = displayOption;
            this.webView.loadUrl(indexUrl);

            // Only corner type 0 rounds the card; other values keep the default radius.
            if (displayOption.getCornerType() == 0) {
                setRadius(displayOption.getCornerRadius());
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The option's paddings become outer margins, carried in LinearLayout params.
            params.setMargins(displayOption.getPaddingLeftInPx(), displayOption.getPaddingTopInPx(),
                    displayOption.getPaddingRightInPx(), displayOption.getPaddingBottomInPx());

            setLayoutParams(params);

            // The view is made visible before the entry animation starts, so the animation can be
            // seen.
            setVisibility(View.VISIBLE);
            this.startAnimation(displayOption.getEntryEffect(getContext()));
        } else {
            // GONE also gives up the space the view held in its parent layout.
            setVisibility(View.GONE);

            logger.d("EmbeddedView No campaign");
        }
    }

    @Override
    public String getCampaignIdentifier() {
        Campaign campaign = campaignManager.getEmbeddedCampaign();

        // Null when there is no current embedded campaign.
        return campaign == null ? null : campaign.getIdentifier();
    }

    @Override
    public Campaign.CampaignType getCampaignInAppType() {
        return Campaign.CampaignType.EMBEDDED_VIEW;
    }

    @Override
    public void init(Hub hub) {
        this.campaignManager = new CampaignManager(hub);
    }

    @Override
    public void onClose() {
        final Animation animation = displayOption.getExitEffect(getContext());
        this.startAnimation(animation);
        // The listener still receives onAnimationEnd, which hides the view and then tries to show
        // the next embedded campaign.
        animation.setAnimationListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException;
            // the catch stops detachment from failing in that case.
            getContext().unregisterReceiver(this.downLoadFinishListener);

            logger.d("EmbeddedView Unregister");
        } catch (Exception ex) {
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.setVisibility(GONE);

        showEmbeddedCampaign();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Handles the load-finished broadcast by re-running the display path; because it was
     * registered without a handler, onReceive runs on the main thread.
     */
    private class DownLoadFinishListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.d("EmbeddedView DownLoadFinishListener received");
            showEmbeddedCampaign();
        }
    }
}
