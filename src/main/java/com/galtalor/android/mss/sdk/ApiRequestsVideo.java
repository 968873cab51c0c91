/*
 * Wraps the SDK's video and camera calls as RxJava Singles built from the Galtalor.getApi()
 * endpoints, the camera event and sequence caches in Galtalor.getData(), and the websocket stream.
 * Most device commands follow one path: an HTTP call starts the action, then the chain waits for a
 * matching websocket message that carries the outcome, under a timeout. Timeline loads merge fresh
 * results into the cached lists and write the merged list back to the cache.
 * ApiRequestsVideoHelper.INSTANCE keeps the set of event days already fetched. Several chains
 * subscribe on the io scheduler and deliver on the Android main thread.
 */
package com.galtalor.android.mss.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.ApiParamGenerateQrCode;
import com.galtalor.android.mss.sdk.model.GaltalorCamera;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;
import com.galtalor.android.mss.sdk.model.WsMsgAmbientLightMeasured;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceSettingChange;
import com.galtalor.android.mss.sdk.model.WsMsgSnapshotReady;
import com.galtalor.android.mss.sdk.model.WsMsgStreamReady;
import com.galtalor.android.mss.sdk.model.WsMsgVideoDownloadReady;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unused")
public class ApiRequestsVideo {

    /**
     * Sends the file as one multipart form field named "file", with the file name also set to
     * "file" and the type application/octet-stream, so the local file name is not sent.
     */
    Single<Object> uploadCameraFile(@NonNull String siteId, @NonNull String deviceId, @NonNull File file) {
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "file", RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return Galtalor.getApi().videoEndpoints.cameraPpt(siteId, deviceId, body)
                         .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<List<GaltalorTimelineEvent>> events(
            @NonNull GaltalorDeviceVideo device,
            long start,
            long end
    ) {
        // The API takes seconds while callers pass epoch milliseconds; the conversion truncates,
        // so 1700000000999 ms becomes 1700000000 s.
        final long startSeconds = TimeUnit.SECONDS.convert(start, TimeUnit.MILLISECONDS);
        final long endSeconds = TimeUnit.SECONDS.convert(end, TimeUnit.MILLISECONDS);

        // The cached list is fetched once here and serves both as the early return value and as
        // the base for the merge below.
        List<GaltalorTimelineEvent> originalList = Galtalor.getData().getCameraEvents(device.getDeviceId());
        Date date = new Date(start);
        // Days other than today come from the cache when this exact start instant was loaded
        // before, and today always goes to the API. The set holds Date objects, which compare by
        // millisecond value, so a different start time on the same day does not match.
        if (!DateUtils.isToday(start)) {
            if (ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().contains(date)) {
                return Single.just(originalList);
            }
        }
        // The day is marked before the call, so a second request with the same start returns the
        // cached list while this one runs; on failure it is removed again so a retry can fetch it.
        ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().add(date);
        return Galtalor.getApi().videoEndpoints.cameraEvents(device.getSiteId(), device.getDeviceId(), "all", startSeconds, endSeconds)
                                 .compose(Galtalor.getApi().retrofitResponseTransformer())
                                 .map(TimelineEventsManager.eventsFunction)
                                 .map(newEvents -> TimelineEventsManager.mergeEvents(
                                         originalList,
                                         newEvents
                                                       )
                                 )
                                 .map(EventListMapper.mapper())
                                 .map(new TimelineEventMapper<>(device))
                                 .doOnSuccess(result -> {
                                     // The merged and mapped list replaces the device's cached
                                     // events, and later calls use it as their merge base.
                                     Galtalor.getData().getCamerasEvents().put(device.getDeviceId(), result);
                                 })
                                 .doOnError(e -> {
                                     ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().remove(date);
                                 });
    }

    public Single<Bitmap> generateQrCode(
            @NonNull String siteId,
            @NonNull String name,
            @NonNull String data
    ) {
        // The response body is decoded straight into a Bitmap; BitmapFactory returns null for data
        // it cannot decode, and RxJava's map turns that null into a NullPointerException error.
        return Galtalor.getApi().deviceEndpoints.generateQrCode(siteId, new ApiParamGenerateQrCode(name, data))
                                  .compose(Galtalor.getApi().retrofitResponseTransformer())
                                  .map(response -> BitmapFactory.decodeStream(response.byteStream()));
    }

    public Single<WsMsgAmbientLightMeasured> measureLight(
            @NonNull String siteId,
            @NonNull String deviceId
    ) {
        // Sends the measure_ambient_light action, then continues with the websocket single passed
        // to ApiRequests.chain, which takes the first message with key ambient.light.level and
        // casts it to the measurement type. The timeout sits before the filter, so it fires only
        // when no websocket message of any kind arrives within 60 seconds of the previous one.
        return Galtalor.getApi().user
                .deviceAction(siteId, deviceId, "measure_ambient_light")
                .flatMap(ApiRequests.chain(
                        Galtalor.getWebSocketObservable()
                                .timeout(60, TimeUnit.SECONDS)
                                .filter(new KeyMessageFilter("ambient.light.level"))
                                .firstOrError()
                        )
                )
                .cast(WsMsgAmbientLightMeasured.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> requestSnapshot(@NonNull GaltalorDeviceVideo device) {
        // A new request starts only when the stored snapshot is no longer valid and none is
        // already in flight. The flag set below is cleared on success here, and the error path is
        // handed to SnapshotErrorHandler.
        if (!device.isLastSnapshotValid() && !device.isRequestingSnapshot()) {
            new StringBuilder("Getting snapshot for ").append(device.getDeviceId()).append(" from api").toString();
            device.setRequestingSnapshot(true);
            // combineLatest subscribes to the refresh call and the websocket at the same time, so
            // the snapshotready message for this site and device is caught even if it arrives
            // before the HTTP response. SnapshotCombiner.combiner turns the pair into the value
            // used as the snapshot URL, and the 30 second timeout covers waiting for both.
            return Observable.combineLatest(
                    Galtalor.getApi().deviceEndpoints.refreshSnapshot(device.getSiteId(), device.getDeviceId()).toObservable(),
                    Galtalor.getWebSocketObservable()
                            .filter(wsMsg -> wsMsg.getSiteId().equals(device.getSiteId()) &&
                                     wsMsg.getDeviceId().equals(device.getDeviceId())
                            )
                            .filter(new TypedMessageFilter("snapshotready", WsMsgSnapshotReady.class))
                            .cast(WsMsgSnapshotReady.class)
                            .map(WsMsgSnapshotReady::getSnapshotUrl),
                    SnapshotCombiner.combiner
                            )
                    .firstOrError()
                    .timeout(30, TimeUnit.SECONDS)
                    .flatMap(snapshotUrl -> Galtalor.getApi().noTokenEndpoints.getSnapshot((String) snapshotUrl))
                    .compose(Galtalor.getApi().retrofitResponseTransformer())
                    .map(response -> BitmapFactory.decodeStream(response.byteStream()))
                    .doOnSuccess(result -> {
                        // The chain's result is whether the saved snapshot now counts as valid,
                        // not the bitmap. The API data listener is notified after the chain ends,
                        // on success and on error alike.
                        device.saveSnapshot(result);
                        device.setRequestingSnapshot(false);
                    })
                    .doOnError(new SnapshotErrorHandler(device))
                    .map(result -> device.isLastSnapshotValid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
        } else {
            // While a request is in flight this returns the current validity, which may be false,
            // without waiting for that request to finish.
            new StringBuilder("Getting snapshot for ").append(device.getDeviceId()).append(" from cache").toString();
            // valid snapshot or request already running: no need to request api again
            return Single.just(device.isLastSnapshotValid());
        }
    }

    public Single<Object> toggleLight(boolean enabled, @NonNull String siteId, @NonNull String deviceId ) {
        // The flag picks both the action and the status key to wait for: true sends light_on and
        // completes on camerastatus.lighting.on. As in measureLight, any websocket message resets
        // the 30 second timeout.
        String responseKey = enabled ? "camerastatus.lighting.on" : "camerastatus.lighting.off";
        return Galtalor.getApi().user
                .deviceAction(siteId, deviceId, enabled ? "light_on" : "light_off")
                .flatMap(ApiRequests.chain(
                        Galtalor.getWebSocketObservable()
                                .timeout(30, TimeUnit.SECONDS)
                                .filter(new KeyMessageFilter(responseKey))
                                .firstOrError()
                        )
                )
                .cast(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> toggleShutter(boolean enabled, @NonNull String siteId, @NonNull String deviceId ) {
        // Same pattern as toggleLight: true sends shutter_open and waits for
        // camerastatus.shutter.open, while false sends shutter_close and waits for
        // camerastatus.shutter.close.
        String responseKey = enabled ? "camerastatus.shutter.open" : "camerastatus.shutter.close";
        return Galtalor.getApi().user
                .deviceAction(siteId, deviceId, enabled ? "shutter_open" : "shutter_close")
                .flatMap(ApiRequests.chain(
                        Galtalor.getWebSocketObservable()
                                .timeout(30, TimeUnit.SECONDS)
                                .filter(new KeyMessageFilter(responseKey))
                                .firstOrError()
                        )
                )
                .cast(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Single<List<GaltalorTimelineEvent>> loadTimeline(
            @NonNull GaltalorDeviceVideo device,
            long from,
            boolean loadSequences
    ) {
        // Both cached lists are read once here and serve as the merge base for their own
        // responses.
        List<GaltalorTimelineEvent> originalEvents =
                Galtalor.getData().getCameraEvents(device.getDeviceId());
        List<GaltalorTimelineSequence> originalSequences =
                Galtalor.getData().getCameraSequences(device.getDeviceId());
        // Nothing runs until subscription. When the device has no CVR span, the sequences single
        // below is built but never subscribed, so only the events request is made.
        Single<List<GaltalorTimelineEvent>> events = ApiRequestsVideoHelper.INSTANCE.events(device, from, loadSequences)
                .map(TimelineEventsManager.eventsFunction)
                .map(newEvents -> TimelineEventsManager.mergeEvents(
                        originalEvents,
                        newEvents
                                                                   )
                )
                .map(EventListMapper.mapper())
                .map(new TimelineEventMapper<>(device))
                .doOnSuccess(result -> {
                    Galtalor.getData().getCamerasEvents().put(device.getDeviceId(), result);
                });

        Single<List<GaltalorTimelineSequence>> sequencesSource =
                ApiRequestsVideoHelper.INSTANCE.sequences(device, from, loadSequences)
                .map(newEvents -> TimelineEventsManager.mergeEvents(
                        originalSequences,
                        newEvents
                                                                   )
                )
                .map(EventListMapper.mapper())
                .map(new TimelineEventMapper<>(device))
                .doOnSuccess(result -> {
                    Galtalor.getData().getCamerasSequences().put(device.getDeviceId(), result);
                });

        // With a positive CVR span, the sequences request runs and is cached first, then the
        // events request runs; if sequences fail, events are never loaded.
        if (device.getCvrSpan() > 0) {
            // Device with CVR support: load sequences first, then chain the events call
            return sequencesSource.flatMap(ApiRequests.chain(events));
        }
        // If not, only load events
        return events;

    }

    Single<WsMsgStreamReady> startStream(@NonNull String siteId, @NonNull String deviceId) {
        // Merges two sources and keeps the first item. One is a listener for this device's
        // video.stream.ready message, subscribed right away; the other sends stream_start and then
        // starts a second listener. A ready message that arrives before the action's response is
        // therefore still caught, and either branch can complete the call. An action error fails
        // the call if no ready message came first, and the 20 second timeout starts only after the
        // action returns.
        return Observable.merge(
                Galtalor.getWebSocketObservable()
                        .filter(new TypedMessageFilter("video.stream.ready", WsMsgStreamReady.class))
                        .filter(new DeviceMessageFilter(siteId, deviceId))
                        .cast(WsMsgStreamReady.class),
                Galtalor.getApi().user.deviceAction(siteId, deviceId, "stream_start")
                .flatMap(ApiRequests.chain(
                        Galtalor.getWebSocketObservable()
                                .timeout(20, TimeUnit.SECONDS)
                                .filter(new TypedMessageFilter("video.stream.ready", WsMsgStreamReady.class))
                                .filter(new DeviceMessageFilter(siteId, deviceId))
                                .firstOrError()
                                .cast(WsMsgStreamReady.class)
                        )
                )
                .toObservable()
                )
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Single<WsMsgVideoDownloadReady> exportCameraVideo(
            @NonNull String siteId,
            @NonNull String deviceId,
            long tsStart,
            int duration
    ) {
        // Requests the export, then takes the first videoexportready message; this filter checks
        // only the message type, not the site or device. tsStart and duration go to the endpoint
        // unchanged.
        return Galtalor.getApi().deviceEndpoints.cameraVideoExport(siteId, deviceId, tsStart, duration)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .flatMap(ApiRequests.chain(
                        Galtalor.getWebSocketObservable()
                                .timeout(30, TimeUnit.SECONDS)
                                .filter(new TypedMessageFilter("videoexportready", WsMsgVideoDownloadReady.class))
                                .firstOrError()
                                .cast(WsMsgVideoDownloadReady.class))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Single<Object> setSoundRecording(boolean activated, @NonNull String siteId, @NonNull String deviceId) {
        // Sends a single-entry settings map, for example sound_recording_enabled=true, and waits
        // through waitDeviceSettingChange; the typed result is widened to Object.
        final HashMap<String, Object> param = new HashMap<>();
        param.put("sound_recording_enabled", activated);
        return Galtalor.getApi().user
                .waitDeviceSettingChange(siteId, deviceId, param).cast(Object.class);
    }

    Single<WsMsgDeviceSettingChange> setVideoMode(@NonNull GaltalorDevice videoDevice, String videoMode) {
        HashMap<String, Object> params = new HashMap<>();
        // Cameras take a boolean hdvideo_enabled, which is true only when videoMode equals "HD"
        // exactly (null gives false). Other devices get the mode string unchanged as video_mode.
        if (videoDevice instanceof GaltalorCamera) {
            params.put("hdvideo_enabled", TextUtils.equals(videoMode, "HD"));
        } else {
            params.put("video_mode", videoMode);
        }
        return Galtalor.getApi().user.waitDeviceSettingChange(videoDevice.getSiteId(), videoDevice.getDeviceId(), params);
    }
}
