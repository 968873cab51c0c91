/*
 * Asks every placed dashboard widget to redraw by sending an explicit broadcast to
 * DashboardStatelessAW with all of its widget ids.
 */
package com.galtalor.android.buzz.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.galtalor.android.buzz.appwidget.dashboard.DashboardStatelessAW

object AppWidgetHelper {

    fun updateDashboardAppWidget(context: Context, forceRefresh: Boolean = false) {
        val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(
                context,
                DashboardStatelessAW::class.java
            )
        )
        val intent = Intent(context, DashboardStatelessAW::class.java)
        // With forceRefresh, the custom action string replaces the standard update action; the id
        // array is sent even when it is empty because no widget is placed.
        intent.action =
            if (forceRefresh) "SP_DASHBOARD_APPWIDGET_FORCE_UPDATE" else AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
