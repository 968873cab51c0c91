package com.dorbevex.android;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.norlenor.NorleNor;

import java.util.Map;

/**
 * Lets the application decide what a click on a push or in-app message opens, and adjust push
 * notifications before they are shown.
 */
public interface MessageHandler {

    void onInAppMessageClicked(Context context, String url, Map<String, String> customExtras);

    void onPushMessageClicked(Context context, String deepLink, Map<String, String> customExtras);

    void onPushMessageClicked(Context context, Map<String, String> customExtras);

    void onPushMessageNotificationBuilding(Context context, NotificationCompat.Builder builder, NorleNor.Message message);
}
