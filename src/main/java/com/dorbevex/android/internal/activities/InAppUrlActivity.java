package com.dorbevex.android.internal.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppUrlCampaign;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.view.InAppLayout;
import com.dorbevex.android.webview.CurrentCampaignAdapter;

/**
 * This activity is launched when an in-app is triggered with a {@link InAppUrlCampaign}.
 */
public class InAppUrlActivity extends FaBaseActivity implements CurrentCampaignAdapter {

    private static final Ln logger = new Ln(InAppUrlActivity.class);
    /**
     * On the parcelable path this stays null, because onCreate never copies the campaign's
     * identifier into it.
     */
    private String campaignId = null;
    private InAppLayout layout;
    private InAppUrlCampaign campaign;

    /**
     * Put campaign information into output intent.
     *
     * @param intent   The intent to fill.
     * @param campaign The campaign to display.
     */
    public static void fillIntentExtras(Intent intent, InAppUrlCampaign campaign) {
        // Only the identifier is passed, so the receiving activity loads the campaign from the
        // database.
        intent.putExtra("com.dorbevex.internal.CAMPAIGN_ID", campaign.getIdentifier());
    }

    /**
     * Creates an implicit intent to start in-app activity.
     *
     * @param context  A Context of the application package implementing this class.
     * @param campaign The campaign to show.
     */
    public static Intent getIntent(Context context, InAppUrlCampaign campaign) {
        // Built from whatever the campaign returns as its display target, not from an explicit
        // reference to this class.
        Intent intent = new Intent(campaign.getIntentTargetHandlerForDisplay(context));
        fillIntentExtras(intent, campaign);
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
    }

    /**
     * Creates an implicit intent to start in-app activity.
     *
     * @param context  A Context of the application package implementing this class.
     * @param campaign The campaign to show.
     */
    @VisibleForTesting
    public static Intent getParcelableIntent(Context context, InAppUrlCampaign campaign) {
        Intent intent = new Intent(campaign.getIntentTargetHandlerForDisplay(context));
        // Whole campaign as a parcelable. With no identifier extra, onCreate falls back to this
        // object.
        intent.putExtra("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        return CampaignServiceHelper.setFlagForStartingActivity(context, intent);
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
        return Campaign.CampaignType.IN_APP_URL;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it stays ahead of
        // setContentView below.
        super.onCreate(savedInstanceState);
        //No title for the activity
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Setup and open the campaign.
        if (hubInitialized) {
            // Saved state wins over the intent, so a recreated activity shows the same campaign.
            if (savedInstanceState != null) {
                campaignId = savedInstanceState.getString("com.dorbevex.internal.CAMPAIGN_ID");
            } else {
                campaignId = getIntent().getStringExtra("com.dorbevex.internal.CAMPAIGN_ID");
            }
            // An identifier means a database lookup; otherwise a parcelable object. The flag tells
            // onSaveInstanceState which form to keep.
            if (campaignId != null) {
                mIsCreatedFromDatabase = true;
                campaign = (InAppUrlCampaign) database.getCampaign(campaignId);
            } else {
                mIsCreatedFromDatabase = false;
                if (savedInstanceState != null) {
                    campaign = savedInstanceState.getParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT");
                } else {
                    campaign = getIntent().getParcelableExtra("com.dorbevex.internal.CAMPAIGN_OBJECT");
                }
            }
            if (campaign != null) {
                Bundle bundle = InAppLayout.restoreStateWebView(savedInstanceState);
                // Always full screen, unlike the template activity, which asks the campaign.
                layout = new InAppLayout(this, true, campaign.getDisplayOption(), campaign.getUrl(), this, bundle);
                setContentView(layout);
                logger.d("InAppUrlActivity#onCreate");

                // Logged only on first creation, not after recreation from saved state.
                if (savedInstanceState == null) {
                    logManager.log(Log.Type.AUTOMATIC, "FALogNameInAppDisplayed", campaign.getIdentifier());
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. It steps back through web history first, then finishes,
        // and never reaches the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = layout.getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Close activity as webView history is done.
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same form as onCreate read, so recreation takes the same branch.
        if (mIsCreatedFromDatabase) {
            outState.putString("com.dorbevex.internal.CAMPAIGN_ID", campaignId);
        } else {
            outState.putParcelable("com.dorbevex.internal.CAMPAIGN_OBJECT", campaign);
        }
        layout.saveStateWebView(outState);
        super.onSaveInstanceState(outState);
    }
}
