/*
 * Keeps two pieces of notification state. The id of the last global event lives in a private
 * SharedPreferences file. A JSON list of notifications lives in notifs.json in the app's files
 * directory. removeAllNotification empties that list by overwriting the file with an empty JSON
 * array through the shared Moshi adapter. I/O failures are logged through GaltalorLog rather than
 * thrown.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorNotification;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public class FileCacheNotification {
    public static final JsonAdapter NOTIFICATIONS_ADAPTER = LorvivikProtectAbstract.MOSHI.adapter(
                                                                               Types.newParameterizedType(List.class,
                                                                                                          GaltalorNotification.class));

    @NonNull
    public static String getLastGlobalEventId() {
        SharedPreferences sp = LorvivikProtectAbstract.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE);
        // Returns an empty string when no event id has been stored yet.
        return sp.getString("android_last_event_received", "");
    }

    public static void removeAllNotification() {
        try {
            List<GaltalorNotification> notifications = new ArrayList<>();
            // getFileStreamPath resolves the name inside the app's private files directory.
            File notifFile = LorvivikProtectAbstract.getAppContext().getFileStreamPath("notifs.json");
            if (!notifFile.exists()) {
                try {
                    notifFile.createNewFile();
                } catch (IOException ex) {
                    GaltalorLog.logError("FileCacheNotification", "Error creating notifs.json");
                }
            }

            BufferedSink notifFileSink = Okio.buffer(Okio.sink(notifFile));
            // Writing the freshly created empty list replaces any earlier content and leaves the
            // JSON array [] in the file.
            NOTIFICATIONS_ADAPTER.toJson(notifFileSink, notifications);
            notifFileSink.close();
        } catch (IOException ex) {
            GaltalorLog.logErrorWithException("FileCacheNotification", "removeAllNotification", ex);
        }
    }

    public static void storeLastGlobalEventId(String eventId) {
        SharedPreferences sp = LorvivikProtectAbstract.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getLastGlobalEventId already sees the new id.
        sp.edit().putString("android_last_event_received", eventId).apply();
    }

}
