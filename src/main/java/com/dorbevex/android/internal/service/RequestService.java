/*
 * Runs queued request work on a background job queue under one fixed job id. Each intent is passed
 * to the RequestServiceHelper taken from the hub, but only after
 * NorleNorInternal.componentInit(this) succeeds; otherwise the work is dropped.
 */
package com.dorbevex.android.internal.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.FixJobIntentService;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;

/**
 * A service handling queued request work.
 */
public class RequestService extends FixJobIntentService implements FaInternalComponent {

    private RequestServiceHelper requestServiceHelper;

    public static final String CAMPAIGN_REQUEST_FINISHED_ACTION = "com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUEST_FINISHED";

    /**
     * Every enqueueWork call for this service uses this one job id.
     */
    protected static final int JOB_ID = 4444;

    public RequestService() {

    }

    static public void enqueueWork(Context context, Intent work) {
        RequestService.enqueueWork(context, RequestService.class, JOB_ID, work);
    }

    @Override
    public void init(Hub hub) {
        requestServiceHelper = hub.getRequestServiceHelper();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        boolean componentInitialized = NorleNorInternal.componentInit(this);
        // If componentInit reports failure, the work item is dropped and not retried.
        if (!componentInitialized) {
            return;
        }
        requestServiceHelper.handleIntent(intent);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Ignores the superclass's return value. START_REDELIVER_INTENT asks the system to restart
        // the service and redeliver the last intent if the process is killed.
        return Service.START_REDELIVER_INTENT;
    }
}
