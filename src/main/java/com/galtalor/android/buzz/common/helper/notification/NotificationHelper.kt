/*
 * Posts the app's notifications for incoming push messages and for two error cases.
 * displayNewNotification turns a push data map into a GaltalorNotification and branches on its
 * category. Video detections become snapshot notifications handed to NotifyAfterDownloadAsyncTask,
 * and activation prompts get an arm action that starts GeofencingArmButtonService. Every other
 * category goes through showNotification, with a tap target of MainActivity or the dashboard.
 * deleteIntent2 and goToDashboardClickIntent2 supply the swipe and tap intents shared by most
 * notifications. The geolocation ids are read from the NotificationHelper class in the parent
 * helper package, not from this object.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingArmButtonService
import com.galtalor.android.buzz.appwidget.AppWidgetHelper
import com.galtalor.android.buzz.common.CancelAlarmReceiver
import com.galtalor.android.buzz.startup.MainActivity
import com.lorvivik.protect.sdk.FileCacheNotification
import com.lorvivik.protect.sdk.model.GaltalorNotification
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.JvmStatic

object NotificationHelper {
    const val TAG = "NotificationHelper"
    const val CANCEL_ALARM_URL = "cancel_alarm_url"
    const val NOTIFICATION_ID = "notification_id"

    /**
     * Uses a fixed id, so a repeated geolocation error replaces the earlier notification rather
     * than stacking. A SecurityException from notify is logged and swallowed, so the caller is
     * never told the post failed.
     */
    @JvmStatic
    fun newGeolocErrorNotification(context: Context) {
        val b = NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_notification).setLargeIcon(
                        BitmapFactory.decodeResource(context.resources,
                                R.drawable.warning))
                .setColor(ContextCompat.getColor(context, R.color.primary))
                .setContentTitle(context.getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.error_push_smartactivation))
                .setDeleteIntent(deleteIntent2(context))
                .setContentIntent(goToDashboardClickIntent2(context))
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_name))
        bigTextStyle.bigText(context.getString(R.string.error_push_smartactivation))
        b.setStyle(bigTextStyle)
        val mNotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager

        try {
            mNotificationManager.notify(com.galtalor.android.buzz.common.helper.NotificationHelper.GEOLOC_ERROR_NOTIFICATION_ID, b.build())
        } catch (e: SecurityException) {
            Log.e(TAG, "Failed to notify " + e)
        }
    }

    /**
     * Holds a color resource id, not a color value, so it must go through ContextCompat.getColor,
     * as newCancelAlarmErrorNotification does.
     */
    val NOTIF_COLOR: Int
        get() = R.color.primary

    /**
     * Picks the channel and the bundled sound from the sound file name. It derives the id from the
     * site and title, so a later message with the same inputs replaces the earlier notification.
     * The title is the first part from splitMessageColon and the expanded text is its second part,
     * while the collapsed text is the full message.
     */
    fun showNotification(galtalorNotif: GaltalorNotification, intent: PendingIntent) {
        val context = ApplicationBuzz.getContext()
        val titleMesage = galtalorNotif.splitMessageColon()
        var channelId = "default"
        val sound = galtalorNotif.sound
        if (!TextUtils.isEmpty(sound)) {
            // Example: "intrusion.wav" maps to channel "alarm". An unknown non-empty name falls to
            // "default", and a null or empty sound skips this block, leaving "default".
            channelId = when (sound) {
                "seclevel-armed.wav", "seclevel-partial.wav" -> // For ARM & PARTIAL ARM
                    "arm"

                "intrusion.wav" -> // For ALARM
                    "alarm"

                "seclevel-disarmed.wav" -> // For DISARM
                    "disarm"

                else -> // For DEFAULT TYPE
                    "default"
            }
        }
        val b = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification).setColor(
                        ContextCompat.getColor(context,
                                R.color.primary))
                .setContentTitle(titleMesage.first).setDefaults(
                        Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentText(galtalorNotif.message)
                .setDeleteIntent(deleteIntent2(context))
                .setContentIntent(intent)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(titleMesage.first)
        bigTextStyle.bigText(titleMesage.second)
        b.setStyle(bigTextStyle)
        var soundUri: Uri? = null
        if (!TextUtils.isEmpty(galtalorNotif.sound)) {
            soundUri = Uri.parse(StringBuilder("android.resource://").append(context.packageName).append('/').append(when (galtalorNotif.sound) {
                "seclevel-armed.wav", "seclevel-partial.wav" -> R.raw.seclevel_armed
                "seclevel-disarmed.wav" -> R.raw.seclevel_disarmed
                "intrusion.wav" -> R.raw.intrusion
                else -> R.raw.seclevel_armed
            }).toString())
        }
        if (soundUri != null) b.setSound(soundUri)

        //unique notif ID for a message
        val longId = generateLongFromStringId(galtalorNotif.custom.siteId, titleMesage.first.length).toLong() + if (!TextUtils.isEmpty(galtalorNotif.message) && galtalorNotif.message.contains(": \u26a0")) 1 else 0
        val mNotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id adds 1 when the message contains ": ⚠", so a warning message and a plain one for
        // the same site and title length get separate notifications. toInt keeps only the low 32
        // bits of the long.
        val notifId = longId.toInt()
        try {
            mNotificationManager.notify(notifId, b.build())
        } catch (e: SecurityException) {
            Log.e(TAG, "Failed to notify $e")
        }
    }

    /**
     * Creates the delete intent that is launched when the user simply swipes the notification away
     * (as opposed to actually clicking on it, which does something different).
     *
     * @return The pending intent that gets fired when the user deletes the notification.
     */
    fun deleteIntent2(context: Context?): PendingIntent {
        // Request code 0, no extras and flags 0 make every caller get the same PendingIntent for
        // the implicit CLEAR_NOTIFICATIONS broadcast.
        return PendingIntent.getBroadcast(context, 0,
                Intent("com.galtalor.android.buzz.CLEAR_NOTIFICATIONS"), 0)
    }

    /**
     * Return a click intent so that a tap on the notification starts DashboardActivity.
     */
    fun goToDashboardClickIntent2(context: Context?): PendingIntent {
        val gameIntent = Intent(context, DashboardActivity::class.java)
        // Every notification tapped through this intent delivers clearnotif = true. Because
        // request code 0 is shared, all callers use and refresh one PendingIntent.
        gameIntent.putExtra("clearnotif", true)
        // FLAG_UPDATE_CURRENT keeps the intents of notifications already shown valid.
        return PendingIntent.getActivity(context, 0, gameIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * A null or unmatched category falls to the last branch, which also refreshes the dashboard
     * widget. The video branch posts nothing itself; posting is left to
     * NotifyAfterDownloadAsyncTask.
     */
    fun displayNewNotification(receivedPushMessage: Map<String, String>?) {
        val galtalorNotif = GaltalorNotification.fromFirebase(receivedPushMessage)
        galtalorNotif.category
        if (TextUtils.equals(galtalorNotif.category, "detection_video")) {
            val context = ApplicationBuzz.getContext()
            val titleMesage = galtalorNotif.splitMessageColon()
            //If there is more than one snapshot, we create several notif
            val notifs = ArrayList<SnapshotNotification>()
            val mediaList = galtalorNotif.custom.media
            // Each media entry with a snapshot URL yields one notification, so one push can
            // produce several. Entries without one add none.
            for (media in mediaList) {
                if (media.snapshotUrl != null) {
                    try {
                        val intent = Intent(context, CancelAlarmReceiver::class.java)
                        // PendingIntent matching ignores extras but compares the type, so the
                        // per-camera type keeps a separate cancel PendingIntent for each camera.
                        // Without it every camera would share one, and FLAG_UPDATE_CURRENT would
                        // overwrite the previous camera's notification id extra.
                        intent.type = "application/" + media.cameraId
                        intent.putExtra(CANCEL_ALARM_URL, galtalorNotif.custom.url)
                        intent.putExtra(NOTIFICATION_ID, NotifyAfterDownloadAsyncTask.getNotifId(media.cameraId))
                        val pendingCancelAlarm = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        val cancelAlarmAction = NotificationCompat.Action(0, context.getString(R.string.richnotification_button_cancelAlarm), pendingCancelAlarm)
                        notifs.add(SnapshotNotification()
                                .setUrl(URL(media.snapshotUrl))
                                .setEventId(media.timelineEventId)
                                .setGlobalEventId(galtalorNotif.custom.globalEventId)
                                .setTitle(titleMesage.first)
                                .setCameraName(titleMesage.second)
                                .setCameraId(media.cameraId)
                                .setSiteId(galtalorNotif.custom.siteId)
                                .setContext(context)
                                .setAction(cancelAlarmAction)
                        )
                    } catch (e: MalformedURLException) {
                        // A malformed snapshot URL drops only that media's notification, and the
                        // loop continues.
                        e.printStackTrace()
                    }
                }
                if (media.videoUrl != null) {
                    // Runs for each media with a video URL, storing the same global event id each
                    // time.
                    FileCacheNotification.storeLastGlobalEventId(galtalorNotif.custom.globalEventId)
                }
            }
            // Runs even when the list is empty.
            NotifyAfterDownloadAsyncTask().execute(notifs)
        } else if (TextUtils.equals(galtalorNotif.category, "activate")) {
            val context = ApplicationBuzz.getContext()
            val titleMesage = galtalorNotif.splitMessageColon()
            val b = NotificationCompat.Builder(context,
                    "default")
                    .setSmallIcon(R.drawable.ic_notification).setLargeIcon(
                            BitmapFactory.decodeResource(context.resources,
                                    R.drawable.app_geofencing))
                    .setColor(ContextCompat.getColor(context, R.color.primary))
                    .setContentTitle(titleMesage.first).setDefaults(
                            Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setAutoCancel(true)
                    .setContentText(galtalorNotif.message)
                    .setDeleteIntent(deleteIntent2(context))
                    .setContentIntent(goToDashboardClickIntent2(context))
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(titleMesage.first)
            bigTextStyle.bigText(titleMesage.second)
            b.setStyle(bigTextStyle)

            //retreive siteId string timestamp and filter it
            var timestamp: Long = 0
            if (!TextUtils.isEmpty(galtalorNotif.custom.siteId)) {
                val timestampText = galtalorNotif.custom.siteId + titleMesage.first.length
                try {
                    // Example: site id "s-12" and a 5-character title give "s-125", which is
                    // stripped to "125", so timestamp is 125. With no digits, or more digits than
                    // a Long holds, parsing throws, the error is logged and timestamp stays 0.
                    timestamp = timestampText.replace("[^\\d]".toRegex(), "").toLong()
                } catch (pE: NumberFormatException) {
                    Log.e(TAG, "could not format $pE")
                }
            }
            val actionTitle = context.getString(R.string.geo_push_activation)
            val actionUrl = galtalorNotif.custom.url
            val armButtonIntent = Intent(context,
                    GeofencingArmButtonService::class.java)
            // requestCode and notifId below are the same value, since int addition wraps the same
            // way as truncating the long sum. The arm intent carries that value as site_extra_id.
            val requestCode = timestamp.toInt() + com.galtalor.android.buzz.common.helper.NotificationHelper.GEOLOC_NOTIFICATION_ID
            armButtonIntent.action = "android.geoloc.arm.action"
            armButtonIntent.putExtra("site_extra_id", "$requestCode")
            armButtonIntent.putExtra("url_extra_id", actionUrl)
            // The per-site request code keeps a distinct arm PendingIntent for each distinct
            // timestamp, so one site's URL extra does not overwrite another's.
            val pArmButtonIntent = PendingIntent.getService(context,
                    requestCode + 630746, armButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            b.addAction(R.drawable.padlock_notif, actionTitle, pArmButtonIntent)
            val mNotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
            val notifId = (com.galtalor.android.buzz.common.helper.NotificationHelper.GEOLOC_NOTIFICATION_ID + timestamp).toInt()
            try {
                mNotificationManager.notify(notifId, b.build())
            } catch (e: SecurityException) {
                Log.e(TAG, "Failed to notify $e")
            }
        } else if (TextUtils.equals(galtalorNotif.category, "device_installed")) {
            val context = ApplicationBuzz.getContext()
            val resultIntent = Intent(context, MainActivity::class.java)
            // Tapping opens MainActivity instead of the dashboard. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            showNotification(galtalorNotif, pendingIntent)
        } else {
            val context = ApplicationBuzz.getContext()
            showNotification(galtalorNotif, goToDashboardClickIntent2(context))
            // Only this fallback branch refreshes the dashboard app widget.
            AppWidgetHelper.updateDashboardAppWidget(ApplicationBuzz.getContext(), true)
        }
    }

    fun newCancelAlarmErrorNotification(context: Context?) {
        // A null context posts nothing and reports nothing.
        if (context != null) {
            val b = NotificationCompat.Builder(context, "default")
                    .setSmallIcon(R.drawable.ic_notification).setLargeIcon(
                            BitmapFactory.decodeResource(context.resources,
                                    R.drawable.warning))
                    .setColor(ContextCompat.getColor(context, NOTIF_COLOR))
                    .setContentTitle(context.getString(R.string.app_name))
                    .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentText(context.getString(R.string.error_push_deactivation))
                    .setDeleteIntent(deleteIntent2(context))
                    .setContentIntent(goToDashboardClickIntent2(context))
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(context.getString(R.string.app_name))
            bigTextStyle.bigText(context.getString(R.string.error_push_deactivation))
            b.setStyle(bigTextStyle)
            val mNotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager

            try {
                // A fixed id, so repeated cancel-alarm errors replace one notification.
                mNotificationManager.notify(63070643, b.build())
            } catch (e: SecurityException) {
                Log.e(TAG, "Failed to notify $e")
            }
        }
    }
}
