/*
 * Decides when and how campaigns are shown. Campaign identifiers wait in a FIFO queue;
 * shouldDisplayCampaign and shouldDisplayCampaignId check foreground state, the global pause flag
 * and the isDisplayCampaign barrier, then enqueue a DISPLAY intent to CampaignService, whose
 * worker calls back into handleReceivedIntent. That method loads the campaign from the database
 * and either posts a delayed, cancellable runnable (dialog, URL and template campaigns) or sets an
 * alarm (local notifications), and then updates viewed or triggered state in the database.
 * STOPPED, UPDATED and RESUME intents each lead back to shouldDisplayCampaign, so the queue drains
 * one identifier per pass.
 */
package com.dorbevex.android.internal.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.activities.DialogActivity;
import com.dorbevex.android.internal.activities.InAppTemplateActivity;
import com.dorbevex.android.internal.activities.InAppUrlActivity;
import com.dorbevex.android.internal.campaign.CancellableHandler;
import com.dorbevex.android.internal.lifecycle.foreground.ForegroundStateMonitor;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.network.InAppTemplateManager;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.object.campaigns.InAppUrlCampaign;
import com.dorbevex.android.internal.object.campaigns.LocalNotificationCampaign;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A handler to displaying of {@link Campaign}s.
 * Store campaigns to be displayed in a pendingCampaignIds.
 * Delay the campaigns if there are a DELAY parameter.
 */
public class CampaignServiceHelper {

    static final Ln logger = new Ln(CampaignServiceHelper.class);

    private final ForegroundStateMonitor foregroundStateMonitor;

    final CancellableHandler cancellableHandler;

    final Database database;

    final Context context;

    /**
     * Read in this class only as a barrier: while it is true, both shouldDisplay methods return
     * without enqueuing anything. This class never sets it.
     */
    public final AtomicBoolean isDisplayCampaign = new AtomicBoolean();

    /**
     * FIFO of campaign identifiers, appended by queueCampaigns and removed one at a time by
     * shouldDisplayCampaign.
     */
    private final Queue<String> pendingCampaignIds = new LinkedList<>();

    /**
     * Maps a campaign identifier to the alarm PendingIntent of its scheduled local notification,
     * so that a repeated display of an every-time campaign can cancel the earlier alarm.
     */
    private final Map<String, PendingIntent> pendingIntents = new HashMap<>();

    /**
     * Static, so it is shared by every helper instance. setConfiguration copies it into a
     * Configuration, but the display checks read Configuration.isCampaignPaused rather than this
     * field.
     */
    public static boolean campaignPaused;

    /**
     * @param context  Used to interact with android components
     * @param foregroundStateMonitor Track our activities foreground / background state
     * @param cancellableHandler         Runs the delayed, cancellable display tasks
     */
    public CampaignServiceHelper(@NonNull Context context,
                                 @NonNull ForegroundStateMonitor foregroundStateMonitor,
                                 @NonNull CancellableHandler cancellableHandler,
                                 @NonNull Database database) {
        this.foregroundStateMonitor = foregroundStateMonitor;
        this.cancellableHandler = cancellableHandler;
        this.database = database;
        this.context = context;
    }

    /**
     * Adds Intent FLAG_ACTIVITY_NEW_TASK necessary when application
     * context is used instead of activity context
     *
     * @param context The context to use to interact with android.
     * @param intent  The intent to modify
     * @return The intent modified, if needed.
     */
    @NonNull
    public static Intent setFlagForStartingActivity(@NonNull Context context,
                                                    @NonNull Intent intent) {
        // Adds Intent FLAG_ACTIVITY_NEW_TASK necessary when application
        // context is used instead of activity context
        if (context instanceof Application) {
            // setFlags replaces every flag already on the intent, so afterwards the intent carries
            // FLAG_ACTIVITY_NEW_TASK alone. Non-Application contexts leave the intent untouched.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

     /**
      * Schedules a RESUME intent for CampaignService about 2000 ms from now. Request code 0 with
      * FLAG_CANCEL_CURRENT means a second call before the alarm fires replaces the earlier
      * PendingIntent instead of adding another. The RESUME branch of handleReceivedIntent then
      * calls shouldDisplayCampaign. The alarm service is fetched from the context parameter, while
      * the intent is built from the field context.
      */
     public void campaignsResume(Context context) {
        logger.d("Campaign#resumeCampaignDisplay");

        Intent serviceIntent = createServiceIntent();
        serviceIntent.setAction("com.dorbevex.internal.campaigns.RESUME");
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        long time = TimeUtils.getCurrentTimeMillis() + 2000; // resume campaign in 2s
        // When no AlarmManager is available, nothing is scheduled and the resume never happens.
        if (alarm != null) {
            alarm.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    /**
     * Unlike campaignsResume, this enqueues STOPPED at once, with no delay, through the field
     * context. handleReceivedIntent turns it into a shouldDisplayCampaign call.
     */
    public void campaignsStopped(Context context) {
        Intent serviceIntent = createServiceIntent();
        serviceIntent.setAction("com.dorbevex.internal.campaigns.STOPPED");
        CampaignService.enqueueWork(this.context, serviceIntent);
    }

    public void setConfiguration(Configuration config){
        config.setPauseCampaignDisplay(campaignPaused);
    }

    /**
     * Enqueues the display of the next pending campaign, if campaigns can be
     * displayed now. Local notifications may be scheduled while in background.
     */
    public void shouldDisplayCampaign() {

        // Peeks before polling so that the head's type can be checked while the identifier stays
        // queued. A LOCAL_NOTIFICATION head may pass while the app is in the background, because
        // its display only sets an alarm. Example: queue ["a","b"], "a" is a local notification,
        // app in background; the foreground check passes. With an empty queue the flag is false,
        // so the app must be in the foreground.
        boolean canDisplaySyncMessage;
        String campaignId = pendingCampaignIds.peek();

        if (campaignId != null){
            canDisplaySyncMessage = database.getCampaign(campaignId).getCampaignType().equals(Campaign.CampaignType.LOCAL_NOTIFICATION);
        } else
            canDisplaySyncMessage = false;

        if (!foregroundStateMonitor.isForeground() && !canDisplaySyncMessage) {
            return;
        }

        // Checks run in order: foreground, then pause, then barrier. Any failure returns before
        // poll, so the head identifier stays queued until the next STOPPED, UPDATED or RESUME
        // pass.
        if (Configuration.isCampaignPaused()) {
            return;
        }

        // We add a barrier to prevent multiple requests from overlapping.
        if (isDisplayCampaign.get()) {
            return;
        }

        // Removes the head only after all checks pass. On an empty queue poll returns null and the
        // DISPLAY intent carries a null identifier. getCampaign then resolves that to the first of
        // the current campaigns.
        campaignId = pendingCampaignIds.poll();
        Intent serviceIntent = createServiceIntent();
        serviceIntent.setAction("com.dorbevex.internal.campaigns.DISPLAY");
        serviceIntent.putExtra(CampaignService.EXTRA_CAMPAIGN_ID, campaignId);
        CampaignService.enqueueWork(context, serviceIntent);
    }

    /**
     * Enqueues the display of the given campaign, if campaigns can be displayed now.
     */
    public void shouldDisplayCampaignId(String campaignId) {

        // Unlike shouldDisplayCampaign, there is no background exception for local notifications,
        // and the queue is not touched: the given identifier is sent directly.
        if (!foregroundStateMonitor.isForeground()) {
            return;
        }

        if (Configuration.isCampaignPaused()) {
            return;
        }

        // We add a barrier to prevent multiple requests from overlapping.
        if (isDisplayCampaign.get()) {
            return;
        }

        Intent serviceIntent = createServiceIntent();
        serviceIntent.setAction("com.dorbevex.internal.campaigns.DISPLAY");
        serviceIntent.putExtra(CampaignService.EXTRA_CAMPAIGN_ID, campaignId);
        CampaignService.enqueueWork(context, serviceIntent);
    }

    /**
     * Resolves the intent built by InAppUrlActivity.getIntent against the package manager. If no
     * activity resolves, it logs the manifest entry the resolving path needs and falls back to an
     * explicit intent naming InAppUrlActivity, filled with the same campaign extras.
     */
    private void launchRichCampaign(InAppUrlCampaign richCampaign) {

        Intent processIntent = InAppUrlActivity.getIntent(context, richCampaign);

        // Check if there's an activity set.
        ComponentName richCampaignScheme =
                processIntent.resolveActivity(context.getPackageManager());

        logger.d("Component found for handling rich campaign: " + richCampaignScheme);

        // Only this fallback path goes through setFlagForStartingActivity; the resolved intent is
        // started as InAppUrlActivity.getIntent returned it.
        if (richCampaignScheme == null) {

            logger.d("Unable to resolve handler for \n"
                    + " Please add the following configuration to AndroidManifest.xml : \n\n"
                    + " <activity android:name=\"com.dorbevex.android.internal.activities.InAppUrlActivity\"\n"
                    + "            android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n"
                    + "            android:configChanges=\"keyboardHidden|orientation\">\n"
                    + "            <intent-filter>\n"
                    + "                <action android:name=\"%YOUR_APP_PACKAGE_NAME%.RICH_CAMPAIGN_VIEW\"/>\n"
                    + "                <category android:name=\"android.intent.category.BROWSABLE\" />\n"
                    + "                <category android:name=\"android.intent.category.DEFAULT\" />\n"
                    + "            </intent-filter>\n"
                    + "        </activity>\n Trying to use the default handler instead");
            processIntent = new Intent(context, InAppUrlActivity.class);

            InAppUrlActivity.fillIntentExtras(processIntent, richCampaign);
            processIntent = setFlagForStartingActivity(context, processIntent);
        }

        context.startActivity(processIntent);
    }

    /**
     * Called from CampaignService.onHandleWork on its worker. Only DISPLAY reads the extras;
     * STOPPED, UPDATED and RESUME each just call shouldDisplayCampaign, and any other action does
     * nothing.
     */
    void handleReceivedIntent(Intent intent) {

        final String action = intent.getAction();
        logger.d("onReceive() - action:" + action + " campaignDisplayed? ");

        final Bundle extras = intent.getExtras();

        // We may have different kind of campaigns.
        // Determine which is it and extract it in specific class
        if ("com.dorbevex.internal.campaigns.DISPLAY".equals(action)) {
            // A DISPLAY intent without extras is ignored. A missing identifier extra yields null,
            // which getCampaign resolves to the first current campaign.
            if (extras != null) {
                final String campaignId = extras.getString(CampaignService.EXTRA_CAMPAIGN_ID);
                logger.d("Displaying " + campaignId);

                final Campaign campaign = getCampaign(campaignId);
                // Stops when getCampaign finds nothing: either the current-campaign list is empty,
                // or the database lookup returned null.
                if (campaign == null) {
                    return;
                }

                logger.d("Displaying " + campaign.getIdentifier());

                // Every-time campaigns can be displayed repeatedly, so any earlier scheduled
                // display is cancelled before a new one is scheduled, and the campaign is marked
                // viewed right away.
                if (campaign.isEveryTime()) {

                    // Cancel pending delayed displays of this campaign before displaying it again.
                    switch (campaign.getCampaignType()) {

                        case IN_APP_TEMPLATE:
                            InAppTemplateCampaign campaignSplash = (InAppTemplateCampaign) campaign;
                            // There is no break after this if. A template that is neither banner
                            // nor embedded falls through into the CLASSIC case and has its delayed
                            // task cancelled by identifier. Banner and embedded templates skip the
                            // cancel.
                            if(campaignSplash.isBanner() || campaignSplash.isEmbedded()){
                                break;
                            }
                        case CLASSIC:
                        case IN_APP_URL:
                        case EVALUATION:
                            cancellableHandler.cancelDelayed(campaign.getIdentifier());
                            break;

                        case LOCAL_NOTIFICATION:
                            PendingIntent pendingIntent = pendingIntents.get(campaign.getIdentifier());
                            // The old alarm is cancelled only when push authorization is on and an
                            // alarm was recorded. The map entry is removed only when an
                            // AlarmManager exists.
                            if (Configuration.getPushAuthorization() && pendingIntent != null) {
                                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                if (am != null) {
                                    am.cancel(pendingIntent);
                                    pendingIntents.remove(campaign.getIdentifier());
                                }
                            }
                            break;

                        default:
                            // Types not listed above trigger shouldDisplayCampaign here. The
                            // display switch below does nothing for them.
                            shouldDisplayCampaign();
                            break;
                    }
                    // This runs for every every-time campaign, whatever its type, before the
                    // display switch.
                    database.markCampaignAsViewed(campaign);
                }

                switch (campaign.getCampaignType()) {
                    case IN_APP_TEMPLATE:
                        // A template whose resources are not ready is skipped.
                        // shouldDisplayCampaign moves on to the next queued identifier, and this
                        // campaign is not put back in the queue.
                        if (InAppTemplateManager.isReadyForDisplay(campaign)) {
                            final InAppTemplateCampaign campaignSplash = (InAppTemplateCampaign) campaign;

                            // Recorded as the current campaign for every ready template. Only
                            // templates with isNormal true are posted from here; banner and
                            // embedded ones are not launched by this method.
                            Configuration.setCurrentCampaign(campaignSplash);

                            if (campaignSplash.isNormal()) {
                                final long delay = campaignSplash.getDelay();
                                // getDelay is taken as seconds, so a delay of 5 posts the task
                                // 5000 ms ahead. The task is keyed by identifier, so cancelDelayed
                                // with the same identifier drops it.
                                cancellableHandler.postCancellableDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Drops the handler's reference first, because the task is
                                        // now running and can no longer be cancelled.
                                        cancellableHandler.removeReference(campaignSplash.getIdentifier());

                                        // Reloads from the database so that a cancellation or
                                        // change made during the delay is seen.
                                        Campaign campaignInvalidated = getCampaign(campaignSplash.getIdentifier());

                                        if (!campaignInvalidated.isCanceled()) {
                                            launchInAppTemplate(campaignSplash);
                                        }

                                        // Every-time campaigns are reset to not triggered and
                                        // saved so they can fire again. Other campaigns are marked
                                        // viewed.
                                        if (campaignInvalidated.isEveryTime()) {

                                            campaignInvalidated.setTriggered(false);
                                            database.updateCampaign(campaignInvalidated);
                                        } else {
                                            database.markCampaignAsViewed(campaignInvalidated);
                                        }

                                    }
                                }, delay * 1000L, campaignSplash.getIdentifier());
                            }
                        } else {
                            shouldDisplayCampaign();
                        }
                        break;

                    case IN_APP_URL:
                        final InAppUrlCampaign richCampaign = (InAppUrlCampaign) campaign;
                        final long delay = campaign.getDelay();
                        // URL campaigns are posted without any readiness check, and the delay is
                        // again in seconds.
                        cancellableHandler.postCancellableDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cancellableHandler.removeReference(richCampaign.getIdentifier());

                                Campaign campaignInvalidated = getCampaign(richCampaign.getIdentifier());

                                // If the reloaded campaign is still IN_APP_URL with autoDisplay
                                // off, its data is broadcast instead of shown. Otherwise the URL
                                // activity is launched.
                                if (!campaignInvalidated.isCanceled()){
                                    if(campaignInvalidated.getCampaignType() == Campaign.CampaignType.IN_APP_URL) {
                                        InAppUrlCampaign urlCampaign = (InAppUrlCampaign) campaignInvalidated;
                                        if (!urlCampaign.isAutoDisplay()) {

                                            sendRichCampaignBroadcast(urlCampaign);
                                        } else {

                                            // Launches the richCampaign captured before the delay,
                                            // not the reloaded urlCampaign.
                                            launchRichCampaign(richCampaign);
                                        }
                                    }else{
                                        launchRichCampaign(richCampaign);
                                    }
                                }

                                if (campaignInvalidated.isEveryTime()) {
                                    campaignInvalidated.setTriggered(false);
                                    database.updateCampaign(campaignInvalidated);
                                } else {
                                    database.markCampaignAsViewed(campaignInvalidated);
                                }
                            }
                        }, delay * 1000L, richCampaign.getIdentifier());

                        break;
                    // EVALUATION falls through to CLASSIC on purpose.
                    case EVALUATION:
                        // Evaluation campaigns are displayed in the same dialog as classic ones
                    case CLASSIC:
                       final long delayDialog = campaign.getDelay();
                       // Keyed and reloaded by the campaignId from the extras rather than
                       // campaign.getIdentifier(). When that extra was null, getCampaign(null)
                       // again takes the first current campaign at run time.
                       cancellableHandler.postCancellableDelayed(new Runnable() {
                           @Override
                           public void run() {
                               cancellableHandler.removeReference(campaignId);

                               Campaign campaignInvalidated = getCampaign(campaignId);

                               if (!campaignInvalidated.isCanceled()) {
                                   // DialogActivity receives the database id, not the string
                                   // identifier.
                                   showDialogActivity(campaignInvalidated.getDatabaseId());
                               }

                               if (campaignInvalidated.isEveryTime()) {
                                   campaignInvalidated.setTriggered(false);
                                   database.updateCampaign(campaignInvalidated);
                               } else {
                                   database.markCampaignAsViewed(campaignInvalidated);
                               }
                           }
                       }, delayDialog * 1000L, campaignId);
                       break;

                    case LOCAL_NOTIFICATION:
                        //When user is not authorized the sync message and campaign should be blocked
                        if (!Configuration.getPushAuthorization()) {
                            // Returns before any alarm is set. Every-time campaigns have already
                            // been marked viewed above.
                            return;
                        }

                        LocalNotificationCampaign localeCampaign = (LocalNotificationCampaign) campaign;
                        Intent broadcastIntent = FaSdkReceiver.getBroadCastIntent(context, "com.dorbevex.android.notification.locale");
                        broadcastIntent.putExtra("message", localeCampaign.getPushJsonData());
                        // The request code is campaignId.hashCode() with FLAG_UPDATE_CURRENT, so
                        // scheduling the same identifier again reuses one PendingIntent and
                        // refreshes its message extra.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,campaignId.hashCode(), broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // The delay is in seconds: a delay of 60 fires at now + 60000 ms.
                        // RTC_WAKEUP lets the alarm wake the device.
                        long time = TimeUtils.getCurrentTimeMillis() + campaign.getDelay() * 1000; // Show after delay
                        if (alarm != null) {
                            alarm.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                        }
                        // Recorded even when no AlarmManager was available, so a later cancel may
                        // find an intent that was never scheduled.
                        pendingIntents.put(campaignId, pendingIntent);

                        break;

                    default:
                        // Unknown type - display nothing
                        break;
                }
            }
        } else if ("com.dorbevex.internal.campaigns.STOPPED".equals(action)) {
            // A campaign was being displayed but now it is not, try to display
            // the next one, if there is one in the list
            shouldDisplayCampaign();
        } else if ("com.dorbevex.internal.campaigns.UPDATED".equals(action)) {
            // If the campaign list was updated,
            // we may have a campaign to display
            shouldDisplayCampaign();
        } else if ("com.dorbevex.internal.campaigns.RESUME".equals(action)) {
            // Reached when the alarm set by campaignsResume fires.
            logger.d("Campaign#resumeCampaignDisplayAndPaused");
            shouldDisplayCampaign();
        }
    }

    /**
     * An explicit intent to CampaignService; every action in this class travels through one of
     * these.
     */
    private Intent createServiceIntent() {
        return new Intent(context, CampaignService.class);
    }

    /**
     * Queues the given campaigns for display.
     * @param campaigns the campaigns to queue
     */
    void queueCampaigns(List<Campaign> campaigns) {
        // A null or empty list returns without triggering a display check.
        if(campaigns == null || campaigns.isEmpty()){
            return;
        }
        for(Campaign campaign : campaigns){
            // Identifiers are appended in list order and duplicates are not filtered. The single
            // shouldDisplayCampaign call below removes at most one; the rest wait for later
            // STOPPED, UPDATED or RESUME passes.
            pendingCampaignIds.add(campaign.getIdentifier());
        }
        shouldDisplayCampaign();
    }

    void notifyCampaignsUpdated() {
        // Enqueues UPDATED, which handleReceivedIntent turns into a shouldDisplayCampaign call on
        // the worker.
        Intent serviceIntent = createServiceIntent();
        serviceIntent.setAction("com.dorbevex.internal.campaigns.UPDATED");
        CampaignService.enqueueWork(context, serviceIntent);
    }

    /**
     * A null identifier selects the first entry of database.getCurrentCampaigns(false), or null
     * when that list is empty; extra entries are only logged. A non-null identifier is looked up
     * directly, and whatever the database returns is passed back.
     */
    private Campaign getCampaign(String campaignId) {
        Campaign campaign;
        // retrieve campaign
        if (campaignId == null) {
            // Search the current campaigns instead
            final List<Campaign> campaigns = database.getCurrentCampaigns(false);
            if (campaigns.isEmpty()) {
                // No more campaigns data, ignore
                logger.d("No campaigns");
                return null;
            } else if (campaigns.size() > 1) {
                logger.d("More than one campaign ! Will only treat the first one");
            }
            campaign = campaigns.get(0);
        } else {
            // Retrieve from the database
            campaign = database.getCampaign(campaignId);
        }
        return campaign;
    }

    private void showDialogActivity(long campaignId) {
        // Starts the activity with the context as is; no FLAG_ACTIVITY_NEW_TASK is added here.
        Intent intent = DialogActivity.getIntent(context, campaignId);
        context.startActivity(intent);
    }

    private void launchInAppTemplate(final InAppTemplateCampaign campaign) {
        InAppTemplateActivity.launchInAppTemplateCampaignActivity(context, campaign.getIdentifier());
    }

    private void sendRichCampaignBroadcast(InAppUrlCampaign richCampaign) {
        // Broadcast link data, if autoDisplay is set to false.
        Intent intent = new Intent("BROADCAST_RICH_CAMPAIGN_DATA");

        // Replaces the action given to the constructor with the one returned by
        // getIntentTargetHandlerForBroadcast.
        intent.setAction(richCampaign.getIntentTargetHandlerForBroadcast(context));

        intent.putExtra("EXTRA_FA_URL", richCampaign.getUrl());
        intent.putExtra("EXTRA_FA_TITLE", richCampaign.getTitle());
        intent.putExtra("EXTRA_FA_CUSTOM_PARAMS", richCampaign.getCustomParameters());

        // With an Application context, setFlagForStartingActivity sets the broadcast intent's
        // flags to FLAG_ACTIVITY_NEW_TASK.
        Intent processIntent = setFlagForStartingActivity(context, intent);
        context.sendBroadcast(processIntent);

        logger.d("Broadcast sent");
    }
}
