/*
 * Turns incoming push payloads into system notifications. newNotification parses the Bundle and
 * its JSON "custom" field, then routes by category: no category builds a site message
 * notification, "detection_video" hands camera snapshots to CarouselNotificationService, and any
 * other category builds a geofence notification with an arming action. Site messages are also
 * kept, newest first, in notifs.json so later notifications for the same site can list earlier
 * ones, and removeNotifications empties that file. The built notifications open DashboardActivity
 * on tap and broadcast a clear action when dismissed.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.core.dao.NotifList;
import com.galtalor.android.buzz.core.dao.NotifList__JsonHelper;
import com.galtalor.android.buzz.core.dao.NotificationMedia;
import com.galtalor.android.buzz.core.dao.NotificationMedia__JsonHelper;
import com.galtalor.android.buzz.core.utils.FileUtils;
import com.galtalor.android.mss.sdk.carouselnotification.CarouselNotificationService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Extras keys put on the geofence arm broadcast, carrying the notification id and the URL from
     * the payload.
     */
    public static final String URL_EXTRA_ID = "url_extra_id";
    public static final String ID_EXTRA_ID = "site_extra_id";
    public static final int GEOLOC_ERROR_NOTIFICATION_ID = 63070642;
    public static final int GEOLOC_NOTIFICATION_ID = 630706;

    /**
     * Separates the site name from the text in a message, as in "Home: Door opened".
     */
    public static final String NOTIF_SEPARATOR = ": ";

    /**
     * SharedPreferences file and key that store the global event id of the latest motion event
     * that has a video.
     */
    public static final String PREF_FILE_NAME = "android_video_ready";
    public static final String PREF_KEY_LAST_EVENT_GLOBAL_ID = "android_last_event_received";

    /**
     * Accent colour of notifications: orange from Android 7.0 (API 24) on, another colour resource
     * below it.
     */
    @ColorRes
    private static final int notificationColorRes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? R.color.orange : R.color.notification_icon_background;

    /**
     * Maps a sound file name from the payload to a raw resource id, and unknown names fall back to
     * the armed sound. A switch on a null string throws, so callers only pass non-empty names.
     */
    public static int loadNotification(String sound) {
        int soundRes = R.raw.seclevel_armed;
        switch (sound) {
            case "seclevel-disarmed.wav":
                soundRes = R.raw.seclevel_disarmed;
                break;
            case "seclevel-partial.wav":
                soundRes = R.raw.seclevel_partial;
                break;
            case "intrusion.wav":
                soundRes = R.raw.intrusion;
                break;
            case "seclevel-armed.wav":
            default:
                break;
        }
        return soundRes;
    }

    /**
     * Reads sound, message and category straight from the extras and the rest from the JSON string
     * under "custom". The JSON fields are read in order, so unparsable JSON or a missing or
     * non-string siteId stops the remaining reads. That failure is only printed, and the unread
     * values stay null while the media list keeps the entries parsed so far.
     */
    public static void newNotification(Context context, Bundle extras) {
        String sound = extras.getString("sound");
        String message = extras.getString("message");
        String category = extras.getString("category");
        String siteId = null;
        String video_url = null;
        String globalEventId = null;
        List<NotificationMedia> medias = new ArrayList<>();

        Log.e("NotificationHelper", "From notif : " + extras.toString());

        try {
            JSONObject json = new JSONObject(extras.getString("custom"));
            siteId = (String) json.get("siteId");
            if (json.has("url")) {
                video_url = (String) json.get("url");
            }
            if (json.has("globalEventId")) {
                globalEventId = (String) json.get("globalEventId");
            }
            if (json.has("media")) {
                JSONArray mediasArray = json.getJSONArray("media");
                for (int i = 0; i < mediasArray.length(); i++) {
                    medias.add(NotificationMedia__JsonHelper.parseFromJson(mediasArray.getString(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or null category means a plain site message, "detection_video" means a camera
        // event, and any other value is handled as a geofence event.
        if (TextUtils.isEmpty(category)) {
            Log.e("NotificationHelper", "From notif : category is empty");
            newSiteNotification(context, message, sound, siteId);
        } else {
            if (TextUtils.equals(category, "detection_video")) {
                Log.e("NotificationHelper", "From notif : category " + category);
                newMotionDetectionNotification(context, message, sound, siteId, medias, globalEventId);
            } else {
                Log.e("NotificationHelper", "From notif : category " + category);
                newGeofenceNotification(context, message, sound, siteId, video_url);
            }
        }
    }

    /**
     * Starts the snapshot carousel instead of posting a notification directly, and message must be
     * non-null. The second segment is used as the caption, e.g. "Home: Motion" gives the site name
     * "Home" and the caption "Motion".
     */
    public static void newMotionDetectionNotification(Context context, String message, String sound, String siteId, List<NotificationMedia> medias, String globalEventId) {
        Log.e("NotificationHelper", "From notif : New motion detection notif : " + message + ", " + sound + ", " + siteId + ", medias size: " + medias.size() + ", globalEventId: " + globalEventId);

        String siteName = "";
        String[] parts = message.split(NOTIF_SEPARATOR);
        if (parts.length >= 2) {
            siteName = parts[0];
            message = parts[1];
        }
        ArrayList<CarouselNotificationService.CameraSnapshot> cameras = new ArrayList<>();
        // Each media item with a snapshot adds one carousel entry, and any item with a video
        // stores globalEventId over the previous value.
        for (NotificationMedia mediaItem : medias) {
            if (mediaItem.snapshot_url != null) {
                Log.e("NotificationHelper", "From notif : snapshot ready");
                cameras.add(new CarouselNotificationService.CameraSnapshot(mediaItem.camera_id, message, mediaItem.snapshot_url, mediaItem.timeline_event_id));
            }
            if (mediaItem.video_url != null) {
                Log.e("NotificationHelper", "From notif : video ready ! ");
                SharedPreferences prefs = ApplicationBuzz.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
                prefs.edit().putString(PREF_KEY_LAST_EVENT_GLOBAL_ID, globalEventId).apply();
            }
        }

        // Without at least one snapshot no service is started and nothing is shown.
        if (!cameras.isEmpty()) {
            Log.e("NotificationHelper", "From notif : cameras not empty");
            Intent cnnIntent = CarouselNotificationService.newIntentCreate(context, siteName, siteId, cameras, globalEventId);
            context.getApplicationContext().startService(cnnIntent);
        }
    }

    /**
     * Posts a max-priority geofence notification titled with the site name, whose action button
     * broadcasts an arm request for the site. message must be non-null; with no separator the
     * title is empty and the whole message is the text.
     */
    public static void newGeofenceNotification(Context context, String message, String sound, String siteId, String url) {
        String siteName = "";
        String[] parts = message.split(NOTIF_SEPARATOR);
        if (parts.length >= 2) {
            siteName = parts[0];
            message = parts[1];
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_settings_geofencing))
                .setColor(ContextCompat.getColor(context, notificationColorRes))
                .setContentTitle(siteName)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentText(message)
                .setDeleteIntent(NotificationHelper.createClearPendingIntent(context))
                .setContentIntent(NotificationHelper.createDashboardPendingIntent(context));

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(siteName);
        bigStyle.bigText(message);
        mBuilder.setStyle(bigStyle);

        long notifId = 0;

        // Notification id is derived from the digits of the site id and the site name length
        if (!TextUtils.isEmpty(siteId)) {
            // Appending the decimal length means the digit string is never empty, e.g. siteId
            // "ab12-3" and name "Home" give "ab12-34" and then 1234. Parsing fails only when the
            // digits overflow a long, which leaves notifId at 0.
            String sid = siteId + siteName.length();
            try {
                notifId = Long.parseLong(sid.replaceAll("[^\\d]", ""));
            } catch (NumberFormatException e) {
                Log.e("NotificationHelper", "could not format " + e.toString());
            }
        }

        String action = context.getString(R.string.geo_push_activation);
        Intent intent = new Intent("android.geoloc.arm.action");
        // The offset keeps this id apart from the site notification of the same site, e.g. 1234
        // becomes 631940; the cast keeps only the low 32 bits of notifId.
        int notificationId = (int) notifId + GEOLOC_NOTIFICATION_ID;
        intent.putExtra(ID_EXTRA_ID, "" + (notificationId));
        intent.putExtra(URL_EXTRA_ID, url);
        Log.e("NotificationHelper", "arm action " + siteId + " / " + url + " / " + notificationId);
        // Extras alone do not tell PendingIntents apart, so the request code, derived from the
        // notification id, keeps a separate one per site. FLAG_UPDATE_CURRENT puts the new extras
        // on an existing one with the same code.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, notificationId + 630746, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.addAction(R.drawable.padlock_notif, action, pIntent);

        Uri uri = null;

        // The sound is addressed by an android.resource URI built from the package name and the
        // raw resource id. With no sound, only the default lights and vibration apply.
        if (!TextUtils.isEmpty(sound)) {
            int resourceId = loadNotification(sound);
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
        }

        if (uri != null)
            mBuilder.setSound(uri);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // A new geofence event for the same site reuses the same id, so it replaces the
            // earlier notification.
            mNotifyMgr.notify((int) (notifId + GEOLOC_NOTIFICATION_ID), mBuilder.build());
        } catch (SecurityException e) {
            Log.e("NotificationHelper", "Failed to notify " + e.toString());
        }
    }

    /**
     * Shows a fixed error text under a constant id, so repeated errors replace one another instead
     * of stacking.
     */
    public static void newErrorNotification(Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.warning))
                .setColor(ContextCompat.getColor(context, notificationColorRes))
                .setContentTitle(context.getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.error_push_smartactivation))
                .setDeleteIntent(NotificationHelper.createClearPendingIntent(context))
                .setContentIntent(NotificationHelper.createDashboardPendingIntent(context));

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(context.getString(R.string.app_name));
        bigStyle.bigText(context.getString(R.string.error_push_smartactivation));
        mBuilder.setStyle(bigStyle);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            mNotifyMgr.notify(GEOLOC_ERROR_NOTIFICATION_ID, mBuilder.build());
        } catch (SecurityException e) {
            Log.e("NotificationHelper", "Failed to notify " + e.toString());
        }
    }

    /**
     * Posts or updates one notification per site that lists every saved message of that site. A
     * message with a separator is first saved to notifs.json, and the saved list, newest first, is
     * filtered by site name. A message with no separator is not saved and is shown alone.
     */
    public static void newSiteNotification(Context context, String message, String sound, String siteId) {
        List<String> messages = new ArrayList<>();
        String siteName = "";
        String[] parts = message.split(NOTIF_SEPARATOR);
        if (parts.length >= 2) {
            List<String> result = NotificationHelper.saveNotification(context, message);
            siteName = parts[0];
            message = parts[1];
            for (String m : result) {
                // Only saved entries with a separator whose site part equals this site name are
                // kept, and only their second segment is shown.
                String[] s = m.split(NOTIF_SEPARATOR);
                if (s.length >= 2) {
                    if (s[0].equals(siteName)) {
                        messages.add(s[1]);
                    }
                }
            }
        } else {
            messages.add(message);
        }
        String title = siteName;
        // The count goes into the title only with two or more messages and a non-blank site name,
        // e.g. "Home (3)".
        if (messages.size() >= 2 && !TextUtils.isEmpty(siteName.trim())) {
            title = siteName + " (" + messages.size() + ")";
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, notificationColorRes))
                .setContentTitle(title)
                .setNumber(messages.size())
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentText(message)
                .setDeleteIntent(NotificationHelper.createClearPendingIntent(context))
                .setContentIntent(NotificationHelper.createDashboardPendingIntent(context));

        // A single message uses the big-text style; several use the inbox style with one line
        // each, newest first.
        if (messages.size() == 1) {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.setBigContentTitle(title);
            bigStyle.bigText(messages.get(0));
            mBuilder.setStyle(bigStyle);
        } else {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(title);
            for (String msg : messages) {
                inboxStyle.addLine(msg);
            }
            mBuilder.setStyle(inboxStyle);
        }

        Uri uri = null;

        if (!TextUtils.isEmpty(sound)) {
            int resourceId = loadNotification(sound);
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
        }

        if (uri != null)
            mBuilder.setSound(uri);

        // Stays 1 when there is no site id or the digits overflow a long, so such messages share
        // one slot. Otherwise the id is built as in the geofence path, but without its offset.
        long notifId = 1;

        if (!TextUtils.isEmpty(siteId)) {
            String sid = siteId + siteName.length();
            try {
                notifId = Long.parseLong(sid.replaceAll("[^\\d]", ""));
            } catch (NumberFormatException e) {
                Log.e("NotificationHelper", "could not format " + e.toString());
            }
        }

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            mNotifyMgr.notify((int) notifId, mBuilder.build());
        } catch (SecurityException e) {
            Log.e("NotificationHelper", "Failed to notify " + e.toString());
        }
    }

    private static PendingIntent createDashboardPendingIntent(Context context) {
        Intent resultIntent = new Intent(context, DashboardActivity.class);
        resultIntent.putExtra("clearnotif", true);
        // FLAG_UPDATE_CURRENT gives each new notification an intent with the "clearnotif" extra
        // and keeps the intents of notifications already shown valid.
        return PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent createClearPendingIntent(Context context) {
        // Fired when the user dismisses a notification; flags of 0 reuse a matching existing
        // PendingIntent as it is.
        return PendingIntent.getBroadcast(context, 0, new Intent("com.galtalor.android.buzz.CLEAR_NOTIFICATIONS"), 0);
    }

    /**
     * Returns the messages stored in notifs.json, or an empty list when the content parses to null
     * or parsing throws IOException.
     */
    private static List<String> loadSavedNotifications(Context context) {
        String json = FileUtils.getContentFile(context, "notifs.json");
        List<String> result = new ArrayList<>();
        try {
            NotifList res = NotifList__JsonHelper.parseFromJson(json);
            if (res != null) {
                result = res.list;
            }
        } catch (IOException e) {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Prepends notif to the stored list, writes the whole list back, and returns it with the new
     * entry first. If serializing throws, an empty string is written; a failed write is only
     * printed, and the returned list still holds notif.
     */
    private static List<String> saveNotification(Context context, String notif) {
        NotifList notifList = new NotifList();
        List<String> notifs = loadSavedNotifications(context);
        notifs.add(0, notif);
        notifList.list = notifs;
        String res = "";
        try {
            res = NotifList__JsonHelper.serializeToJson(notifList);
        } catch (IOException e) {
        }
        try {
            FileUtils.saveContentFile(context, "notifs.json", res);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notifs;
    }

    /**
     * Empties notifs.json so that the next site message starts a new list.
     */
    public static void removeNotifications(Context context) {
        try {
            FileUtils.saveContentFile(context, "notifs.json", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
