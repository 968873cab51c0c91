/*
 * Turns incoming push payloads, remote or scheduled local, into Android notifications and handles
 * the tap on them. Both entry points funnel into processNotification, which refreshes campaigns,
 * checks push authorization, notifies the configuration callback, and for non-silent pushes posts
 * a notification and saves an inbox entry. The notification carries a broadcast PendingIntent
 * whose extras processNotificationContentAction reads back on tap. The tag and id pair (push
 * identifier, payload hash) and the timestamp-based local id are what link posting, cancelling and
 * inbox updates.
 */
package com.dorbevex.android.internal.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norlenor.NorleNor;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.badge.BadgeManager;
import com.dorbevex.android.internal.inbox.FollowMessage;
import com.dorbevex.android.internal.inbox.InboxManager;
import com.dorbevex.android.internal.lifecycle.foreground.ForegroundStateMonitor;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.network.ImageDownloaderTask;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.PushData;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class PushManager {

    /**
     * Extra key under which a local-notification intent carries the raw payload that
     * processLocalNotification parses.
     */
    public static final String BUNDLE_KEY_MESSAGE = "message";
    private static final Ln logger = new Ln(PushManager.class);

    private final BadgeManager badgeManager;

    private final Context context;

    private final MessageHandler messageHandler;

    private final LogManager logManager;

    private final Database database;

    private final InboxManager inboxManager;

    private final ForegroundStateMonitor foregroundStateMonitor;

    private final CampaignServiceHelper campaignServiceHelper;

    private final NorleNor.Configuration configuration;

    public PushManager(@NonNull Context context, @NonNull LogManager logManager, @NonNull InboxManager inboxManager,
                       @NonNull MessageHandler messageHandler, @NonNull Database database,
                       @NonNull ForegroundStateMonitor foregroundStateMonitor, @NonNull BadgeManager badgeManager,
                       @NonNull CampaignServiceHelper campaignServiceHelper, @NonNull NorleNor.Configuration configuration) {
        this.context = context;
        this.logManager = logManager;
        this.inboxManager = inboxManager;
        this.messageHandler = messageHandler;
        this.database = database;
        this.foregroundStateMonitor = foregroundStateMonitor;
        this.badgeManager = badgeManager;
        this.campaignServiceHelper = campaignServiceHelper;
        this.configuration = configuration;

        // On Oreo and later the channel is created up front because buildAndShowNotification
        // assigns every notification to this same channel id; it is labelled with the app name and
        // carries lights, vibration, badge and the default notification sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            String applicationName = this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()).toString();
            // create channel
            final NotificationChannel notificationChannel = new NotificationChannel("default_notification_fa", applicationName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);

            // set the RingtoneManager.getDefaultUri
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Builds one notification and posts it once; isLocalNotification and localNotificationId are
     * only forwarded as extras so the tap handler can tell local from remote and find the inbox
     * entry.
     */
    @VisibleForTesting
    void buildAndShowNotification(PushData pushData, boolean isLocalNotification, String localNotificationId) {
        final Context context = this.context;
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentText(pushData.getMessage());

        // set small icon notification
        int defaultIcon = context.getResources().getIdentifier("ic_fa_notification", "drawable", context.getPackageName());
        // default application icon
        if (defaultIcon == 0) {
            // getIdentifier returns 0 when the drawable is absent, so without the dedicated icon
            // the launcher icon is used.
            logger.w("Since Lollipop android version, the icon of the application cannot be used. Please add \"ic_fa_notification.png\" image on \"drawable\" folder according to the google requirements.");
            defaultIcon = context.getApplicationInfo().icon;
        }
        notificationBuilder.setSmallIcon(defaultIcon);

        // Set Notification Channel for Android Oreo (API 26) and above
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must equal the channel id created in the constructor, or Oreo and later will not
            // show the notification.
            notificationBuilder.setChannelId("default_notification_fa");
        }

        // Set contentTitle
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // application name if no title
            if (pushData.hasATitle()) {
                notificationBuilder.setContentTitle(pushData.getTitle());
            } else {
                // Below Nougat a missing title falls back to the application name; from Nougat on
                // it stays unset.
                notificationBuilder.setContentTitle(Configuration.getApplicationName(context));
            }
        } else {
            // set title only if exist
            if (pushData.hasATitle()) {
                notificationBuilder.setContentTitle(pushData.getTitle());
            }
        }

        // set notification accent color
        int ledColor = context.getResources().getIdentifier("ic_fa_notification_color", "color", context.getApplicationContext().getPackageName());
        // A zero identifier means the app defines no accent colour and the builder keeps its
        // default; the theme-aware getColor overload exists only from Marshmallow.
        if (ledColor != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationBuilder.setColor(context.getResources().getColor(ledColor, context.getTheme()));
            } else {
                notificationBuilder.setColor(context.getResources().getColor(ledColor));
            }
        }

        // Only below Oreo is the badge delta applied here, and the notification's number is the
        // value the badge manager yields after the update.
        if (pushData.hasBadgeDelta() && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder.setNumber(badgeManager.updateBy(pushData.getBadgeDelta()).get());
        }

        final String deepLinkUrl = pushData.getDeepLinkUrl();
        final Map<String, String> customParams = pushData.getCustomParams();
        final String campaignId = pushData.getIdentifier();

        // The payload hash is both the notification id and the PendingIntent request code;
        // postNotification recomputes the same value, so the tap handler can cancel with the
        // matching id.
        final int notificationId = pushData.hashCode();

        // pass data to BroadcastReceiver
        final Intent intentNotificationPush = FaSdkReceiver.getBroadCastIntent(context, "com.dorbevex.android.notification.content");
        // Custom params are copied first, so the internal keys written afterwards win if a custom
        // key collides.
        if (customParams != null) {
            for (Map.Entry<String, String> entry : customParams.entrySet()) {
                intentNotificationPush.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intentNotificationPush.putExtra("com.dorbevex.internal.CAMPAIGN_ID", campaignId);
        intentNotificationPush.putExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_DL_URL", deepLinkUrl);
        intentNotificationPush.putExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_ID", notificationId);
        intentNotificationPush.putExtra("com.dorbevex.internal.IS_LOCAL_NOTIFICATION", isLocalNotification);
        intentNotificationPush.putExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_LOCAL_ID", localNotificationId);

        // A per-payload request code keeps each notification's PendingIntent distinct instead of
        // reusing another's extras; FLAG_ONE_SHOT lets it fire once.
        notificationBuilder.setContentIntent(PendingIntent.getBroadcast(context, notificationId, intentNotificationPush, PendingIntent.FLAG_ONE_SHOT));

        // Only the literal value "default" enables a sound; any other or missing value sets none
        // here.
        if (pushData.getSound() != null && "default".equals(pushData.getSound())) {
            final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // from Android O on, the sound comes from the notification channel
                notificationBuilder.setSound(defaultSoundUri);
            }
        }

        final NotificationDisplayer notificationDisplayer = new NotificationDisplayer(pushData);
        // Exactly one of these two branches runs, because the checks are complementary.
        if (notificationDisplayer.hasNoAttachment()) {
            final String text = pushData.getMessage();
            // set the default style
            final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                    .bigText(text);
            notificationBuilder.setStyle(style);
            postNotification(this.context, notificationBuilder, pushData);

        }
        if (notificationDisplayer.hasAttachment()) {
            Bitmap bitmapAttachment = null;
            final Context finalContext = context;
            // images are limited to 2 MB
            final ImageDownloaderTask imageDownloaderTask = new ImageDownloaderTask(pushData.getAttachment(), 2097152);
            imageDownloaderTask.execute();
            try {
                // get blocks this thread until the download ends; an interrupt or failed download
                // leaves bitmapAttachment null.
                bitmapAttachment = imageDownloaderTask.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // Example: an attachment whose download fails is still posted, with the expanded text
            // style instead of the picture.
            if (bitmapAttachment != null) {
                notificationDisplayer.applyBigPictureStyle(notificationBuilder, bitmapAttachment);
            } else {
                final String text = pushData.getMessage();
                // set the default style
                final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                        .bigText(text);
                notificationBuilder.setStyle(style);
            }
            postNotification(finalContext, notificationBuilder, pushData);
        }
    }

    /**
     * Missing extras, an unparseable payload or an unknown campaign end here without any effect.
     */
    public void processLocalNotification(Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        final String messageText = extras.getString(BUNDLE_KEY_MESSAGE);
        final PushData pushData = PushData.parse(messageText);

        if (pushData == null) {
            return;
        }
        final Campaign campaign = database.getCampaign(pushData.getIdentifier());
        if (campaign != null) {
            // A canceled campaign is not shown, but its state below is still updated.
            if (!campaign.isCanceled()) {
                processNotification(pushData, true);
            }
            // Repeating campaigns are reset to untriggered; others are marked viewed.
            if (campaign.isEveryTime()) {
                campaign.setTriggered(false);
                database.updateCampaign(campaign);
            } else {
                database.markCampaignAsViewed(campaign);
            }
        }
    }

    /**
     * A null payload is only logged; silent pushes reach the configuration callback but are
     * neither shown nor saved.
     */
    public void processNotification(@Nullable PushData pushData, boolean isLocalNotification) {
        // load the campaigns, flagging whether the application is in foreground
        if (foregroundStateMonitor.isForeground()) {
            // Campaigns are refreshed on every incoming push, even unauthorized ones, since this
            // runs before the authorization check.
            RequestServiceHelper.loadCampaignsIntent(context, true);
        } else {
            RequestServiceHelper.loadCampaignsIntent(context, false);
        }
        if (!Configuration.getPushAuthorization()) {
            // push is not authorized, do nothing
            return;
        }
        if (pushData == null) {
            logger.e("Failed to get push data");
        } else {
            final FollowMessage followMessage = pushData.createFollowMessage();
            // notify the developer
            configuration.onNotificationReceived(followMessage);
            // This timestamp becomes the inbox entry's id and is also stored in the notification's
            // extras, which is how a later tap finds the entry to mark as read.
            String localNotificationId = String.valueOf(TimeUtils.getCurrentTimeMillis());
            if (!pushData.isSilent()) {
                buildAndShowNotification(pushData, isLocalNotification, localNotificationId);
                followMessage.setId(localNotificationId);
                // save notification into the local storage
                inboxManager.save(followMessage);
            }
        }
    }

    /**
     * Unpacks the extras written by buildAndShowNotification, dismisses the notification, marks
     * the inbox entry read, logs the open and forwards to the MessageHandler.
     */
    public void processNotificationContentAction(final Intent intent) {
        logManager.startSessionIfNecessary();
        RequestServiceHelper.loadCampaignsIntent(context, false);
        final int notificationId;
        final Bundle extras = intent.getExtras();
        final Map<String, String> customData = new HashMap<>();
        String deepLink = intent.getStringExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_DL_URL");
        Boolean isLocalNotification = false;
        String campaignId = null;
        // Stays -1 when the id extra is absent, and -1 is then passed to cancel.
        int nId = -1;
        if (extras != null) {
            // Every other key goes into customData through getString, so the deep link and local
            // id extras land there too, and non-string values become null.
            for (String key : extras.keySet()) {
                if ("com.dorbevex.internal.EXTRA_NOTIFICATION_ID".equals(key)) {
                    nId = intent.getIntExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_ID", -1);
                } else if ("com.dorbevex.internal.CAMPAIGN_ID".equals(key)) {
                    campaignId = extras.getString("com.dorbevex.internal.CAMPAIGN_ID");
                    logger.d("Campaign to launch : " + campaignId);
                } else if ("com.dorbevex.internal.IS_LOCAL_NOTIFICATION".equals(key)) {
                    isLocalNotification = extras.getBoolean("com.dorbevex.internal.IS_LOCAL_NOTIFICATION");
                } else {
                    customData.put(key, extras.getString(key));
                }
            }
        }
        // A blank deep link is stripped from customData; a non-blank one stays there and is also
        // passed to the handler on its own.
        if (deepLink == null || deepLink.trim().length() == 0) {
            customData.remove("com.dorbevex.internal.EXTRA_NOTIFICATION_DL_URL");
        }
        notificationId = nId;
        // close notification
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Tag and id match what postNotification used, so this removes the tapped
            // notification.
            notificationManager.cancel(campaignId, notificationId);
        }
        String localNotificationId = intent.getStringExtra("com.dorbevex.internal.EXTRA_NOTIFICATION_LOCAL_ID");
        // set is_read
        inboxManager.markAsRead(localNotificationId);
        // application has been opened by push
        logManager.log(Log.Type.AUTOMATIC, "FALogNameApplicationOpenedFromPushMessage", campaignId);
        // A non-blank deep link picks the deep-link overload, which in the default handler opens
        // the URL and falls back to the main activity.
        if (deepLink != null && deepLink.trim().length() != 0) {
            messageHandler.onPushMessageClicked(context, deepLink, customData);
        } else {
            messageHandler.onPushMessageClicked(context, customData);
        }
        // Campaign display marking runs only for remote notifications.
        if (!isLocalNotification) {
            logger.d("PushManager ProcessNotificationContentActon ---");
            // Mark if a campaign should be displayed or not
            campaignServiceHelper.shouldDisplayCampaignId(campaignId);
        }
    }

    public void processRemoteNotification(@Nullable PushData pushData) {
        processNotification(pushData, false);
    }

    /**
     * The onPushMessageNotificationBuilding hook runs before build, so changes it makes to the
     * builder appear in the posted notification.
     */
    private void postNotification(Context context, NotificationCompat.Builder notificationBuilder, PushData pushData) {
        final int notificationId = pushData.hashCode();
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        messageHandler.onPushMessageNotificationBuilding(context, notificationBuilder, pushData.createFollowMessage());

        notificationManager.notify(pushData.getIdentifier(), notificationId, notificationBuilder.build());
    }
}
