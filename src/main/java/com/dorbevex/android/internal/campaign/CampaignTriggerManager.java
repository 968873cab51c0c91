package com.dorbevex.android.internal.campaign;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignGeofencingArea;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEvent;
import com.dorbevex.android.internal.object.campaigns.trigger.CampaignTriggerEventConf;
import com.dorbevex.android.internal.storage.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for {@link Campaign}'s triggers
 */
public class CampaignTriggerManager {

    /**
     * {@link List} of {@link Campaign} registered to this manager
     */
    private final List<Campaign> campaigns = new ArrayList<>();

    /**
     * App launch count passed to the campaign triggers
     */
    private final int appLaunchCount;

    /**
     * {@link Database} where campaigns are persisted and updated
     */
    private final Database database;

    /**
     * {@link LogManager} needed to log state changes
     */
    private final LogManager logManager;

    /**
     * Create a new instance of {@link CampaignTriggerManager}
     *
     * @param database {@link Database} object
     * @param logManager {@link LogManager} object
     */
    public CampaignTriggerManager(@NonNull Database database, @NonNull LogManager logManager) {
        // Read once here. Launches that happen later are not seen by this instance's triggers.
        this.appLaunchCount = Configuration.getAppLaunchCount();
        this.logManager = logManager;
        this.database = database;
    }

    /**
     * Get all geofencing areas of all registered campaigns
     *
     * @return {@link List} of {@link CampaignGeofencingArea}
     */
    public List<CampaignGeofencingArea> getAllGeofencingAreas() {
        // Concatenates areas from every registered campaign. Duplicates across campaigns are kept.
        List<CampaignGeofencingArea> geofencingAreas = new ArrayList<>();
        for (Campaign campaign : campaigns) {
            geofencingAreas.addAll(campaign.getAllGeofences());
        }

        return geofencingAreas;
    }

    /**
     * Increment the 'count' for each {@link CampaignTriggerEventConf} which contains the event triggered by a {@link Log}
     *
     * @param log Triggering {@link Log}
     * @param triggeredPosition {@link Location} which triggered the {@link Log}
     */
    public void incrementEventCountForLog(Log log, Location triggeredPosition) {
        if (log == null) {
            return;
        }

        // Configs are gathered from all campaigns first. Campaigns that return a null list are
        // skipped.
        List<CampaignTriggerEventConf> eventConfList = new ArrayList<>();

        for (Campaign campaign : campaigns) {
            List<CampaignTriggerEventConf> campaignEventConfList = campaign.getAllTriggerEventConfs();
            if (campaignEventConfList != null) {
                eventConfList.addAll(campaignEventConfList);
            }
        }

        for (CampaignTriggerEventConf conf : eventConfList) {
            CampaignTriggerEvent event = conf.getEvent();
            // Every matching config is incremented by one and persisted immediately. One log can
            // advance configs of several campaigns.
            if (event != null && event.isTriggeredByLog(log, triggeredPosition)) {
                conf.setCount(conf.getCount() + 1);
                database.updateCampaignEventConf(conf);
            }
        }
    }

    /**
     * Get active campaigns from database
     */
    public synchronized void loadCampaigns() {
        // Only active campaigns are kept. The previous list is fully replaced, not merged.
        List<Campaign> activeCampaigns = database.getCurrentCampaigns(true);

        // Update campaign list
        if (!campaigns.isEmpty()) {
            campaigns.clear();
        }
        campaigns.addAll(activeCampaigns);
    }

    /**
     * Check which triggered campaigns must be canceled and change their state if needed
     *
     * @return {@link List} containing canceled campaigns
     */
    public List<Campaign> processCanceledCampaigns() {
        List<Campaign> canceledCampaigns  = new ArrayList<>();

        // Only campaigns that are triggered and not yet canceled are checked. Each one is
        // canceled, persisted and logged once.
        for (Campaign campagin : campaigns) {
            if (campagin.isTriggered() && !campagin.isCanceled() && campagin.shouldCancel()) {
                campagin.setCanceled(true);
                database.updateCampaign(campagin);
                canceledCampaigns.add(campagin);
                logManager.log(Log.Type.AUTOMATIC, "FALogNameUnlessConditionsReached", campagin.getIdentifier());
            }
        }

        return canceledCampaigns;
    }

    /**
     * Check which campaigns must be triggered and change their state if needed
     *
     * @param position Last known {@link Location}
     * @param triggerIdentifier Identifier of the trigger
     *
     * @return {@link List} containing triggered campaigns
     */
    public List<Campaign> processTriggeredCampaigns(Location position, String triggerIdentifier) {
        List<Campaign> triggeredCampaigns = new ArrayList<>();

        // isTriggered is read before setTriggered(true) so the log condition below still sees the
        // old state.
        for (Campaign campaign : campaigns) {
            boolean isTriggered = campaign.isTriggered();

            // One-shot campaigns are evaluated until they first trigger. Every-time campaigns are
            // re-evaluated on each call and are re-persisted each time they match.
            if (isTriggered && !campaign.isEveryTime()) {
                // Skip campaign if it has already been triggered (and this campaign cannot be triggered several times)
                continue;
            }

            if (campaign.shouldTrigger(position, triggerIdentifier, appLaunchCount)) {
                // Send a 'triggered' log on the first trigger or when a canceled campaign is triggered again
                if (!isTriggered || campaign.isCanceled()) {
                    logManager.log(Log.Type.AUTOMATIC, "FALogNameTriggersReached", campaign.getIdentifier());
                }

                campaign.setTriggered(true);
                database.updateCampaign(campaign);
                triggeredCampaigns.add(campaign);
            }
        }

        return triggeredCampaigns;
    }

    /**
     * Set the unless event as triggered
     *
     * @param log Triggering {@link Log}
     * @param triggeredPosition {@link Location} which triggered the {@link Log}
     */
    public void trigUnlessEventForLog(Log log, Location triggeredPosition) {
        if (log == null) {
            return;
        }

        // Only triggered campaigns contribute unless events, because cancellation is only checked
        // for triggered campaigns.
        List<CampaignTriggerEvent> eventList = new ArrayList<>();

        for (Campaign campaign : campaigns) {
            // We need to know that all unless events to determine if a campaign is canceled or not
            if (campaign.isTriggered()) {
                List<CampaignTriggerEvent> campaignUnlessEventList = campaign.getAllUnlessEvents();
                if (campaignUnlessEventList != null) {
                    eventList.addAll(campaignUnlessEventList);
                }
            }
        }

        for (CampaignTriggerEvent event : eventList) {
            // The flag is set and persisted for each matching event. Null entries in the gathered
            // list are ignored.
            if (event != null && event.isTriggeredByLog(log, triggeredPosition)) {
                event.setUnlessEventTriggered(true);

                database.updateCampaignEvent(event);
            }
        }
    }

}
