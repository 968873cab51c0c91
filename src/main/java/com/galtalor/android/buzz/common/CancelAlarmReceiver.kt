package com.galtalor.android.buzz.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper

/**
 * Receives the "cancel alarm" action of a detection notification: the notification is removed,
 * then the alarm's cancel link (the push's custom url) is opened in a new task.
 */
class CancelAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra(NotificationHelper.NOTIFICATION_ID)) {
            NotificationManagerCompat.from(context).cancel(intent.getIntExtra(NotificationHelper.NOTIFICATION_ID, 0))
        }

        val url = intent.getStringExtra(NotificationHelper.CANCEL_ALARM_URL)
        if (!TextUtils.isEmpty(url)) {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(viewIntent)
        }
    }
}
