/*
 * Wraps camera server calls as RxJava Singles. Several of them send a device action over the user
 * API and then wait on the shared websocket stream for the matching reply message, with a timeout.
 * Snapshot, timeline and QR-code requests go to other endpoint groups. The action and snapshot
 * calls subscribe on the io scheduler and deliver on the Android main thread, while
 * generateQrCode, events and loadTimeline leave threading to the caller. Timeline loading reads
 * the per-device event and sequence lists held by LorvivikProtect.getData(). events also records
 * the start instants it has fetched in ApiRequestsVideoHelper.INSTANCE, so repeat requests for
 * past days are answered from memory.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGenerateQrCode;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSnapshotReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;

import app.dispatch.BoundCallback;

import app.blur.ActionFunction;

import app.ui.callbacks.MultiCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.library.ApiResponseTransformer;
import app.library.WsPingHandler;
import app.library.SnapshotConsumer;
import app.library.VideoFunction;
import app.library.ResultMapper;

import app.dispatch2.EventDispatchConsumer;

public class ApiRequestsVideo {
    public Single<Object> toggleShutter(boolean show,
                                        @NonNull final String siteId,
                                        @NonNull final String deviceId) {
        // The websocket message id the reply must carry; it follows the requested state, so an
        // open request is only confirmed by the open status id.
        final String value;
        if (show) {
            value = "camerastatus.shutter.open";
        } else {
            value = "camerastatus.shutter.close";
        }
        // The action is sent first and its result is handed to ApiRequests.chain together with a
        // Single that waits for the first websocket message matching value. The timeout sits
        // before the filter, so it limits the gap between any two socket messages rather than the
        // wait for the matching one; unrelated traffic keeps the wait open.
        return LorvivikProtect.getApi().user
            .deviceAction(siteId, deviceId, show ? "shutter_open" : "shutter_close")
            .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                .timeout(30, TimeUnit.SECONDS)
                .filter(RxWebSocket.matchIdPredicate(value))
                .firstOrError()))
            .cast(Object.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> toggleLight(boolean on,
                                      @NonNull final String siteId,
                                      @NonNull final String deviceId) {
        // The expected lighting status id follows the requested on or off state, in the same way
        // as in toggleShutter.
        final String value;
        if (on) {
            value = "camerastatus.lighting.on";
        } else {
            value = "camerastatus.lighting.off";
        }
        return LorvivikProtect.getApi().user
            .deviceAction(siteId, deviceId, on ? "light_on" : "light_off")
            .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                .timeout(30, TimeUnit.SECONDS)
                .filter(RxWebSocket.matchIdPredicate(value))
                .firstOrError()))
            .cast(Object.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> requestSnapshot(@NonNull final LorvivikProtectDeviceVideo device) {
        // A new fetch starts only when the cached snapshot is not valid and no fetch is already
        // running, which prevents duplicate snapshot requests for one device.
        if (!device.isLastSnapshotValid()
            && !device.isRequestingSnapshot()) {
            final String deviceId = device.getDeviceId();
            // The flag is set when the Single is built, not when it is subscribed, so a second
            // call made in between already takes the early return.
            device.setRequestingSnapshot(true);

            // combineLatest emits only after both the refresh call and a matching snapshotready
            // URL have produced a value, and WsPingHandler.siteMatcher combines the two;
            // firstOrError keeps that first pair. This timeout is applied to the Single, so it
            // bounds the whole wait from subscription, unlike the per-message timeouts elsewhere
            // in this class. Success and failure each reach a SnapshotConsumer for the device, and
            // doAfterTerminate runs the cache listener after either outcome.
            return Observable.combineLatest(
                LorvivikProtect.getApi().apiEndpoints.refreshSnapshot(device.getSiteId(), deviceId).toObservable(),
                LorvivikProtect.getWebSocketObservable()
                    .filter(new MultiCallbackListener(device))
                    .filter(new BoundCallback("snapshotready", WsMsgSnapshotReady.class))
                    .cast(WsMsgSnapshotReady.class)
                    .map(ResultMapper.SNAPSHOT_URL_EXTRACTOR),
                WsPingHandler.siteMatcher
            )
                .firstOrError()
                .timeout(30, TimeUnit.SECONDS)
                .flatMap(ResultMapper.SNAPSHOT_FETCHER)
                .compose(ApiResponseTransformer.INSTANCE)
                .map(ResultMapper.BITMAP_DECODER)
                .doOnSuccess(new SnapshotConsumer(device, 0))
                .doOnError(new SnapshotConsumer(device, 1))
                .map(new VideoFunction(device, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener())
                ;
        }
        // Reached when a fetch is running or the snapshot is still valid, so the result is false
        // only while a fetch for an invalid snapshot is pending.
        return Single.just(device.isLastSnapshotValid());
    }

    public Single<WsMsgAmbientLightMeasured> measureLight(@NonNull final String siteId,
                                                          @NonNull final String deviceId) {
        // Uses the same action-then-wait pattern as the toggles, with the ambient.light.level id
        // and a 60 second gap between socket messages.
        return LorvivikProtect.getApi().user
            .deviceAction(siteId, deviceId, "measure_ambient_light")
            .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                .timeout(60L, TimeUnit.SECONDS)
                .filter(RxWebSocket.matchIdPredicate("ambient.light.level"))
                .firstOrError()))
            .cast(WsMsgAmbientLightMeasured.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Bitmap> generateQrCode(@NonNull final String siteId,
                                         @NonNull final String wifiName,
                                         @NonNull final String wifiPass) {
        // No schedulers are set, so the request runs on whichever thread subscribes.
        return LorvivikProtect.getApi().apiEndpoints.generateQrCode(siteId,
            new ApiParamGenerateQrCode(wifiName, wifiPass))
            .compose(ApiResponseTransformer.INSTANCE)
            .map(ResultMapper.RESPONSE_BITMAP_DECODER);
    }

    public Single<List<GaltalorTimelineEvent>> events(@NonNull LorvivikProtectDeviceVideo device, long fromWithGap, long to) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The bounds arrive in milliseconds and the endpoint takes seconds; TimeUnit.convert
        // truncates, so 1,700,000,000,999 ms becomes 1,700,000,000 s.
        long fromSeconds = timeUnit.convert(fromWithGap, TimeUnit.MILLISECONDS);
        long toSeconds = timeUnit.convert(to, TimeUnit.MILLISECONDS);
        final List<GaltalorTimelineEvent> alreadyLoaded = LorvivikProtect.getData().getCameraEvents(device.getDeviceId());
        // The cache key is a Date for the exact start instant, and Date equality compares
        // milliseconds, so only a repeat call with the same fromWithGap finds it.
        Date day = new Date(fromWithGap);
        // A range starting today is always fetched again; for any other recorded start, the list
        // already held is returned without a request.
        if (!DateUtils.isToday(fromWithGap) && ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().contains(day)) {
            return Single.just(alreadyLoaded);
        }
        // The start is recorded before the request runs, and the same Date is handed to the error
        // consumer.
        ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().add(day);
        // The response passes through the shared transformer, then through ActionFunction over
        // alreadyLoaded, the sorter and the device's sequence mapper, in that order.
        return LorvivikProtect.getApi().videoEndpoints.cameraEvents(
            device.getSiteId(),
            device.getDeviceId(),
            "all",
            fromSeconds,
            toSeconds).compose(ApiResponseTransformer.INSTANCE)
            .map(TimelineEventsManager.defaultMapper)
            .map(new ActionFunction(alreadyLoaded))
            .map(ResultMapper.TIMELINE_SORTER)
            .map(TimelineEventsManager.createSequenceMapper(device))
            .doOnSuccess(new SnapshotConsumer(device, 2))
            .doOnError(new EventDispatchConsumer(day));
    }

    public Single loadTimeline(@NonNull LorvivikProtectDeviceVideo device, long previousFrom, boolean event) {
        List<GaltalorTimelineEvent> alreadyLoadedEvents;
        List<GaltalorTimelineSequence> alreadyLoadedSequences;
        alreadyLoadedEvents = LorvivikProtect.getData().getCameraEvents(device.getDeviceId());
        alreadyLoadedSequences = LorvivikProtect.getData().getCameraSequences(device.getDeviceId());
        // Both Singles are only built here; nothing is requested until one of them is subscribed.
        Single singleEvents
            = ApiRequestsVideoHelper.INSTANCE.events(device, previousFrom, event)
            .map(TimelineEventsManager.defaultMapper)
            .map(new ActionFunction(alreadyLoadedEvents))
            .map(ResultMapper.TIMELINE_SORTER)
            .map(TimelineEventsManager.createSequenceMapper(device))
            .doOnSuccess(new SnapshotConsumer(device, 3));

        // When getCvrSpan() is 0 or less this Single is never subscribed and only events load;
        // above 0 it runs first and singleEvents is chained after it.
        Single singleSequences = ApiRequestsVideoHelper.INSTANCE.sequences(device, previousFrom, event)
            .map(new ActionFunction(alreadyLoadedSequences))
            .map(ResultMapper.TIMELINE_SORTER)
            .map(TimelineEventsManager.createSequenceMapper(device))
            .doOnSuccess(new SnapshotConsumer(device, 4));
        // With continuous recording, sequences are loaded before the events
        return device.getCvrSpan() > 0 ? singleSequences
            .flatMap(ApiRequests.chain(singleEvents)) : singleEvents;
    }

    public Single streamStart(@NonNull final String siteId,
                              @NonNull final String deviceId) {
        // Merges a passive listener for a stream-ready message for this site and device with the
        // stream_start action followed by its own 20 second wait. firstOrError takes whichever
        // source emits first, so a ready message already on the socket completes the call even
        // before the action returns. An error from either source, such as a failed action or the
        // timeout, ends the merged stream with that error.
        return Observable.merge(LorvivikProtect.getWebSocketObservable().filter(new BoundCallback("video.stream.ready", WsMsgStreamReady.class))
                .filter(new BoundCallback(siteId,
                    deviceId)).cast(WsMsgStreamReady.class),

            LorvivikProtect.getApi().user.deviceAction(siteId, deviceId, "stream_start")
                .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                    .timeout(20L, TimeUnit.SECONDS)
                    .filter(new BoundCallback("video.stream.ready", WsMsgStreamReady.class))
                    .filter(new BoundCallback(siteId, deviceId))
                    .firstOrError()
                    .cast(WsMsgStreamReady.class))).toObservable())
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

}
