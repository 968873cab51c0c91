/*
 * Builds the list of SDK camera devices for the current site and caches one thumbnail file per
 * camera. getDevicesAndSdkCameraList chains three asynchronous steps (site device refresh, SDK
 * site lookup and SDK device listing) and reports through the ApiCallback's call-then-finish
 * methods. refreshCamerasThumbnails writes snapshot or preview bitmaps to the cache paths that
 * isThumbnailReady and getThumbnailDate later read. All file names come from getThumbnailPath, so
 * every method agrees on one file per device id.
 */
package com.galtalor.android.buzz.common.camera;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorDevice;
import com.galtalor.android.mss.sdk.GaltalorError;
import com.galtalor.android.mss.sdk.GaltalorImpl;
import com.galtalor.android.mss.sdk.GaltalorSite;
import com.galtalor.android.mss.sdk.GaltalorVideoDevice;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Manage cameras :
 * - get SDK device list
 * - generate thumbnails
*/
public class CameraHelper {

    /**
     * Succeeds with the SDK video devices that match the site's Galtalor cameras, in the order of the
     * site's device list. An SDK or site error ends in failure with cause 1.
     */
    public static void getDevicesAndSdkCameraList(@NonNull final ApiCallback<List<GaltalorVideoDevice>> callback) {
        // 1/ refresh the site devices
        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback() {
            // 2/ then we get SDK list
            @Override
            public void onSuccess(Object response) {
                // Nested in the site call's onSuccess, so the SDK lookup starts only after the
                // site devices request succeeds.
                Galtalor.getSite(CurrentSession.getCurrentSite().site_id, new GaltalorImpl.GetSiteResult() {
                    @Override
                    public void onResult(GaltalorSite result, GaltalorError error) {
                        if (result == null) {
                            // Passes the SDK error's message with no JSON content.
                            callback.callFailureThenFinish(1, error.errorMessage, null);
                        } else {
                            result.getDevices(new GaltalorSite.GetDevicesResult() {
                                @Override
                                public void onResult(List<GaltalorDevice> devices, GaltalorError error) {
                                    if (devices == null) {
                                        callback.callFailureThenFinish(1, error.errorMessage, null);
                                    } else {
                                        // 3/ we keep SDK video devices matching the site's Galtalor cameras
                                        List<GaltalorVideoDevice> list = new ArrayList<>();
                                        // Indexing SDK devices by id makes each site device a
                                        // single lookup; if two SDK devices share an id, the later
                                        // one wins.
                                        Map<String, GaltalorDevice> map = new HashMap<>();
                                        for (GaltalorDevice dev : devices) {
                                            map.put(dev.getDeviceId(), dev);
                                        }
                                        for (DeviceSite device : CurrentSession.getCurrentSite().devices) {
                                            GaltalorDevice sdkDev = map.get(device.device_id);
                                            // instanceof also rejects a null lookup, so a site
                                            // camera the SDK does not list is skipped; e.g. site
                                            // devices A (camera), B (not a camera) and C (camera,
                                            // absent from the SDK) yield only A, in site order.
                                            if (device.isGaltalorCamera() && sdkDev instanceof GaltalorVideoDevice) {
                                                list.add((GaltalorVideoDevice) sdkDev);
                                            }
                                        }
                                        callback.callSuccessThenFinish(list);
                                    }
                                }
                            });
                       }
                    }
                });
        }

        @Override
        public void onFailure(int cause, String json_error, JSONObject content) {
            // Site request failures are forwarded with their own cause, error string and content.
            callback.callFailureThenFinish(cause, json_error, content);
        }
        }, 0);
    }

    /**
     * Refresh every camera thumbnail
     */
    public static void refreshCamerasThumbnails(@NonNull final List<GaltalorVideoDevice> cameras, @NonNull final Runnable onFinish) {
        for (final GaltalorVideoDevice camera : cameras) {
            camera.getSnapshot(new GaltalorVideoDevice.GetSnapshotCallback() {

                @Override
                public boolean shouldRefreshSnapshot() {
                    return true;
                }

                @Override
                public void onSnapshotResult(GaltalorError error, Bitmap snapshot) {
                    if (snapshot != null) {
                        File file = getThumbnailPath(camera.getDeviceId());
                        try {
                            OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                            // PNG is lossless and ignores the quality argument.
                            snapshot.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.close();
                        } catch (IOException ignored) {
                            Log.e("Buzz/CameraHelper", "Error write bitmap file " + file.getName());
                        }
                    }
                    // onFinish runs once per snapshot or preview result, whether or not a bitmap
                    // arrived, so it may run several times per camera and never for an empty list.
                    onFinish.run();
                }

                @Override
                public void onPreviewResult(GaltalorError error, Bitmap preview) {
                    if (preview != null) {
                        // Same file as the snapshot, so whichever result arrives last is the one
                        // kept.
                        File file = getThumbnailPath(camera.getDeviceId());
                        try {
                            OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                            preview.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.close();
                        } catch (IOException ignored) {
                            Log.e("Buzz/CameraHelper", "Error write bitmap file " + file.getName());
                        }
                    }
                    onFinish.run();
                }
            });
        }
    }

    public static boolean isThumbnailReady(String device_id) {
        File file = getThumbnailPath(device_id);
        // Ready means a non-empty readable file modified under 14,400,000 ms (4 hours) ago, so one
        // written 3 hours (10,800,000 ms) ago is ready and one written 5 hours ago is not.
        return file.isFile() && file.exists() && file.length() > 0 && file.canRead() && (System.currentTimeMillis() - file.lastModified() < 1000*3600*4);
    }

    public static File getThumbnailPath(String device_id) {
        // Files live in the app cache directory; device id "42" maps to MFX42.jpg, and a null id
        // to MFXnull.jpg.
        return new File(ApplicationBuzz.getContext().getCacheDir(), "MFX" + device_id + ".jpg");
    }

    public static String getThumbnailDate(String device_id) {
        File file = getThumbnailPath(device_id);
        final SimpleDateFormat format;
        // The pattern follows the device's 24-hour setting and the session user's locale, and the
        // time zone set below is the current site's rather than the phone's.
        if (DateFormat.is24HourFormat(ApplicationBuzz.getContext())) {
            format = new SimpleDateFormat("d MMMM yyyy HH:mm:ss", CurrentSession.getSessionUser().getLocale());
        } else {
            format = new SimpleDateFormat("d MMMM yyyy hh:mm:ss a", CurrentSession.getSessionUser().getLocale());
        }
        format.setTimeZone(CurrentSession.getCurrentSite().getTimeZone());
        // File.lastModified returns 0 for a missing file, in which case the current time is shown
        // instead.
        return format.format((file.lastModified() == 0) ? new Date() : new Date(file.lastModified()));
    }

}
