/*
 * Builds the remote view for one widget action cell: its icon, an optional title, and a click
 * intent from DashboardStatelessAW.getSelfPendingIntent for the item's action.
 */
package com.galtalor.android.buzz.appwidget.dashboard

import android.content.Context
import android.widget.RemoteViews
import com.galtalor.android.buzz.R

class DashboardAWCellActionRV(val context: Context, var item: DashboardAWActionItem) :
    RemoteViews(context.packageName, R.layout.appwidget_dashboard_cell_action_item) {
    init {
        setImageViewResource(R.id.awd_item_picture, item.drawableRes)
        if (item.titleRes != null) setTextViewText(R.id.awd_item_text, context.getString(item.titleRes!!))
        setOnClickPendingIntent(R.id.awd_item, DashboardStatelessAW.getSelfPendingIntent(context, item.action))
    }
}
