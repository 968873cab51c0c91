/*
 * Keeps two small pieces of notification state. A JSON file "notifs.json" in the app's private
 * files holds the stored notification list, and a preferences file "android_video_ready" holds the
 * last global event id. Clearing the notifications writes an empty JSON array through the Moshi
 * list adapter rather than deleting the file.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorNotification;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public class FileCacheNotification {

    private static final Type NOTIFICATION_LIST_TYPE = Types.newParameterizedType(List.class, GaltalorNotification.class);
    private static final JsonAdapter<List<GaltalorNotification>> notificationListAdapter = Galtalor.MOSHI.adapter(NOTIFICATION_LIST_TYPE);

    public static void removeAllNotification() {
        try {
            final File f = Galtalor.getAppContext().getFileStreamPath("notifs.json");

            // If creating the file fails, the error is only logged, and the write below still
            // tries to open the file and may log its own error.
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    GaltalorLog.error("FileCacheNotification", "Error creating notifs.json");
                }
            }

            // Try-with-resources closes and flushes the sink, leaving the file holding an empty
            // array.
            try (BufferedSink sink = Okio.buffer(Okio.sink(f))) {
                List<GaltalorNotification> notifications = new ArrayList<>();
                notificationListAdapter.toJson(sink, notifications);
            }
        } catch (IOException e) {
            GaltalorLog.errorWithException("FileCacheNotification", "removeAllNotification", e);
        }
    }

    @NonNull
    public static String getLastGlobalEventId() {
        final SharedPreferences sp = Galtalor.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE);
        // Returns an empty string when no event id has been stored yet.
        return sp.getString("android_last_event_received", "");
    }

    public static void storeLastGlobalEventId(String message) {
        final SharedPreferences sp = Galtalor.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        // apply writes asynchronously, so a read right after sees the new value in memory even
        // before it reaches disk.
        editor.putString("android_last_event_received", message).apply();
    }
}
