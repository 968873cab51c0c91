/*
 * Builds all of the SDK's managers in one constructor and passes each one the managers it takes,
 * so construction order matters: each manager is created after every manager handed to it.
 * startSDK then puts them to work. It installs the crash handler, registers the foreground
 * monitor, restores the session and starts the exchanges with the server. The foreground monitor
 * reports back through onForegroundStateChanged, which forwards each change to logging, requests
 * and campaigns. Message callbacks go through currentMessageHandler, a forwarding wrapper that
 * reads the volatile messageHandler on every call, so setMessageHandler also reaches parts built
 * earlier.
 */
package com.dorbevex.android.internal;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.norlenor.NorleNor;
import com.norlenor.internal.OptInAnalyticsState;
import com.norlenor.internal.OptInHeapDumpState;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.attribute.AttributeManager;
import com.dorbevex.android.internal.badge.BadgeManager;
import com.dorbevex.android.internal.campaign.CampaignTriggerManager;
import com.dorbevex.android.internal.campaign.CancellableHandler;
import com.dorbevex.android.internal.crash.CrashHandler;
import com.dorbevex.android.internal.crash.HeapDumpManager;
import com.dorbevex.android.internal.fcm.TokenManager;
import com.dorbevex.android.internal.inbox.InboxManager;
import com.dorbevex.android.internal.lifecycle.foreground.DefaultForegroundStateMonitor;
import com.dorbevex.android.internal.lifecycle.foreground.ForegroundStateMonitor;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.location.FaLocationManager;
import com.dorbevex.android.internal.location.GeofencingLocationRegister;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.network.RequestManager;
import com.dorbevex.android.internal.push.DefaultMessageHandler;
import com.dorbevex.android.internal.push.PushManager;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.service.NetworkStateJob;
import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Map;

/**
 * Builds and holds the SDK's managers for one application context, and starts them. Components
 * that Android creates reach them through NorleNorInternal.componentInit.
 */
public class Hub {

    private static final Ln logger = new Ln(Hub.class);

    private final Context context;
    private final NorleNor.Configuration configuration;
    /**
     * This field is volatile, so a handler set on one thread is seen by forwarding calls on
     * another. It starts as the default handler, and setMessageHandler replaces null with a
     * default handler, so the field is never null.
     */
    private volatile MessageHandler messageHandler = new DefaultMessageHandler();

    /**
     * Handed to the parts built once, so that a handler set later still receives the clicks.
     */
    private final MessageHandler currentMessageHandler = new MessageHandler() {
        @Override
        public void onInAppMessageClicked(Context context, String url, Map<String, String> customExtras) {
            // Each forwarding method reads messageHandler afresh, so a call uses whichever handler
            // is current when it starts.
            messageHandler.onInAppMessageClicked(context, url, customExtras);
        }

        @Override
        public void onPushMessageClicked(Context context, String deepLink, Map<String, String> customExtras) {
            messageHandler.onPushMessageClicked(context, deepLink, customExtras);
        }

        @Override
        public void onPushMessageClicked(Context context, Map<String, String> customExtras) {
            messageHandler.onPushMessageClicked(context, customExtras);
        }

        @Override
        public void onPushMessageNotificationBuilding(Context context, NotificationCompat.Builder builder, NorleNor.Message message) {
            messageHandler.onPushMessageNotificationBuilding(context, builder, message);
        }
    };

    /**
     * Each of these is assigned once in the constructor, and its getter returns that same
     * instance.
     */
    private final OptInAnalyticsState optInAnalyticsState;
    private final OptInHeapDumpState optInHeapDumpState;
    private final Database database;
    private final UrlManager urlManager;
    private final FaLocationManager faLocationManager;
    private final LogManager logManager;
    private final AttributeManager attributeManager;
    private final BadgeManager badgeManager;
    private final InboxManager inboxManager;
    private final DataWallet dataWallet;
    private final DefaultForegroundStateMonitor foregroundStateMonitor;
    private final CampaignServiceHelper campaignServiceHelper;
    private final CampaignTriggerManager campaignTriggerManager;
    private final GeofencingLocationRegister geofencingLocationRegister;
    private final RequestManager requestManager;
    private final HeapDumpManager heapDumpManager;
    private final RequestServiceHelper requestServiceHelper;
    private final PushManager pushManager;
    private final FaSdkReceiver broadcastReceiver;

    public Hub(@NonNull Context context, @NonNull NorleNor.Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        // Runs before any manager is built, so the static Configuration already holds the stored
        // settings and the API key while the managers are built.
        Configuration.init(context, Configuration.getSettings(context));
        Configuration.setDorbeVexId(configuration.getApiKey());

        optInAnalyticsState = new OptInAnalyticsState(context, configuration);
        optInHeapDumpState = new OptInHeapDumpState(context, configuration);
        // The database gets the forwarding wrapper rather than messageHandler itself, so it
        // follows later setMessageHandler calls.
        database = new Database(context, currentMessageHandler);
        urlManager = new UrlManager(context, configuration.getEnvironmentProtocol(),
                configuration.getEnvironment(), configuration.getEnvironmentDomain());
        faLocationManager = new FaLocationManager(context);
        // The order follows the dependencies: logManager takes database, optInAnalyticsState and
        // faLocationManager, so those are built above it.
        logManager = new LogManager(context, database, optInAnalyticsState,
                configuration.getMaxBackgroundTimeWithinSession(), faLocationManager);
        attributeManager = new AttributeManager(context, database, logManager, optInAnalyticsState);
        badgeManager = new BadgeManager(context);
        inboxManager = new InboxManager(database, configuration);
        dataWallet = new DataWallet(context, database, configuration);
        // The listener calls back into this Hub. The monitor is built before campaignServiceHelper
        // and pushManager, which both take it.
        foregroundStateMonitor = new DefaultForegroundStateMonitor(new DefaultForegroundStateMonitor.Listener() {
            @Override
            public void onForegroundStateChanged(boolean foreground) {
                Hub.this.onForegroundStateChanged(foreground);
            }
        });
        campaignServiceHelper = new CampaignServiceHelper(context, foregroundStateMonitor, new CancellableHandler(), database);
        campaignTriggerManager = new CampaignTriggerManager(database, logManager);
        geofencingLocationRegister = new GeofencingLocationRegister(context, campaignTriggerManager, database);
        // RequestManager receives this Hub while the constructor is still running. Any getter it
        // calls before the constructor ends returns null for heapDumpManager,
        // requestServiceHelper, pushManager and broadcastReceiver, which are assigned after this
        // line.
        requestManager = new RequestManager(this);
        heapDumpManager = new HeapDumpManager(context, requestManager);
        // The TokenManager built here goes only to requestServiceHelper; no field or getter of
        // this class keeps it.
        requestServiceHelper = new RequestServiceHelper(context, database, campaignServiceHelper, urlManager,
                new TokenManager(context, requestManager), requestManager, inboxManager, attributeManager,
                optInAnalyticsState, optInHeapDumpState, heapDumpManager, geofencingLocationRegister);
        pushManager = new PushManager(context, logManager, inboxManager, currentMessageHandler, database,
                foregroundStateMonitor, badgeManager, campaignServiceHelper, configuration);
        broadcastReceiver = new FaSdkReceiver();
    }

    /**
     * Installs the crash handler and the foreground monitor, restores the previous session and
     * schedules the first exchanges with the server.
     */
    public void startSDK() {
        // Replaces the process-wide default uncaught-exception handler, so a crash on any thread
        // without its own handler goes through CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, logManager, optInAnalyticsState, heapDumpManager));
        campaignServiceHelper.setConfiguration(Configuration.INSTANCE);
        // Lifecycle callbacks can only be registered on an Application. With any other context the
        // monitor is not registered, and this Hub receives no foreground changes from it.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(foregroundStateMonitor);
        } else {
            logger.w("No application context: foreground changes are not tracked");
        }
        // The previous session is restored before requestServiceHelper.init. The policy request
        // and the heap dump upload, which go through requestServiceHelper, come after init.
        logManager.restorePreviousSession();
        requestServiceHelper.init();
        dataWallet.requestPolicy(requestServiceHelper);
        // A heap dump is uploaded only if the user has opted in to heap dumps.
        if (optInHeapDumpState.getOptInHeapDump()) {
            requestServiceHelper.uploadHeapDumpIfNeeded();
        }
        // The network job is scheduled only on Android 7.0 (API 24) and later. If getSystemService
        // returns null, nothing is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                jobScheduler.schedule(new NetworkStateJob(context).getJobInfo());
            }
        }
    }

    /**
     * Each change first updates the session log and the request service. Campaigns then resume
     * when the app comes to the foreground and stop when it leaves.
     */
    private void onForegroundStateChanged(boolean foreground) {
        logManager.setSessionForeground(foreground);
        requestServiceHelper.foregroundStateChanged(foreground);
        if (foreground) {
            campaignServiceHelper.campaignsResume(context);
        } else {
            campaignServiceHelper.campaignsStopped(context);
        }
    }

    public Context getContext() {
        return context;
    }

    public NorleNor.Configuration getNorleNorConfiguration() {
        return configuration;
    }

    /**
     * Returns the forwarding wrapper, not the handler passed to setMessageHandler, so callers keep
     * following later changes.
     */
    public MessageHandler getMessageHandler() {
        return currentMessageHandler;
    }

    /**
     * A null handler restores the default one.
     */
    public void setMessageHandler(MessageHandler messageHandler) {
        // Parts holding currentMessageHandler use the new handler from their next call on.
        this.messageHandler = (messageHandler != null) ? messageHandler : new DefaultMessageHandler();
    }

    /**
     * The pause flag is written both to the static field of CampaignServiceHelper and to
     * Configuration. A campaign display check is triggered only when unpausing.
     */
    public void setPauseCampaignDisplay(boolean pause) {
        CampaignServiceHelper.campaignPaused = pause;
        Configuration.INSTANCE.setPauseCampaignDisplay(pause);
        if (!pause) {
            campaignServiceHelper.shouldDisplayCampaign();
        }
    }

    public void setCountryCode(String countryCode) {
        Configuration.INSTANCE.setCountryCode(context, countryCode);
    }

    public OptInAnalyticsState getOptInAnalyticsState() {
        return optInAnalyticsState;
    }

    public OptInHeapDumpState getOptInHeapDumpState() {
        return optInHeapDumpState;
    }

    public Database getDatabase() {
        return database;
    }

    public UrlManager getUrlManager() {
        return urlManager;
    }

    public FaLocationManager getFaLocationManager() {
        return faLocationManager;
    }

    public LogManager getLogManager() {
        return logManager;
    }

    public AttributeManager getAttributeManager() {
        return attributeManager;
    }

    public BadgeManager getBadgeManager() {
        return badgeManager;
    }

    public InboxManager getInboxManager() {
        return inboxManager;
    }

    public DataWallet getDataWallet() {
        return dataWallet;
    }

    /**
     * Exposed as the ForegroundStateMonitor interface; the field keeps the
     * DefaultForegroundStateMonitor class, which startSDK registers for activity lifecycle
     * callbacks.
     */
    public ForegroundStateMonitor getForegroundStateMonitor() {
        return foregroundStateMonitor;
    }

    public CampaignServiceHelper getCampaignServiceHelper() {
        return campaignServiceHelper;
    }

    public CampaignTriggerManager getCampaignTriggerManager() {
        return campaignTriggerManager;
    }

    public GeofencingLocationRegister getGeofencingLocationRegister() {
        return geofencingLocationRegister;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public HeapDumpManager getHeapDumpManager() {
        return heapDumpManager;
    }

    public RequestServiceHelper getRequestServiceHelper() {
        return requestServiceHelper;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /**
     * Returns the FaSdkReceiver built in the constructor, typed as a plain BroadcastReceiver;
     * startSDK does not register it.
     */
    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }
}
