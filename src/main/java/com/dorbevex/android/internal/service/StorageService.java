/*
 * Persists SDK logs and sessions on JobIntentService's worker thread, closes open sessions and
 * hands upload work to RequestServiceHelper. The static enqueuers put a Log, a Session or a close
 * request into intents under one job id. onHandleWork dispatches them once
 * NorleNorInternal.componentInit succeeds and uses the Hub objects stored by init. Each handled
 * log is checked against campaign triggers, and the resulting campaigns are queued with
 * CampaignServiceHelper. A log that belongs to a session then schedules a non-urgent pending
 * upload.
 */
package com.dorbevex.android.internal.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.app.FixJobIntentService;
import androidx.core.app.JobIntentService;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.norlenor.internal.OptInAnalyticsState;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.campaign.CampaignTriggerManager;
import com.dorbevex.android.internal.location.FaLocationManager;
import com.dorbevex.android.internal.location.GeofencingLocationRegister;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;

import java.util.ArrayList;
import java.util.List;

/**
 * Persist with {@link Database} {@link Log} and {@link Session};
 * and communicate to {@link RequestServiceHelper} when needed.
 */
public class StorageService extends FixJobIntentService implements FaInternalComponent {
    @NonNull
    private static final Ln logger = new Ln(StorageService.class);
    /**
     * JobIntentService expects one job id per service class, and all three enqueuers use this one.
     */
    protected static final int JOB_ID = 5555;

    /**
     * Extra key for the Log parcel, taken from Log's canonical class name.
     */
    private static final String logClassName = Log.class.getCanonicalName();

    private CampaignServiceHelper campaignServiceHelper;

    // Services
    private Context context;
    private FaLocationManager locationManager;
    // Handlers
    private CampaignTriggerManager campaignTriggerManager;
    // DB
    private Database database;

    private GeofencingLocationRegister geofencingLocationRegister;
    private OptInAnalyticsState optInAnalyticsState;

    public static void intent(Context context, Log log) {
        // The Log is written as an extra and read back with getParcelable in onHandleWork.
        Intent intent = new Intent(context, StorageService.class);
        intent.setAction("com.dorbevex.internal.storage.LOG");
        intent.putExtra(logClassName, log);
        JobIntentService.enqueueWork(context, StorageService.class, JOB_ID, intent);
    }

    public static void addSessionIntent(Context context, Session session) {
        Intent intent = new Intent(context, StorageService.class);
        intent.setAction("com.dorbevex.internal.storage.ADD_SESSION");
        intent.putExtra("com.dorbevex.internal.storage.SESSION", session);
        JobIntentService.enqueueWork(context, StorageService.class, JOB_ID, intent);
    }

    public static void closeSessionsIntent(Context context) {
        Intent intent = new Intent(context, StorageService.class);
        intent.setAction("com.dorbevex.internal.storage.CLOSE_SESSIONS");
        JobIntentService.enqueueWork(context, StorageService.class, JOB_ID, intent);
    }

    @Override
    public void init(Hub hub) {
        // Fills the fields used by onHandleWork and handleLog; they stay null until this runs.
        context = hub.getContext();
        locationManager = hub.getFaLocationManager();
        database = hub.getDatabase();
        campaignTriggerManager = hub.getCampaignTriggerManager();
        campaignServiceHelper = hub.getCampaignServiceHelper();
        optInAnalyticsState = hub.getOptInAnalyticsState();
        geofencingLocationRegister = hub.getGeofencingLocationRegister();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) { // This is executed on a separate thread managed by JobIntentService
        // Intents that arrive while componentInit returns false are discarded, not retried.
        if (!NorleNorInternal.componentInit(this)) {
            return;
        }

        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        if ("com.dorbevex.internal.storage.LOG".equals(action) && extras != null) {
            Parcelable parcelableLog = extras.getParcelable(logClassName);
            if (parcelableLog != null) {
                Log log = (Log) parcelableLog;
                handleLog(log);
            } else {
                logger.w("Couldn't parcelable the Log...");
            }
        } else if ("com.dorbevex.internal.storage.ADD_SESSION".equals(action) && extras != null) {
            Session session = extras.getParcelable("com.dorbevex.internal.storage.SESSION");
            // The session is stored only with analytics opt-in; otherwise the intent has no
            // effect.
            if (optInAnalyticsState.getOptInAnalytics()) {
                database.insertSession(session);
            }
        } else if ("com.dorbevex.internal.storage.CLOSE_SESSIONS".equals(action)) {
            logger.d("Closing all previous sessions");
            // Each open session gets an end-session log if it has none and is then marked closed;
            // closed sessions and null entries are only logged.
            List<Session> sessions = database.getSessions();

            // for each one if present
            for (Session session : sessions) {

                if (session != null) {
                    if (!session.isClosed()) { // will close the session
                        logger.d("closing session : " + session);
                        long sessionLocalId = session.getLocalId();
                        // Reloaded by local id and given its stored logs so hasEndSessionLog
                        // checks the database state.
                        Session localSession = database.getSession(sessionLocalId);
                        if (localSession == null) {
                            logger.d("update duration/end_date: no session with local id '" + sessionLocalId + "'");
                        } else { // not null
                            localSession.setLogs(database.getLogsForSession(sessionLocalId));
                            if (!localSession.hasEndSessionLog()) { // end_session log is not present, create it
                                localSession.updateEndDate(); // set date before logging end session
                                Log log = Log.create(localSession, Log.Type.SYSTEM, localSession.getEndDate().getTime(),
                                        "FALogNameEndSession", null);
                                // end_session log must be saved in Storage ASAP
                                log.save(database.getHelper()); // execute the insert query on the current thread.

                                // process it like any other log
                                handleLog(log);
                            }
                        }
                        // close it in the database
                        int result = database.markSessionClosed(sessionLocalId);
                        // A result of 0 or less means no row was closed; the loop moves on to the
                        // next session.
                        if (result <= 0) {
                            logger.e("Failed to close session " + sessionLocalId + " : " + result);
                        }

                    } else {
                        logger.d("session already closed, do nothing :" + session);
                    }
                } else {
                    logger.e("Null session");
                }
            }
        }
    }

    @WorkerThread
    private void handleLog(@NonNull Log log) {
        // campaigns are checked for every log except automatic ones other than region, session and reception logs
        boolean shouldCheckCampaigns = log.getLogType() != Log.Type.AUTOMATIC ||
                "FALogNameUserEnteredArea".equalsIgnoreCase(log.getName()) ||
                "FALogNameUserExitedArea".equalsIgnoreCase(log.getName()) ||
                "FALogNameStartSession".equalsIgnoreCase(log.getName()) ||
                "FALogNameDidReceiveTheCampaign".equalsIgnoreCase(log.getName());

        if (shouldCheckCampaigns) {

            // Read once and passed to each trigger step so every step sees the same location.
            Location location = locationManager.getLocationSynchronously();

            // Campaigns are loaded and event counts updated before triggered campaigns are
            // collected, and 'unless' events are applied before cancelled ones are collected.
            campaignTriggerManager.loadCampaigns();

            campaignTriggerManager.incrementEventCountForLog(log, location);

            List<Campaign> toDisplayCampaigns = campaignTriggerManager.processTriggeredCampaigns(location, log.getName());

            campaignTriggerManager.trigUnlessEventForLog(log, location);
            List<Campaign> triggeredCampaigns = campaignTriggerManager.processCanceledCampaigns();

            // Campaigns both triggered and cancelled by this log form the intersection kept here;
            // only the rest are queued. Example: triggered [A,B] and cancelled [B] queue A and
            // mark B viewed.
            List<Campaign> toDeleteCampaigns = new ArrayList<>(toDisplayCampaigns);

            toDeleteCampaigns.retainAll(triggeredCampaigns);
            toDisplayCampaigns.removeAll(triggeredCampaigns);

            campaignServiceHelper.queueCampaigns(toDisplayCampaigns);

            // Campaigns both triggered and canceled are not displayed, but marked as viewed
            for (Campaign triggeredCampaign : toDeleteCampaigns) {

                // Every-time campaigns get their triggered flag cleared before being marked
                // viewed.
                if (triggeredCampaign.isEveryTime()) {
                    triggeredCampaign.setTriggered(false);
                }

                boolean flagChanged = database.markCampaignAsViewed(triggeredCampaign);

                // Geofences are removed only when marking the campaign changed the stored flag.
                if (flagChanged) {
                    geofencingLocationRegister.unregisterGeofences(triggeredCampaign);
                }

            }
        }

        // A log with no session (-1) has still gone through the campaign checks above but
        // schedules no upload.
        if (log.getSessionLocalId() == -1) {
            logger.w("No session, discarding log \"" + log.getName() + "\"");
        } else {

            // A start-session log counts an app launch and resets campaign state for the new
            // session.
            if ("FALogNameStartSession".equalsIgnoreCase(log.getName())) {
                Configuration.incrementAppLaunchCount();
                database.resetCampaignsForNewSession();
            }

            // Non-urgent, so RequestServiceHelper schedules a throttled pending-actions pass
            // instead of sending now.
            RequestServiceHelper.pendingAddedIntent(context, false);
        }
    }
}
