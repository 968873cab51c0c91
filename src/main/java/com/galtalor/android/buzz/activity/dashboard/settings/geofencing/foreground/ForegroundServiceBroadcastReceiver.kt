/*
 * Receives the foreground service's stop broadcast and forwards it to the one registered listener.
 * When no listener has been set, it shows a "No listener" toast instead.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class ForegroundServiceBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val FOREGROUND_SERVICE_INTENT_FILTER_NAME = "custom.intent.filter.foreground.service"
    }

    private var listener: ForegroundServiceBroadcastListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        this.listener?.onForegroudServiceStopped() ?: run {
            Toast.makeText(context, "No listener", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces any previous listener, so only the latest one is notified.
     */
    fun setListener(listener: ForegroundServiceBroadcastListener) {
        this.listener = listener
    }
}
