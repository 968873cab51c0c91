package com.dorbevex.android.internal.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.object.campaigns.option.DisplayOption;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.view.InAppLayout;
import com.dorbevex.android.webview.CurrentCampaignAdapter;

/**
 * This activity is launched when an in-app is triggered with a {@link InAppTemplateCampaign}.
 */
public class InAppTemplateActivity extends FaBaseActivity implements CurrentCampaignAdapter, Animation.AnimationListener {

    /**
     * Set in onPause and cleared at the end of onResume. The timeout runnable reads it so it does
     * not close an in-app that went to the background before the delay ran out.
     */
    private boolean paused;
    private static final Ln logger = new Ln(InAppTemplateActivity.class);
    InAppLayout layout;
    private InAppTemplateCampaign campaign;
    /**
     * Stays null when the hub is not initialized or no campaign was found. onResume checks it for
     * null before scheduling the timeout.
     */
    DisplayOption displayOption = null;
    private String campaignId = null;

    /**
     * Creates an intent to start in-app activity.
     *
     * @param context  A Context of the application package implementing this class.
     * @param campaignId The campaign to show.
     */
    public static Intent createIntent(Context context, String campaignId) {
        Intent intent = new Intent(context, InAppTemplateActivity.class);
        intent.putExtra("com.dorbevex.internal.CAMPAIGN_ID", campaignId);
        // Only the identifier is sent, so onCreate loads the campaign from the database and saves
        // only the identifier on recreation.
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
    }

    /**
     * Launch the new screen for in-app Broadcast.
     *
     * @param context           A Context of the application package implementing this class.
     * @param campaign          The {@link InAppTemplateCampaign} to show.
     */
    public static void launchInAppTemplateCampaignActivity (Context context, InAppTemplateCampaign campaign) {
        // This overload ships the whole campaign as a parcelable, so onCreate takes the
        // non-database branch.
        context.startActivity(createIntent(context, campaign));
        logger.d("InAppTemplateActivity#launchInAppTemplateCampaignActivity");
    }

    /**
     * Launch the new screen for in-app Broadcast.
     *
     * @param context           A Context of the application package implementing this class.
     * @param campaignId        The identifier of the campaign to show.
     */
    public static void launchInAppTemplateCampaignActivity (Context context, String campaignId) {
        context.startActivity(createIntent(context, campaignId));
        logger.d("InAppTemplateActivity#launchInAppTemplateCampaignActivity");
    }

    /**
     * @return The current campaign identifier
     */
    @Override
    public String getCampaignIdentifier() {
        return campaignId;
    }

    /**
     * @return The current campaign type
     */
    @Override
    public Campaign.CampaignType getCampaignInAppType() {
        return Campaign.CampaignType.IN_APP_TEMPLATE;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs when the exit effect set up in onClose or onBackPressed finishes. The layout is
        // hidden before the activity ends.
        layout.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        //no-op
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //no-op
    }

    @Override
    public void onBackPressed() {
        // Back first walks through the web view history. It closes only when there is no history
        // and the close button is shown or not configured. Otherwise back is consumed and does
        // nothing.
        WebView webView = layout.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (layout.isCloseButtonVisible() || !displayOption.hasCloseButton()) {
            // The close is posted to the main looper, so it runs after the current key event has
            // been handled.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Animation closeAnimation = displayOption.getExitEffect(InAppTemplateActivity.this);
                    closeAnimation.setAnimationListener(InAppTemplateActivity.this);
                    layout.startAnimation(closeAnimation);
                    finish();
                }
            });
        }
    }

    @Override
    public void onClose() {
        // Same rule as back: while a configured close button is still hidden, closing is refused.
        if (!displayOption.hasCloseButton() || layout.isCloseButtonVisible()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Animation closeAnimation = displayOption.getExitEffect(InAppTemplateActivity.this);
                    closeAnimation.setAnimationListener(InAppTemplateActivity.this);
                    layout.startAnimation(closeAnimation);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hubInitialized) {
            if (savedInstanceState != null) {
                // Saved state wins over the intent, so a recreated activity shows the same
                // campaign it showed before.
                campaignId = savedInstanceState.getString("com.dorbevex.internal.CAMPAIGN_ID");
            } else {
                campaignId = getIntent().getStringExtra("com.dorbevex.internal.CAMPAIGN_ID");
            }
            // An identifier means a database lookup; otherwise a parcelable object is expected.
            // mIsCreatedFromDatabase decides which form onSaveInstanceState writes back.
            if (campaignId != null) {
                mIsCreatedFromDatabase = true;
                campaign = (InAppTemplateCampaign) database.getCampaign(campaignId);
            } else {
                mIsCreatedFromDatabase = false;
                if (savedInstanceState != null) {
                    campaign = savedInstanceState.getParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT");
                } else {
                    campaign = getIntent().getParcelableExtra("com.dorbevex.internal.CAMPAIGN_OBJECT");
                }
            }

            // If no campaign is found, no content view is set and layout stays null.
            if (campaign != null) {
                // Refreshed from the campaign so the parcelable path also reports an identifier
                // through getCampaignIdentifier.
                campaignId = campaign.getIdentifier();
                // Initialize the repository URL for displaying the in-app.
                campaign.setContentURL(InAppTemplateManager.getIndexUrl(campaign.getIdentifier()));

                // Display an in-app according to its In-App display option.
                Bundle bundle = InAppLayout.restoreStateWebView(savedInstanceState);
                layout = new InAppLayout(this, campaign.isFullScreen(), campaign.getOption(), campaign.getContentURL(), this, bundle);
                displayOption = campaign.getOption();

                // Display In-App layout.
                setContentView(layout);
                logger.d("InAppTemplateActivity#onCreate");

                // The display is logged only on first creation, so a rotation or process restore
                // does not count it twice.
                if (savedInstanceState == null) {
                    logManager.log(Log.Type.AUTOMATIC, "FALogNameInAppDisplayed", campaignId);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scheduled again on every resume. A timeout of 0 or less disables it. The Handler binds
        // to the looper of the calling thread.
        if (displayOption != null && displayOption.getTimeout() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Timeout displayOption only applied when app comes from foreground.
                    if (!paused) {
                        // Goes through onClose, so the close-button rule still applies when the
                        // timeout fires.
                        onClose();
                    }
                }
            }, displayOption.getTimeout());
        }
        paused = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes back the same form onCreate read, so the next onCreate takes the same branch.
        if (mIsCreatedFromDatabase) {
            outState.putString("com.dorbevex.internal.CAMPAIGN_ID", campaignId);
        } else {
            outState.putParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        }
        // The web view state travels in the same bundle. onCreate reads it back through
        // restoreStateWebView.
        layout.saveStateWebView(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates an intent to start in-app activity.
     *
     * @param context  A Context of the application package implementing this class.
     * @param campaign The campaign to show.
     */
    public static Intent createIntent(Context context, InAppTemplateCampaign campaign) {
        Intent intent = new Intent(context, InAppTemplateActivity.class);
        // This is the key onCreate reads when no identifier extra is present.
        intent.putExtra("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
    }
}
