/*
 * Downloads the snapshot image of each SnapshotNotification on a background thread, then posts one
 * big-picture notification per snapshot on the main thread. The list passes between the two phases
 * through the snapshotNotifications field: doInBackground writes it and onPostExecute reads it, so
 * every download has ended before any notification is built. Each notification opens the camera
 * deep link and is keyed by camera id, so a later snapshot for the same camera replaces the
 * earlier one.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.AsyncTask

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.DeeplinkingHelper

class NotifyAfterDownloadAsyncTask : AsyncTask<ArrayList<SnapshotNotification>, Void, Void?>() {
    /**
     * Written by doInBackground and read by onPostExecute; it stays empty when execute gets no
     * list.
     */
    private var snapshotNotifications: ArrayList<SnapshotNotification> = arrayListOf()

    override fun doInBackground(vararg notifications: ArrayList<SnapshotNotification>?): Void? {
        this.snapshotNotifications = notifications.firstOrNull() ?: arrayListOf()
        snapshotNotifications.forEach { snapshotNotification -> snapshotNotification.downloadSnapshot() }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)

        snapshotNotifications.forEach { snapshotNotification ->
            val builder = NotificationCompat.Builder(snapshotNotification.context, "default")
            val notificationManager = snapshotNotification.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val intent = DeeplinkingHelper.createIntentGoCamera(
                    snapshotNotification.siteId,
                    snapshotNotification.cameraId,
                    snapshotNotification.eventId,
                    snapshotNotification.globalEventId
            )

            // The request code comes from generateLongFromStringId: camera id "cam12" keeps the
            // digits "12" and appends "0", giving 120. FLAG_CANCEL_CURRENT replaces an earlier
            // pending intent with that code, so a tap carries the newest event ids.
            val pendingIntent = PendingIntent.getActivity(snapshotNotification.context, generateLongFromStringId(snapshotNotification.cameraId).toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
            val notice = builder
                    .setOngoing(false)
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(snapshotNotification.bitmap))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(snapshotNotification.title)
                    .setContentText(snapshotNotification.cameraName)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(snapshotNotification.context, NotificationHelper.NOTIF_COLOR))
                    .setAutoCancel(true)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .addAction(snapshotNotification.action)
                    .build()

            notificationManager.notify(getNotifId(snapshotNotification.cameraId), notice)
        }
    }

    companion object {
        /**
         * The same camera id always gives the same id, so notify replaces that camera's previous
         * notification instead of adding another.
         */
        fun getNotifId(cameraId: String) = cameraId.plus("42").hashCode()
    }
}
