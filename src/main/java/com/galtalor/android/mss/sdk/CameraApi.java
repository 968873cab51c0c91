/*
 * Static helpers that send camera and video-device calls through ApiCore.Request, each marked
 * authenticated, with results going to the caller's ApiCallback. Snapshot calls return a Bitmap
 * through the image handler, and timeline calls return parsed lists from the camera API host.
 * Settings calls PUT a nested JSON settings object to the device resource. Two builders return
 * playback or media Uris that carry the current access token in their query instead of being sent
 * as requests.
 */
package com.galtalor.android.mss.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CameraApi extends Api {

    /**
     * Each constant holds its request string in value.
     */
    enum CameraAction {
        OPEN_SHUTTER("shutter_open"),
        CLOSE_SHUTTER("shutter_close"),
        ENABLE_MIC("enable_mic"),
        DISABLE_MIC("disable_mic"),
        START_STREAM("stream_start"),
        STOP_STREAM("stream_stop"),
        PUSH_TO_TALK("prepare_push_to_talk"),
        SHUTDOWN("halt"),
        REBOOT("reboot"),
        DOWNLOAD("download");

        String value;

        CameraAction(String value) {
            this.value = value;
        }
    }

    /**
     * needRefresh only adds refresh=1. Both forms are JSON POSTs to the default API host with no
     * cache key, so each call goes to the network.
     */
    static void getSnapshot(@NonNull GaltalorVideoDevice videoDevice, boolean needRefresh, @NonNull final ApiCallback<Bitmap> callback) {
        String url = "/video/site/" + videoDevice.getSiteId() + "/device/" + videoDevice.getDeviceId() + "/snapshot";
        if (needRefresh) {
            ApiCore.Request.postJson(url)
                    .addParam("refresh", "1")
                    .withImageCallback(callback, Bitmap.class)
                    .authenticate()
                    .execute();
        } else {
            ApiCore.Request.postJson(url)
                    .withImageCallback(callback, Bitmap.class)
                    .authenticate()
                    .execute();
        }
    }

    static void getTimelineSequences(@NonNull GaltalorVideoDevice videoDevice, final long startTime, final long endTime, ApiCallback<List<GaltalorTimelineSequence>> callback) {
        long start, end;
        // The bounds are ordered before sending: startTime 500 and endTime 200 become start 200
        // and end 500; equal values pass unchanged.
        if (endTime <= startTime) {
            start = endTime;
            end = startTime;
        } else {
            start = startTime;
            end = endTime;
        }

        String url =  "/site/" + videoDevice.siteId + "/timeline/" + videoDevice.getDeviceId();
        ApiCore.Request.get(url)
                .setHost(Galtalor.getEnvironment().getCameraApiUrl())
                .addParam("starttime", String.valueOf(start))
                .addParam("endtime", String.valueOf(end))
                .withCallbackList(callback, GaltalorTimelineSequence.class)
                .authenticate()
                .execute();
    }

    /**
     * Same bound ordering as getTimelineSequences. The event type's value is the last path
     * segment, and the call goes to the camera API host.
     */
    static void getTimelineEvents(@NonNull GaltalorVideoDevice videoDevice, final long startTime, final long endTime, GaltalorTimelineEvent.MFXTimelineEventType eventType, ApiCallback<List<GaltalorTimelineEvent>> callback) {
        long start, end;
        if (endTime <= startTime) {
            start = endTime;
            end = startTime;
        } else {
            start = startTime;
            end = endTime;
        }

        String url =  "/site/" + videoDevice.siteId + "/device/" + videoDevice.getDeviceId() + "/timeline/events/" + eventType.getValue();
        ApiCore.Request.get(url)
                .setHost(Galtalor.getEnvironment().getCameraApiUrl())
                .addParam("starttime", String.valueOf(start))
                .addParam("endtime", String.valueOf(end))
                .withCallbackList(callback, GaltalorTimelineEvent.class)
                .authenticate()
                .execute();
    }

    /**
     * Only builds a Uri and sends nothing. The access token is copied in when the Uri is built, so
     * a Uri built before a token refresh keeps the old token.
     */
    static Uri buildSequenceUri(@NonNull GaltalorVideoDevice videoDevice, @NonNull String sequenceId, final long startTime, final long endTime) {
        Uri.Builder builder = new Uri.Builder();
        String scheme = "https";
        String authority = Galtalor.getEnvironment().getCameraApiUrl().replace("https://", "");

        builder.scheme(scheme)
                .authority(authority)
                .appendPath("site")
                .appendPath(videoDevice.getSiteId())
                .appendPath("timeline")
                .appendPath(videoDevice.getDeviceId())
                .appendPath("sequence")
                .appendPath(sequenceId)
                .appendPath("master.m3u8")
                .appendQueryParameter("starttime", String.valueOf(startTime))
                .appendQueryParameter("endtime", String.valueOf(endTime))
                .appendQueryParameter("access_token", Galtalor.getTokenStore().getAccessToken(Galtalor.getContext()));
        return builder.build();
    }

    /**
     * Unlike buildSequenceUri this uses the main API host with a "video" prefix; the media
     * format's value is the last path segment.
     */
    static Uri buildEventsUri(@NonNull GaltalorVideoDevice videoDevice, @NonNull String eventChunkId, @NonNull GaltalorTimelineEvent.GaltalorTimelineEventMediaFormat mediaFormat) {
        Uri.Builder builder = new Uri.Builder();
        String scheme = "https";
        String authority = Galtalor.getEnvironment().getApiUrl().replace("https://", "");

        builder.scheme(scheme)
                .authority(authority)
                .appendPath("video")
                .appendPath("site")
                .appendPath(videoDevice.getSiteId())
                .appendPath("device")
                .appendPath(videoDevice.getDeviceId())
                .appendPath("timeline")
                .appendPath("events")
                .appendPath(eventChunkId)
                .appendPath(mediaFormat.getValue())
                .appendQueryParameter("access_token", Galtalor.getTokenStore().getAccessToken(Galtalor.getContext()));
        return builder.build();
    }

    /**
     * Sends {"settings":{"global":{"sound_recording_enabled":value}}} as a JSON PUT. If building
     * the object throws, the error is logged and the PUT still goes out with whatever params were
     * set.
     */
    static void setSoundRecording(@NonNull String siteId, @NonNull String deviceId, @NonNull Boolean value, @NonNull ApiCallback<JSONObject> callback) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sound_recording_enabled", value);

            JSONObject globalObject = new JSONObject();
            globalObject.put("global", jsonObject);

            params.put("settings", globalObject);
        } catch (JSONException ex) {
            Log.e("ContentValues", "sound_recording_enabled JSONException " + ex.getMessage());
        }

        ApiCore.Request.put("/v3/site/" + siteId + "/device/" + deviceId)
                .authenticate()
                .setParams(params)
                .withCallback(callback, JSONObject.class)
                .execute();
    }

    /**
     * Same nested settings shape and failure handling as setSoundRecording, with key
     * hdvideo_enabled.
     */
    static void setHdVideo(@NonNull String siteId, @NonNull String deviceId, @NonNull Boolean value, @NonNull ApiCallback<JSONObject> callback) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hdvideo_enabled", value);

            JSONObject globalObject = new JSONObject();
            globalObject.put("global", jsonObject);

            params.put("settings", globalObject);
        } catch (JSONException ex) {
            Log.e("ContentValues", "hdvideo_enabled JSONException " + ex.getMessage());
        }

        ApiCore.Request.put("/v3/site/" + siteId + "/device/" + deviceId)
                .authenticate()
                .setParams(params)
                .withCallback(callback, JSONObject.class)
                .execute();
    }

    /**
     * Same nested settings shape and failure handling, with video_mode set to the given string.
     */
    static void setVideoMode(@NonNull String siteId, @NonNull String deviceId, @NonNull String mode, @NonNull ApiCallback<JSONObject> callback) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("video_mode", mode);

            JSONObject globalObject = new JSONObject();
            globalObject.put("global", jsonObject);

            params.put("settings", globalObject);
        } catch (JSONException ex) {
            Log.e("ContentValues", "video_mode JSONException " + ex.getMessage());
        }

        ApiCore.Request.put("/v3/site/" + siteId + "/device/" + deviceId)
                .authenticate()
                .setParams(params)
                .withCallback(callback, JSONObject.class)
                .execute();
    }

    /**
     * GET on the default API host, with date and duration sent as query parameters and the body
     * parsed as a JSONObject.
     */
    static void exportVideo(@NonNull String siteId, @NonNull String deviceId, long date, int duration, @NonNull ApiCallback<JSONObject> callback) {
        ApiCore.Request.get("/video/site/" + siteId + "/device/" + deviceId + "/video_export")
                .addParam("date", Long.toString(date))
                .addParam("duration", Integer.toString(duration))
                .withCallback(callback, JSONObject.class)
                .authenticate()
                .execute();
    }

    /**
     * Uploads a push-to-talk file to the camera.
     *
     * @param siteID the site id
     * @param cameraID the video device id
     * @param pttFile the push-to-talk file to upload
     * @param callback the callback
     */
    static void sendPushToTalkFile(@NonNull String siteID, @NonNull String cameraID, @NonNull  File pttFile, @NonNull ApiCallback<JSONObject> callback) {
        // A form POST (type 20), so the file is sent as a multipart part to the camera API host;
        // if it cannot be opened, addFile only logs and the POST still goes out.
        ApiCore.Request.post("/site/" + siteID + "/camera/" + cameraID + "/ptt")
                .setHost(Galtalor.getEnvironment().getCameraApiUrl())
                .addFile("file", pttFile)
                .withCallback(callback, JSONObject.class)
                .authenticate()
                .execute();
    }
}
