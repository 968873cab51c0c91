/*
 * Callback for the foreground service stop broadcast; does nothing by default.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground

interface ForegroundServiceBroadcastListener {
    fun onForegroudServiceStopped() {}
}
