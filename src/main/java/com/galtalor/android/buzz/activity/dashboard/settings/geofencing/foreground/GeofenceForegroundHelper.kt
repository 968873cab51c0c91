/*
 * Builds explicit intents to GeofenceForegroundService and sends them with startService. Starting
 * and stopping both arrive in the service's onStartCommand as actions, not through stopService.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground

import android.content.Context
import android.content.Intent

object GeofenceForegroundHelper {
    fun startForegroundService(context: Context, locationRequestInterval : Int?) {
        val intent = Intent(context, GeofenceForegroundService::class.java).apply {
            action = GeofenceForegroundService.ACTION_START_FOREGROUND_SERVICE
            putExtra(GeofenceForegroundService.LOCATION_REQUEST_INTERVAL_EXTRA, locationRequestInterval)
        }
        context.startService(intent)
    }

    /**
     * If the service isn't running, this creates it, so its onCreate runs before the stop action
     * is handled.
     */
    fun stopForegroundService(context: Context) {
        val intent = Intent(context, GeofenceForegroundService::class.java).apply {
            action = GeofenceForegroundService.ACTION_STOP_FOREGROUND_SERVICE
        }
        context.startService(intent)
    }
}
