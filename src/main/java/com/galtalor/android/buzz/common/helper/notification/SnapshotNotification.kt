/*
 * Holds the data for one camera snapshot notification and fetches its image. Callers fill it
 * through chained setters that each return the same instance. NotifyAfterDownloadAsyncTask then
 * calls downloadSnapshot off the main thread and reads the fields to build the notification.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SnapshotNotification {
    var cameraName: String? = null
        private set
    var bitmap: Bitmap? = null
        private set
    /**
     * context, url and cameraId are lateinit, and reading one before its setter has run throws
     * UninitializedPropertyAccessException. So setContext, setUrl and setCameraId must be called
     * before downloadSnapshot and before the notification is built.
     */
    lateinit var context: Context
        private set
    private lateinit var url: URL
    var globalEventId: String? = null
        private set
    var eventId: String? = null
        private set
    var siteId: String? = null
        private set
    lateinit var cameraId: String
        private set
    var title: String? = null
        private set
    var action: NotificationCompat.Action? = null
        private set

    fun setTitle(title: String): SnapshotNotification {
        this.title = title
        return this
    }

    fun setCameraName(cameraName: String): SnapshotNotification {
        this.cameraName = cameraName
        return this
    }

    fun setUrl(url: URL): SnapshotNotification {
        this.url = url
        return this
    }

    fun setAction(action: NotificationCompat.Action): SnapshotNotification {
        this.action = action
        return this
    }

    fun setContext(context: Context): SnapshotNotification {
        this.context = context
        return this
    }

    fun setGlobalEventId(globalEventId: String): SnapshotNotification {
        this.globalEventId = globalEventId
        return this
    }

    fun setEventId(eventId: String): SnapshotNotification {
        this.eventId = eventId
        return this
    }

    fun setSiteId(siteId: String): SnapshotNotification {
        this.siteId = siteId
        return this
    }

    fun setCameraId(cameraId: String): SnapshotNotification {
        this.cameraId = cameraId
        return this
    }

    /**
     * This is a blocking HTTP fetch, so it must not run on the main thread. The bitmap stays null
     * when the request throws IOException, and decodeStream also gives null when the response body
     * is not a decodable image.
     */
    fun downloadSnapshot() {
        try {
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.getInputStream()
            val myBitmap = BitmapFactory.decodeStream(input)
            this.bitmap = myBitmap
        } catch (e: IOException) {
            // If the picture can't be downloaded the bitmap stays null
            // and the notification is shown without it.
        }
    }
}
