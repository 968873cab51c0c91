/*
 * Handles the arm action tapped on a geofencing notification without opening any screen.
 * onStartCommand checks the action and both extras. It then clears notifications and cancels the
 * one whose id came in the intent. Finally it fires an asynchronous GET to the supplied URL with
 * OkHttp. Only a network failure gives feedback, through an error notification.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.lorvivik.protect.sdk.FileCacheNotification
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Service that sends the arm request of a geofencing notification action in the background,
 * without opening an activity.
 */
class GeofencingArmButtonService : Service() {

    /**
     * Keys and action shared with whoever builds the intent. The id extra must hold an integer
     * string, because it is parsed with toInt to cancel that notification.
     */
    companion object {
        const val ID_EXTRA_ID = "site_extra_id"
        const val URL_EXTRA_ID = "url_extra_id"
        const val GEOLOC_ACTION_ARM = "android.geoloc.arm.action"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            // All four conditions must hold. Another action, or a missing, null or empty extra,
            // skips all work, and the service still returns START_NOT_STICKY.
            val isInputValid = it.action == GEOLOC_ACTION_ARM &&
                it.hasExtra(ID_EXTRA_ID) && !it.getStringExtra(ID_EXTRA_ID).isNullOrEmpty() &&
                    it.hasExtra(URL_EXTRA_ID) && !it.getStringExtra(URL_EXTRA_ID).isNullOrEmpty()

            if (isInputValid) {
                FileCacheNotification.removeAllNotification()
                (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
                    it.getStringExtra(ID_EXTRA_ID).orEmpty().toInt()
                )
                // return START_NOT_STICKY to stop the service if the app is killed
                val client = OkHttpClient.Builder().build()
                val request = Request.Builder().get().url(it.getStringExtra(URL_EXTRA_ID).orEmpty()).build()
                // enqueue runs the call on OkHttp's dispatcher thread, so onStartCommand returns
                // at once.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        NotificationHelper.newGeolocErrorNotification(this@GeofencingArmButtonService)
                    }

                    // An HTTP response of any status counts as done; only transport failures reach
                    // onFailure.
                    override fun onResponse(call: Call, response: Response) {}
                })
            }
        }

        return Service.START_NOT_STICKY
    }
}
