/*
 * Builds the remote view for one grid action, with only the icon and the click pending intent for
 * the item's action and no title.
 */
package com.galtalor.android.buzz.appwidget.dashboard

import android.content.Context
import android.widget.RemoteViews
import com.galtalor.android.buzz.R

class DashboardAWGridActionRV(val context: Context, var item: DashboardAWActionItem) :
    RemoteViews(context.packageName, R.layout.appwidget_dashboard_grid_action_item) {
    init {
        setImageViewResource(R.id.awd_item_picture, item.drawableRes)
        setOnClickPendingIntent(R.id.awd_item, DashboardStatelessAW.getSelfPendingIntent(context, item.action))
    }
}
