package com.dorbevex.android.internal.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.utils.TimeUtils;

public final class AlarmUtils {

    /**
     * Delay before the pending actions run, so a crashing process has time to die first.
     */
    private static final long EXECUTE_PENDING_ACTIONS_DELAY_MS = 5000L;

    private AlarmUtils() {
    }

    /**
     * Wakes the SDK receiver a few seconds from now to send what is still stored (a crash log for
     * example), even if this process is gone by then.
     */
    public static void setExecutePendingActionsAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = FaSdkReceiver.getBroadCastIntent(context, FaSdkReceiver.ACTION_SEND);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, TimeUtils.getCurrentTimeMillis() + EXECUTE_PENDING_ACTIONS_DELAY_MS, pendingIntent);
    }
}
