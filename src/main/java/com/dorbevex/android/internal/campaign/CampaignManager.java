/*
 * Picks in-app template campaigns for display. Each getter reloads the stored list from the
 * Database on every call and returns the first banner or embedded campaign that
 * InAppTemplateManager reports ready. It returns null when nothing is stored or nothing is ready.
 * updateCampaign records a campaign as viewed.
 */
package com.dorbevex.android.internal.campaign;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.storage.Database;

import java.util.List;

public class CampaignManager {

    private final Database database;

    public CampaignManager(@NonNull Hub hub) {
        this.database = hub.getDatabase();
    }

    public InAppTemplateCampaign getBannerCampaign() {
        List<InAppTemplateCampaign> inAppCampaigns = database.loadInAppTemplateCampaigns();
        if (inAppCampaigns == null) {
            return null;
        }
        // Returns the first ready match in the order the database gives; later matches are not
        // considered.
        for (InAppTemplateCampaign campaign : inAppCampaigns) {
            if (campaign.isBanner() && InAppTemplateManager.isReadyForDisplay(campaign)) {
                return campaign;
            }
        }
        return null;
    }

    public InAppTemplateCampaign getEmbeddedCampaign() {
        List<InAppTemplateCampaign> inAppCampaigns = database.loadInAppTemplateCampaigns();
        if (inAppCampaigns == null) {
            return null;
        }
        for (InAppTemplateCampaign campaign : inAppCampaigns) {
            if (campaign.isEmbedded() && InAppTemplateManager.isReadyForDisplay(campaign)) {
                return campaign;
            }
        }
        return null;
    }

    public void updateCampaign(InAppTemplateCampaign campaign) {
        // Embedded and every-time campaigns are left unmarked; only other campaigns are recorded
        // as viewed.
        if (!campaign.isEmbedded() && !campaign.isEveryTime()) {
            database.markCampaignAsViewed(campaign);
        }
    }
}
