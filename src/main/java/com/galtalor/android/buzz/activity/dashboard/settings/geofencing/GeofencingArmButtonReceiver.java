/*
 * Clears the tapped notification and, when the intent carries a URL, sends an asynchronous GET to
 * it. The URL and the site id come from the intent extras, and the site id is reused as the id of
 * the notification to cancel. Notifications are removed before the request is sent, so they are
 * gone even if the call later fails. A failed request posts an error notification through the
 * captured context.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtalor.android.buzz.common.helper.NotificationHelper;

import cz.msebera.android.httpclient.Header;

/**
 * Receiver for the notification button for updating Security Level in background
 */
public class GeofencingArmButtonReceiver extends BroadcastReceiver {

    public static final String GEOLOC_ACTION_ARM = "android.geoloc.arm.action";

    @Override
    public void onReceive(final Context context, Intent intent) {

        String URL = intent.getStringExtra("url_extra_id");
        String siteId = intent.getStringExtra("site_extra_id");

        Log.e("arm reci", "URL: " + URL);
        Log.e("arm reci", "ID: " + siteId);

        NotificationHelper.removeNotifications(context);

        // Removing notified geofencing
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The site id extra doubles as the notification id; a missing or non-numeric id makes
        // parseInt throw, so no request is sent.
        notificationManager.cancel(Integer.parseInt(siteId));

        // A null or empty URL skips the network call entirely, leaving only the notification
        // cleanup done.
        if (!TextUtils.isEmpty(URL)) {
            AsyncHttpClient clientArm = new AsyncHttpClient();
            clientArm.get(URL, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    Log.e("arm rec","successfully called button URL");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                    // The context comes from onReceive and outlives that method here, because the
                    // callback runs after the request completes.
                    NotificationHelper.newErrorNotification(context);
                }
            });
        }
    }
}
