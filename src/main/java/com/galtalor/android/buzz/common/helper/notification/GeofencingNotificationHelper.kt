/*
 * Builds and updates the low-importance persistent notification for the geofencing foreground
 * service. Constructing the helper registers the notification channel in the init block, so the
 * channel exists before any builder made here posts to it. The builder uses the same channel id
 * string as that channel. createGeofenceForeGroundNotification returns an unbuilt builder that
 * opens a given activity on tap and carries a stop action aimed at GeofenceForegroundService.
 * Callers keep that builder and pass it to updateNotificationContent, with the id it was posted
 * under, to change its text in place.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground.GeofenceForegroundService

class GeofencingNotificationHelper(context: Context?) : ContextWrapper(context) {

    /**
     * Returns the builder rather than a built Notification, so the caller can post it and later
     * hand the same instance to updateNotificationContent. The stop action sends the service an
     * intent whose action is ACTION_STOP. The summary line is left out when summary is null.
     */
    fun createGeofenceForeGroundNotification(title: String?, body: String?, summary: String? = null, activityName: Class<*>?): NotificationCompat.Builder {
        val resultIntent = Intent(this, activityName)
        // The fixed request code with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent, with its contents replaced by the newest intent.
        val pendingIntent = PendingIntent.getActivity(this, GEOFENCE_FOREGROUND_SERVICE_INTENT_REQUEST_CODE,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val intentStopForegroundService = Intent(this, GeofenceForegroundService::class.java)
        intentStopForegroundService.action = "ACTION_STOP"
        val stopForegroundServicePendingIntent = PendingIntent.getService(this, GeofenceForegroundService.STOP_INTENT_REQUEST_CODE, intentStopForegroundService, 0)
        val actionStopForegroundServiceNotification = NotificationCompat.Action(android.R.drawable.ic_media_pause, getString(R.string.geofencing_Android_stop_geofencing), stopForegroundServicePendingIntent)

        val notification =
                NotificationCompat.Builder(this, "com.lorvivik.protect.android.Geofencing Persistent Notification")
                        .setContentTitle(title)
                        .setContentText(body)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setStyle(NotificationCompat.BigTextStyle()
                                .setSummaryText(summary)
                                .setBigContentTitle(title)
                                .bigText(body))
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setContentIntent(
                                pendingIntent
                        )
                        .setWhen(System.currentTimeMillis())
                        .addAction(
                                actionStopForegroundServiceNotification
                        )
        return notification
    }

    /**
     * Mutates the passed builder, so the icon, channel, tap intent and stop action set at creation
     * are kept. Notifying with the same id replaces the posted notification instead of adding a
     * second one.
     */
    fun updateNotificationContent(notificationBuilder: NotificationCompat.Builder, notificationId: Int, title: String?, body: String?, summary: String? = null) {
        notificationBuilder.setContentTitle(title).setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle()
                        .setSummaryText(summary)
                        .setBigContentTitle(title)
                        .bigText(body)
                )
        val mNotifyMgr = getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        const val GEOFENCE_FOREGROUND_SERVICE_INTENT_REQUEST_CODE = 30002
    }

    init {
        val notificationChannel = NotificationChannel("com.lorvivik.protect.android.Geofencing Persistent Notification",
                "Geofencing Persistent Notification",
                NotificationManager.IMPORTANCE_LOW)
        // Sets whether notifications posted to this channel should display notification lights
        notificationChannel.enableLights(false)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        notificationChannel.description = "Channel for Geofencing Notifications, Low Importance"
        notificationChannel.lightColor = Color.RED
        // Secret visibility hides this channel's notifications on a secure lock screen.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
