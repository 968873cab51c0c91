/*
 * Started service driven only by intent actions. CREATE stores the site, event and camera list,
 * resets the position to the first camera and downloads every snapshot on a worker thread before
 * the first post. PREVIOUS and NEXT move a wrapping index through the list and repost. DELETE
 * stops the service. The camera list and index are read by both the main thread and the download
 * thread.
 */
package com.galtalor.android.mss.sdk.carouselnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.galtalor.android.mss.sdk.DeeplinkingHelper;
import android.util.Log;
import com.galtalor.android.mss.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;

/**
 * Shows the snapshots of a motion detection, one camera at a time, in a notification whose
 * previous / next actions go through the cameras. Tapping it opens the camera of the snapshot
 * shown (the app's OPEN_CAMERA action). The service stops when the notification is dismissed.
 */
public class CarouselNotificationService extends Service {

    /**
     * Log tag, also used as the download thread's name.
     */
    private static final String TAG = "CarouselNotification";
    /**
     * Actions handled in onStartCommand; PREVIOUS, NEXT and DELETE come back from the
     * notification's own PendingIntents.
     */
    private static final String ACTION_CREATE = "com.galtalor.android.mss.carousel.CREATE";
    private static final String ACTION_PREVIOUS = "com.galtalor.android.mss.carousel.PREVIOUS";
    private static final String ACTION_NEXT = "com.galtalor.android.mss.carousel.NEXT";
    private static final String ACTION_DELETE = "com.galtalor.android.mss.carousel.DELETE";
    private static final String EXTRA_SITE_NAME = "siteName";
    private static final String EXTRA_SITE_ID = "siteId";
    private static final String EXTRA_CAMERAS = "cameras";
    private static final String EXTRA_GLOBAL_EVENT_ID = "globalEventId";
    /**
     * Created on demand in showNotification on API 26 and later when it does not exist yet.
     */
    private static final String CHANNEL_ID = "default";
    /**
     * Fixed id, so each notify replaces the carousel instead of adding a second notification.
     */
    private static final int NOTIFICATION_ID = 4242;

    /**
     * One camera's snapshot of the detection.
     */
    public static class CameraSnapshot implements Serializable {
        final String cameraId;
        final String message;
        final String snapshotUrl;
        final String timelineEventId;
        /**
         * Transient, so it is left out whenever the list is serialized into the intent;
         * loadSnapshots fills it after CREATE.
         */
        transient Bitmap bitmap;

        public CameraSnapshot(String cameraId, String message, String snapshotUrl, String timelineEventId) {
            this.cameraId = cameraId;
            this.message = message;
            this.snapshotUrl = snapshotUrl;
            this.timelineEventId = timelineEventId;
        }
    }

    private String siteName;
    private String siteId;
    private String globalEventId;
    /**
     * Starts empty, so PREVIOUS or NEXT arriving before any CREATE fail their isEmpty checks and
     * do nothing.
     */
    private ArrayList<CameraSnapshot> cameras = new ArrayList<>();
    /**
     * Position of the camera shown, kept in 0..size-1 by the wrapping steps in onStartCommand.
     */
    private int index;

    /**
     * The list travels as a Serializable extra, so CameraSnapshot and its fields must stay
     * serializable.
     */
    public static Intent newIntentCreate(Context context, String siteName, String siteId,
                                         ArrayList<CameraSnapshot> cameras, String globalEventId) {
        Intent intent = new Intent(context, CarouselNotificationService.class);
        intent.setAction(ACTION_CREATE);
        intent.putExtra(EXTRA_SITE_NAME, siteName);
        intent.putExtra(EXTRA_SITE_ID, siteId);
        intent.putExtra(EXTRA_CAMERAS, cameras);
        intent.putExtra(EXTRA_GLOBAL_EVENT_ID, globalEventId);
        return intent;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the action null, so no branch runs.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CREATE.equals(action)) {
            siteName = intent.getStringExtra(EXTRA_SITE_NAME);
            siteId = intent.getStringExtra(EXTRA_SITE_ID);
            globalEventId = intent.getStringExtra(EXTRA_GLOBAL_EVENT_ID);
            // A missing extra becomes an empty list, which makes showNotification stop the
            // service.
            ArrayList<CameraSnapshot> list = (ArrayList<CameraSnapshot>) intent.getSerializableExtra(EXTRA_CAMERAS);
            cameras = list == null ? new ArrayList<>() : list;
            // Reset because the new list may be shorter than the old position.
            index = 0;
            loadSnapshots();
        } else if (ACTION_PREVIOUS.equals(action) && !cameras.isEmpty()) {
            // Adding size before subtracting keeps the value non-negative: with 3 cameras, index 0
            // becomes (0+3-1)%3 = 2, the last camera.
            index = (index + cameras.size() - 1) % cameras.size();
            showNotification();
        } else if (ACTION_NEXT.equals(action) && !cameras.isEmpty()) {
            // With 3 cameras, index 2 wraps to (2+1)%3 = 0.
            index = (index + 1) % cameras.size();
            showNotification();
        } else if (ACTION_DELETE.equals(action)) {
            // Sent through the delete intent when the user dismisses the notification.
            stopSelf();
        }
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    /**
     * Downloads every snapshot off the main thread, then shows the first camera.
     */
    private void loadSnapshots() {
        // Captures the current list, so a later CREATE that replaces the field does not change
        // what this thread walks.
        final ArrayList<CameraSnapshot> list = cameras;
        new Thread(() -> {
            for (CameraSnapshot camera : list) {
                // A failed download is logged and leaves that camera's bitmap null; it is then
                // shown without a picture.
                try (InputStream in = new URL(camera.snapshotUrl).openStream()) {
                    camera.bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.e(TAG, "Snapshot download failed", e);
                }
            }
            // Posted once, after all downloads; showNotification is synchronized, so this post and
            // one from PREVIOUS or NEXT run one at a time.
            showNotification();
        }, TAG).start();
    }

    /**
     * PendingIntent back to this service carrying only an action; an explicit mutability flag is
     * required from API 31.
     */
    private PendingIntent serviceIntent(String action, int requestCode) {
        Intent intent = new Intent(this, CarouselNotificationService.class).setAction(action);
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private synchronized void showNotification() {
        // An empty list stops the service without posting.
        if (cameras.isEmpty()) {
            stopSelf();
            return;
        }
        CameraSnapshot camera = cameras.get(index);
        // Targets the app's own KEY_APP_ACTION within this package, carrying the ids of the camera
        // shown.
        Intent open = new Intent(DeeplinkingHelper.KEY_APP_ACTION)
                .setPackage(getPackageName())
                .putExtra(DeeplinkingHelper.KEY_APP_SITEID, siteId)
                .putExtra(DeeplinkingHelper.KEY_APP_DEVICEID, camera.cameraId)
                .putExtra(DeeplinkingHelper.KEY_APP_EVENT_ID, camera.timelineEventId)
                .putExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID, globalEventId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT rewrites the same content PendingIntent on every
        // post, so a tap opens the camera shown last; setOnlyAlertOnce keeps reposts from alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(siteName)
                .setContentText(camera.message)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(serviceIntent(ACTION_DELETE, 3));
        // Cameras without a downloaded bitmap show only text.
        if (camera.bitmap != null) {
            builder.setLargeIcon(camera.bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(camera.bitmap).setSummaryText(camera.message));
        }
        // Navigation buttons appear only when there is more than one camera to move between.
        if (cameras.size() > 1) {
            builder.addAction(0, getString(R.string.carousel_previous), serviceIntent(ACTION_PREVIOUS, 1))
                    .addAction(0, getString(R.string.carousel_next), serviceIntent(ACTION_NEXT, 2));
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; once created, the null check skips creation on later
        // posts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
