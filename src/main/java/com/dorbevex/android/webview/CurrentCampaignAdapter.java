package com.dorbevex.android.webview;

import com.dorbevex.android.internal.object.campaigns.Campaign;

/**
 * What shows a campaign's web content tells the web view logger and in-app layout about it.
 */
public interface CurrentCampaignAdapter {

    String getCampaignIdentifier();

    Campaign.CampaignType getCampaignInAppType();

    void onClose();
}
