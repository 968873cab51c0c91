/*
 * Runs campaign display work on a background job queue. Callers post intents through enqueueWork
 * under one fixed job id, and onHandleWork passes each intent to the CampaignServiceHelper taken
 * from the hub in init. Each work item first calls NorleNorInternal.componentInit(this).
 */
package com.dorbevex.android.internal.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.FixJobIntentService;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;

/**
 * A service to handle the displaying of {@link com.dorbevex.android.internal.object.campaigns.Campaign}s.
 */
public class CampaignService extends FixJobIntentService implements FaInternalComponent {

    public static final String EXTRA_CAMPAIGN_OBJECT = "com.dorbevex.internal.CAMPAIGN_OBJECT";
    public static final String EXTRA_CAMPAIGN_ID = "com.dorbevex.internal.CAMPAIGN_ID";
    public static final String EXTRA_IS_LOCAL_NOTIFICATION = "com.dorbevex.internal.IS_LOCAL_NOTIFICATION";
    /**
     * Every enqueueWork call for this service uses this one job id.
     */
    protected static final int JOB_ID = 3333;

    /**
     * Assigned only in init; onHandleWork dereferences it without a null check.
     */
    private CampaignServiceHelper campaignServiceHelper;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Enqueue displaying of a campaign in a work queue.
     */
    public static void enqueueWork(Context context, Intent work) {
        CampaignService.enqueueWork(context, CampaignService.class, JOB_ID, work);
    }

    @Override
    public void init(Hub hub) {
        campaignServiceHelper = hub.getCampaignServiceHelper();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // If componentInit reports failure, the work item is dropped and not retried.
        boolean componentInitialized = NorleNorInternal.componentInit(this);
        if (!componentInitialized) {
            return;
        }

        campaignServiceHelper.handleReceivedIntent(intent);
    }
}
