/*
 * Base for campaign activities. onCreate asks NorleNorInternal.componentInit to set this component
 * up and keeps the result in hubInitialized. On success it sets the campaign helper's
 * isDisplayCampaign flag. onDestroy clears the flag and calls shouldDisplayCampaign, in that
 * order. init(Hub) supplies the helper, the database and the log manager.
 */
package com.dorbevex.android.internal.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.storage.Database;

/**
 * General activities that every campaign should call
 */
class FaBaseActivity extends Activity implements FaInternalComponent {
    /**
     * Set by subclasses to record where their campaign came from.
     */
    protected boolean mIsCreatedFromDatabase;
    protected LogManager logManager;

    private CampaignServiceHelper campaignServiceHelper;
    protected Database database;

    /**
     * False means the hub-provided fields are null, so subclasses must check it before using them.
     */
    protected boolean hubInitialized;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void init(Hub hub) {
        this.campaignServiceHelper = hub.getCampaignServiceHelper();
        this.database = hub.getDatabase();
        this.logManager = hub.getLogManager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Runs before super.onCreate, so the hub fields are in place before the subclass's own
        // setup.
        hubInitialized = NorleNorInternal.componentInit(this);

        if (!hubInitialized) {
            getClass().getName();
        } else {
            campaignServiceHelper.isDisplayCampaign.set(true);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (hubInitialized) {
            // The flag is cleared before shouldDisplayCampaign is called.
            campaignServiceHelper.isDisplayCampaign.set(false);
            campaignServiceHelper.shouldDisplayCampaign();
        }
    }

}
