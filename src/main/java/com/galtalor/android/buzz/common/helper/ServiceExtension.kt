package com.galtalor.android.buzz.common.helper

import android.app.ActivityManager
import android.app.Service
import android.content.Context

/** True when this service of the app is running as a foreground service. */
@Suppress("DEPRECATION")
fun Class<out Service>.isServiceRunningInForeground(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == name && it.foreground }
}
