/*
 * Turns SDK events into RequestService work and runs the network side of each piece of work. The
 * public methods only build intents and enqueue them. handleIntent, called for each dequeued
 * intent, first reauthorizes when the stored auth time is at least four hours old. It then
 * dispatches on the action to campaign loading, pending session/log upload, attribute upload, GDPR
 * requests, FCM registration or heap dump upload. Failed work is retried by posting one shared
 * runnable on a private HandlerThread, no sooner than ten seconds after the last pending
 * execution. The auth time, the last execution time and a load-campaigns flag persist in the
 * "dorbevex_pending" preferences.
 */
package com.dorbevex.android.internal.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.norlenor.internal.OptInAnalyticsState;
import com.norlenor.internal.OptInHeapDumpState;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.GDPR;
import com.dorbevex.android.internal.UrlManager;
import com.dorbevex.android.internal.attribute.AttributeManager;
import com.dorbevex.android.internal.attribute.FAAttribute;
import com.dorbevex.android.internal.crash.HeapDumpManager;
import com.dorbevex.android.internal.fcm.TokenManager;
import com.dorbevex.android.internal.inbox.InboxManager;
import com.dorbevex.android.internal.location.GeofencingLocationRegister;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.network.NetworkUtils;
import com.dorbevex.android.internal.network.RequestManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.PrefsUtils;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Communicate with RequestService
 * and handle timers when needed.
 */
public class RequestServiceHelper {

    private static final Ln logger = new Ln(RequestServiceHelper.class);

    // Services
    private final Context context;
    private final UrlManager urlManager;

    private final CampaignServiceHelper campaignServiceHelper;

    // Handlers
    private final TokenManager tokenManager;
    private final RequestManager requestManager;
    private final InboxManager inboxManager;
    private final AttributeManager attributeManager;
    private final HeapDumpManager heapDumpManager;

    // DB
    private final Database database;

    /**
     * Holds the load-campaigns-requested flag and the last pending execution time; the auth
     * timestamp lives in the same preferences file but is read and written through fresh
     * getSharedPreferences calls.
     */
    private final SharedPreferences pendingPrefs;
    private final OptInAnalyticsState optInAnalyticsState;
    private final OptInHeapDumpState optInHeapDumpState;

    private final GeofencingLocationRegister geofencingLocationRegister;

    /**
     * Runs delayed runnables on the thread started in the constructor; those runnables only
     * enqueue intents, so the requests themselves are made when handleIntent processes them.
     */
    private final Handler handler;
    /**
     * True from scheduleExecutePendingActions until executePendingActions2 starts, so repeated
     * scheduling requests collapse into a single posted runnable.
     */
    private boolean alarmScheduled;
    /**
     * Wall-clock millis of the last successful authorize(); 0 when nothing was stored, which makes
     * the first handleIntent authorize.
     */
    private Long lastAuthTimestamp;
    /**
     * Created lazily and then reused; see getExecutePendingRunnable.
     */
    private Runnable executePendingRunnable;

    //region Initialisation
    public RequestServiceHelper(@NonNull Context context, @NonNull Database database, @NonNull CampaignServiceHelper campaignServiceHelper,
                                @NonNull UrlManager urlManager, @NonNull TokenManager tokenManager,
                                @NonNull RequestManager requestManager, @NonNull InboxManager inboxManager,
                                @NonNull AttributeManager attributeManager, @NonNull OptInAnalyticsState optInAnalyticsState,
                                @NonNull OptInHeapDumpState optInHeapDumpState, @NonNull HeapDumpManager heapDumpManager,
                                @NonNull GeofencingLocationRegister geofencingLocationRegister) {
        this.context = context;
        this.database = database;
        this.campaignServiceHelper = campaignServiceHelper;
        this.urlManager = urlManager;
        pendingPrefs = this.context.getSharedPreferences("dorbevex_pending", Context.MODE_PRIVATE);
        this.tokenManager = tokenManager;
        this.requestManager = requestManager;
        this.inboxManager = inboxManager;
        this.attributeManager = attributeManager;
        this.optInAnalyticsState = optInAnalyticsState;
        this.optInHeapDumpState = optInHeapDumpState;
        this.heapDumpManager = heapDumpManager;
        this.geofencingLocationRegister = geofencingLocationRegister;
        // Restores the last successful auth time so the four-hour reauth window carries over a
        // process restart.
        lastAuthTimestamp = context.getSharedPreferences("dorbevex_pending", Context.MODE_PRIVATE).getLong("com.dorbevex.prefs.auth.timestamp", 0L);

        // The looper exists only after start(), so start must come before getLooper.
        HandlerThread thread = new HandlerThread(RequestServiceHelper.class.getSimpleName() + "Thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    //endregion

    //region Static triggers

    public static void loadCampaignsIntent(Context context, boolean displayCampaignIfAny) {
        // Static so callers without a helper instance can request a campaign reload; the flag
        // decides whether handleIntent then asks CampaignServiceHelper to act on the updated
        // campaigns.
        logger.d("loadCampaigns init");
        Intent intent = new Intent(context, RequestService.class);
        intent.setAction("com.dorbevex.internal.request.LOAD_CAMPAIGNS");
        intent.putExtra("com.dorbevex.internal.request.DISPLAY_CAMPAIGN_IF_ANY", displayCampaignIfAny);
        RequestService.enqueueWork(context, intent);
    }

    /**
     * asap=true makes handleIntent cancel any posted retry and send pending actions at once; false
     * only schedules the throttled retry; neither does anything without an active network.
     */
    public static void pendingAddedIntent(Context context, boolean asap) {
        Intent intent = new Intent(context, RequestService.class);
        intent.setAction("com.dorbevex.internal.request.PENDING_ADDED");
        intent.putExtra("com.dorbevex.internal.request.ASAP", asap);
        RequestService.enqueueWork(context, intent);
    }

    //endregion

    public void cancelExecutePendingActionsAlarm() {
        // Removal matches by instance, which is why the cached runnable is used here.
        logger.d("Cancel any 'execute pending actions' alarm");
        Runnable runnable = getExecutePendingRunnable();
        handler.removeCallbacks(runnable);
    }

    public void executePendingActionsIntent() {
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.internal.request.EXECUTE_PENDING_ACTIONS");
        RequestService.enqueueWork(context, intent);
    }

    public void executeUploadAttributesRequestIntent() {
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.attribute.upload");
        RequestService.enqueueWork(context, intent);
    }

    public void foregroundStateChanged(boolean isForeground) {
        // handleIntent reloads campaigns for this action and passes the foreground flag as the
        // display flag, so a change to background reloads without notifying.
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.internal.request.ACTION_LOAD_FOREGROUND");
        intent.putExtra("com.dorbevex.internal.request.FOREGROUND", isForeground);
        RequestService.enqueueWork(context, intent);
    }

    public void init() {
        // Delays the SDK-init request by 3 s on the helper thread; when handled, it passes the
        // common auth and request checks and then runs executePendingActions2.
        final Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.prefs.init.sdk");

        Runnable initSdkRunnable = new Runnable() {
            @Override
            public void run() {
                RequestService.enqueueWork(context, intent);
            }
        };

        handler.postDelayed(initSdkRunnable, 3000L);
    }

    /**
     * Register a new FCM token.
     *
     * @param fcmToken FCM token
     */
    public void registerFcmIntent(String fcmToken) {
        // A non-null token reaches TokenManager.sendTokenRequestIfNeeded; a false result there
        // schedules a pending-actions retry.
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.internal.request.REGISTER_FCM");
        intent.putExtra("com.dorbevex.internal.request.TOKEN_FCM", fcmToken);
        RequestService.enqueueWork(context, intent);
    }

    public void reloadDomainIntent() {
        // Handled by calling authorize() again, whatever the stored timestamp.
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.authorization");
        RequestService.enqueueWork(context, intent);
    }

    public void requestGDPRData(GDPR gdpr) {
        // handleIntent stores this request in the database before sending it, so a failed send
        // stays queued for executePendingActions2.
        Intent intent = createServiceIntent();
        intent.setAction("com.norlenor.gdpr.data.request");
        intent.putExtra("com.norlenor.gdpr.data.request", gdpr);
        RequestService.enqueueWork(context, intent);
    }

    public void retrieveDataWalletPolicyIntent() {
        Intent intent = createServiceIntent();
        intent.setAction("com.norlenor.datawallet.policy.retrieve");
        RequestService.enqueueWork(context, intent);
    }

    public void uploadHeapDumpIfNeeded() {
        // The upload happens only if the heap-dump opt-in is on when the intent is handled.
        Intent intent = createServiceIntent();
        intent.setAction("com.dorbevex.internal.request.HEAP_DUMP");
        RequestService.enqueueWork(context, intent);
    }

    //region Private methods

    @NonNull
    private Intent createServiceIntent() {
        return new Intent(context, RequestService.class);
    }

    private boolean authorize() {
        // The protocol is refreshed before the auth call; only a successful call updates the
        // in-memory and persisted timestamp, so after a failure the next intent tries again.
        urlManager.refreshSdkProtocol();
        boolean authorizeRequestStatus = requestManager.callAuth();
        if (authorizeRequestStatus) {
            lastAuthTimestamp = TimeUtils.getCurrentTimeMillis();
            context.getSharedPreferences("dorbevex_pending", Context.MODE_PRIVATE).edit()
                    .putLong("com.dorbevex.prefs.auth.timestamp", lastAuthTimestamp).apply();
        }
        return authorizeRequestStatus;
    }

    @SuppressLint("CommitPrefEdits")
    private boolean loadCampaigns(boolean displayInAppIfAny) {
        // With campaigns disabled this reports success, so handleIntent schedules no retry.
        if (!Configuration.isCampaignEnabled()) {
             return true;
        }
        // The flag is set before the request and cleared after it; if getCampaigns does not return
        // normally the flag stays true and executePendingActions2 repeats the load without
        // display.
        PrefsUtils.commitOrApply(pendingPrefs.edit().putBoolean("com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUESTED", true));

        List<Campaign> campaigns = requestManager.getCampaigns();
        PrefsUtils.commitOrApply(pendingPrefs.edit().putBoolean("com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUESTED", false));

        if (campaigns.isEmpty()) {
            logger.d("No remote campaigns ongoing.");
        }

        // Removing every fetched identifier leaves only local campaigns missing from the server
        // list, and those are deleted; e.g. local {A,B} and remote [B,C] delete A, and C and B are
        // passed to insertCampaign.
        Map<String, Campaign> modifiedCampaigns = database.getAllCampaigns();
        if (!modifiedCampaigns.isEmpty()) {
            for (Campaign campaign : campaigns) {
                modifiedCampaigns.remove(campaign.getIdentifier());
            }
        }
        // Delete campaigns which are not in obtained list of campaign.
        for (Campaign campaignToDelete : modifiedCampaigns.values()) {
            campaignToDelete.delete(database);
        }

        // A negative insert result and a constraint exception are both logged as an existing row,
        // so one duplicate does not stop the remaining inserts.
        for (Campaign campaign : campaigns) {
            try {
                long result = database.insertCampaign(campaign, inboxManager);
                if (result < 0) {
                    logger.d("Campaign already exists in db : " + campaign.getIdentifier());
                }
            } catch (SQLiteConstraintException e) {
                logger.d("Campaign already exists in db : " + campaign.getIdentifier());
            }
        }
        // Only stored in-app campaigns whose template is not yet ready for display get a template
        // request; no request is made when all are ready.
        List<InAppTemplateCampaign> campaignsWithInApp = database.loadInAppTemplateCampaigns();
        logger.d("Load in-app campaign for " + campaignsWithInApp.size() + " campaigns");
        List<InAppTemplateCampaign> inAppTemplateCampaigns = new ArrayList<>();
        for (InAppTemplateCampaign campaign : campaignsWithInApp) {
            if (!InAppTemplateManager.isReadyForDisplay(campaign)) {
                inAppTemplateCampaigns.add(campaign);
            }
        }

        if (!inAppTemplateCampaigns.isEmpty()) {
            requestManager.getInAppTemplate(inAppTemplateCampaigns);
        }

        // Notification happens only on request; geofence registration and the finished broadcast
        // below run on every load that gets this far.
        if (displayInAppIfAny) {
            logger.d("notify campaigns updated");
            campaignServiceHelper.notifyCampaignsUpdated();
        }

        geofencingLocationRegister.register();

        context.sendBroadcast(new Intent("com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUEST_FINISHED"));
        logger.d("notifyInAppRequestFinished");
        // Always true once reached, so in handleIntent a completed load never triggers a retry.
        return true;
    }

    /**
     * Sends pending sessions, logs, attributes and GDPR requests.
     */
    @SuppressLint("CommitPrefEdits")
    private void executePendingActions2() {
        logger.d("executePendingActions()");
        // Cleared first so any scheduling request from this point on posts a new runnable.
        alarmScheduled = false; // invalidate the alarm

        // first, prevent a new request for 10 seconds
        PrefsUtils.commitOrApply(pendingPrefs.edit()
                .putLong("com.dorbevex.prefs.PREFS_LAST_PENDING_EXECUTION_TIME",
                        TimeUtils.getCurrentTimeMillis()));

        // if no connectivity, abort
        if (!NetworkUtils.isActiveNetworkAvailable(context)) {
            logger.d("Cannot execute pending actions, no connectivity");
            return;
        }

        boolean sessionsPartiallySent = false;
        boolean sessionSessionIdRetrievalIncomplete = false;
        boolean logsLimitReached = false;

        // Resumes a campaign load whose flag an earlier loadCampaigns left set.
        boolean loadCampaigns = pendingPrefs.getBoolean("com.dorbevex.prefs.LOAD_CAMPAIGNS_REQUESTED", false);
        if (loadCampaigns) {
            loadCampaigns(false);
        }

        // retrieve a session_id for each session that doesn't have one
        List<Session> sessionsWithoutSessionId = database.getSessionsWithoutSessionId();
        // Sessions whose id request fails keep no id, are picked up again next run and mark the
        // pass incomplete.
        for (Session session : sessionsWithoutSessionId) {
            if (requestManager.getSessionId(session)) {
                database.setSessionId(session);
            } else {
                sessionSessionIdRetrievalIncomplete = true;
            }
        }

        // fetch all sessions that need to be sent
        List<Session> sessionsToSend = new ArrayList<Session>();
        // Shared log budget for the whole pass; each session fetches one row more than what is
        // left, so an extra row shows that more remain. Example: 101 rows come back, the last is
        // dropped, 100 are kept and the pass is marked partial; once earlier sessions used all
        // 100, the next fetch asks for 1, drops it and marks the pass partial.
        int logsCountLimit = 100;
        int cumulativeSessionByteSize = 0;
        List<Session> allSessions = database.getSessions();
        boolean anyLogEncountered = false; // useful to guarantee that at least 1 log will be sent, regardless of its size
        for (Session session : allSessions) {
            // adjust the session size based on other sessions ahead so far
            cumulativeSessionByteSize =
                    requestManager.getSessionsByteSize(sessionsToSend);

            // Add logs to the current session (limited by its adjusted byte size)
            List<Log> sessionLogs = new ArrayList<Log>();
            session.setLogs(sessionLogs);
            List<Log> notSentLogs = database.getNotSentLogsForSession(session.getLocalId(), logsCountLimit + 1);
            // if the highest logs count is reached (we get logsCountLimit + 1 logs, so this test is quite simple)
            if (notSentLogs.size() > logsCountLimit) {
                // remove the last one because it was out of the allowed range
                notSentLogs.remove(notSentLogs.size() - 1);
                sessionsPartiallySent = true;
            }
            for (Log log : notSentLogs) {
                // A log is refused once the count budget is spent or the batch would exceed 65000
                // bytes, except the first log of the pass, which is always taken because
                // anyLogEncountered is still false.
                int logByteSize = requestManager.getSessionByteSize(session);
                if (logsCountLimit <= 0 || cumulativeSessionByteSize + logByteSize > 65000) {
                    // if no log encountered yet (the limit may have been reached by previous sessions),
                    // send the 1st one anyway
                    if (anyLogEncountered) {
                        sessionsPartiallySent = true;
                        logsLimitReached = true;
                        break;
                    }
                }
                sessionLogs.add(log); // we can add it
                logsCountLimit--; // can append more logs up to the limit
                anyLogEncountered = true;
            }
            if (!sessionLogs.isEmpty()) { // add the session if any log has been added
                sessionsToSend.add(session);
            }
            // Hitting either limit ends the whole pass; the remaining sessions wait for the retry
            // that sessionsPartiallySent triggers.
            if (logsLimitReached) {
                break; // stop here
            }
        }
        logger.d("Found sessions to send : " + sessionsToSend);

        // All chosen sessions go in one call; on failure none of their logs is marked sent, so
        // they are picked again next pass.
        boolean success = requestManager.sendLogsToServer(sessionsToSend);

        if (!success) { // if any issue occurs, the logs are still pending
            sessionsPartiallySent = true;

        } else {
            // mark all those sessions sent
            for (Session session : sessionsToSend) {
                // Marks the logs each sent session reports as not yet sent.
                for (Log log : session.getNotSentLogs()) {
                    database.markLogSent(log);
                }
            }

            // Log groups are sent successfully, send attributes now
            uploadAttributes();

            // fetch closed sessions, and potentially delete them
            List<Session> closedSessions = database.getSessions();
            // A closed session is deleted with its logs only when it has no unsent log left and at
            // least one log.
            for (Session session : closedSessions) {
                if (session.isClosed()) {
                    // fetch its logs to know if some of them may not have been sent
                    session.setLogs(database.getLogsForSession(session.getLocalId()));

                    // if so, we cannot delete it
                    if (session.getNotSentLogs().size() == 0) {

                        if (session.getLogs().size() > 0) {
                            database.deleteSessionAndLogs(session);
                            logger.d("Deleted session and logs : " + session);
                        }
                    }
                }
            }
        }

        // pending actions are incomplete if logs, session ids or attributes are left
        boolean pendingActionsIncomplete = sessionsPartiallySent | sessionSessionIdRetrievalIncomplete | !uploadAttributes();

        // The | on the previous line evaluates every operand, so uploadAttributes runs here in
        // every pass that gets this far, whether or not the log send succeeded. Each stored GDPR
        // request is then resent; successful ones are deleted and any failure keeps
        // requestsSucceeded false.
        List<GDPR> gdprList = database.getGDPRrequest();

        boolean requestsSucceeded = true;
        if (gdprList.size() > 0) {
            for (GDPR gdpr : gdprList) {
                boolean requestSucceeded = requestManager.GDPRData(gdpr);

                if (requestSucceeded) {
                    database.deleteGDPRrequest(gdpr);
                }

                requestsSucceeded &= requestSucceeded;
            }
        }

        // Because | evaluates every operand, the FCM check always runs here, and its true result
        // alone is enough to schedule another pass.
        if (pendingActionsIncomplete | !requestsSucceeded | registerFcmToken(null)) {
            scheduleExecutePendingActions();
        }
    }
    private boolean registerFcmToken(String token) {
        // Returns false when registration is disabled; a null token means checking the current
        // token through TokenManager with this helper passed in, otherwise the given token is
        // submitted if needed.
        if (!Configuration.isFcmRegistrationEnabled()) {
            return false;
        }

        if (token == null) {
            return tokenManager.retrieveCurrentToken(this);
        } else {
            return tokenManager.sendTokenRequestIfNeeded(token);
        }
    }

    private void scheduleExecutePendingActions() {
        // Only one runnable is posted at a time; later calls return until executePendingActions2
        // clears the flag.
        if (alarmScheduled) {
            return; // nothing to do, an alarm is already set
        }
        alarmScheduled = true;

        // compute the time to wait if the last request was less than 10 seconds ago.
        long lastExecution = pendingPrefs.getLong("com.dorbevex.prefs.PREFS_LAST_PENDING_EXECUTION_TIME", 0L);
        // Delay is last execution + 10 s - now, floored at 0, and 0 when no time is stored.
        // Example: last 1000 and now 5000 give 6000 ms; now 12000 gives -1000, which is clamped to
        // 0.
        int delay = lastExecution == 0 ? 0 : (int) (lastExecution + 10000L
                - TimeUtils.getCurrentTimeMillis());
        if (delay < 0) {
            delay = 0;
        }
        logger.d("Set an 'execute pending actions' alarm with a delay of " + delay + "ms");

        Runnable runnable = getExecutePendingRunnable();
        handler.postDelayed(runnable, delay);
    }

    @NonNull
    private Runnable getExecutePendingRunnable() {
        // Cached so the instance posted by scheduleExecutePendingActions is the same one
        // removeCallbacks looks for in cancelExecutePendingActionsAlarm; a fresh instance on each
        // call could not be cancelled.
        if (executePendingRunnable == null) {
            final Intent intent = createServiceIntent();
            intent.setAction("com.dorbevex.internal.request.EXECUTE_PENDING_ACTIONS");

            executePendingRunnable = new Runnable() {
                @Override
                public void run() {
                    RequestService.enqueueWork(context, intent);
                }
            };
        }

        return executePendingRunnable;
    }

    private boolean uploadAttributes() {
        List<FAAttribute> fAAttributes = database.getAttributes();
        boolean success = true;

        if (fAAttributes == null || fAAttributes.size() == 0) {
            logger.d("No attributes to upload, skipping");
        } else {
            // from 449 attributes on, upload and delete them batch by batch as the database returns them
            if (fAAttributes.size() < 449) {
                // Below 449 there is one upload, and on success every stored attribute is cleared.
                success = requestManager.upload(fAAttributes, attributeManager.getSor());
                if (success) {
                    database.clearAttributes();
                }
            } else {
                // Uploads the current batch, deletes exactly those rows and reads again; it stops
                // at the first failure or at an empty table, so batches already uploaded are not
                // resent after a later failure.
                while (!fAAttributes.isEmpty()) {
                    success = requestManager.upload(fAAttributes, attributeManager.getSor());
                    if (!success) {
                        break;
                    }

                    database.deleteAttributes(fAAttributes);
                    fAAttributes = database.getAttributes();
                }

                if (success) {
                    // A final read turns leftover rows into a failure result, which makes callers
                    // schedule a retry.
                    fAAttributes = database.getAttributes();
                    if (!fAAttributes.isEmpty()) {
                        success = false;
                    }
                }
            }
        }

        return success;
    }

    void handleIntent(Intent intent) {
        // Authorization runs before every action once 14400000 ms (4 h) have passed since the last
        // success; a stored 0 always qualifies. A failed auth drops this intent without scheduling
        // a retry.
        long currentTimestamp = TimeUtils.getCurrentTimeMillis();
        boolean authSuccess = true;
        long keySessionAgeInMillis = currentTimestamp - lastAuthTimestamp;
        boolean shouldAuthorize = keySessionAgeInMillis >= 14400000L;
        if (shouldAuthorize) {
            authSuccess = authorize();
            if (!authSuccess) { // if something weird happened, don't go further
                return;
            }
        }

        // When requests are not allowed, the intent is dropped after the auth step.
        if (!Configuration.shouldRequest()) {
            return;
        }

        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Starts true, so branches that never set it (heap dump, authorization, data wallet,
        // unknown actions) count as success.
        boolean databaseRequestSuccess = true;

        if ("com.dorbevex.internal.request.HEAP_DUMP".equals(action)) {
            if (optInHeapDumpState.getOptInHeapDump()) {
                heapDumpManager.uploadHeapDumpIfNeeded();
            }
        } else if ("com.dorbevex.internal.request.PENDING_ADDED".equals(action)) {

            // Without extras or without network, nothing is sent or scheduled for this intent.
            if (extras != null) {
                boolean asap = extras.getBoolean("com.dorbevex.internal.request.ASAP");

                if (NetworkUtils.isActiveNetworkAvailable(context)) {
                    if (asap) {
                        // The posted run is cancelled first so it does not follow right after this
                        // immediate one.
                        cancelExecutePendingActionsAlarm();
                        executePendingActions2();
                    } else {
                        scheduleExecutePendingActions();
                    }
                }
            }
        } else if ("com.dorbevex.internal.request.EXECUTE_PENDING_ACTIONS".equals(action)) {
            executePendingActions2();
        } else if ("com.dorbevex.internal.request.LOAD_CAMPAIGNS".equals(action)) {
            if (extras != null) {
                databaseRequestSuccess = loadCampaigns(extras.getBoolean("com.dorbevex.internal.request.DISPLAY_CAMPAIGN_IF_ANY"));
            }
        } else if ("com.dorbevex.attribute.upload".equals(action)) {
            if (optInAnalyticsState.getOptInAnalytics()) {
                databaseRequestSuccess = uploadAttributes();
            }

        } else if ("com.dorbevex.authorization".equals(action)) {
            authorize();
        } else if ("com.dorbevex.internal.request.ACTION_LOAD_FOREGROUND".equals(action)) {
            if (extras != null) {
                databaseRequestSuccess = loadCampaigns(extras.getBoolean("com.dorbevex.internal.request.FOREGROUND"));
            }
        } else if ("com.norlenor.datawallet.policy.retrieve".equals(action)) {
            requestManager.retrieveDataWalletPolicy(database);

        } else if ("com.norlenor.gdpr.data.request".equals(action)) {
            if (extras != null) {
                GDPR gdpr = (GDPR) extras.get("com.norlenor.gdpr.data.request");
                if (gdpr != null) {

                    // Persisted before sending so a failure leaves the request for
                    // executePendingActions2 to resend; a success deletes it.
                    database.insertGDPRrequest(gdpr);
                    boolean requestSucceeded = requestManager.GDPRData(gdpr);

                    if (requestSucceeded) {
                        database.deleteGDPRrequest(gdpr);
                    }

                    databaseRequestSuccess = requestSucceeded;
                }
            }
        } else if ("com.dorbevex.internal.request.REGISTER_FCM".equals(action)) {
            if (extras != null) {
                String token = extras.getString("com.dorbevex.internal.request.TOKEN_FCM");
                databaseRequestSuccess = registerFcmToken(token);
            }
        }

        // Any failed branch schedules the throttled pending-actions pass as its retry.
        if (!databaseRequestSuccess) {
            scheduleExecutePendingActions();
        }

        // Runs after the dispatch chain, which has no branch for this action, so init.sdk only
        // triggers a pending-actions pass.
        if ("com.dorbevex.prefs.init.sdk".equals(action)) {
            executePendingActions2();
        }

        if (databaseRequestSuccess) {
            // The last-time delay is saved only when the handled branch succeeded.
            Configuration.saveLastTimeDelay(TimeUtils.getCurrentTimeMillis());
        }
    }
}
