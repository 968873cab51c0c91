/*
 * Builds, on subscription, the list of the configured camera's events that fall within the range
 * and carry media. The list is emitted newest first, in reverse of the data store's order. A
 * provider entry is put in front when video storage is set. Without a camera device the list stays
 * empty and no provider entry is added.
 */
package app.library

import com.lorvivik.protect.sdk.LibraryDailyFragmentViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.TimelineEventsManager
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.util.ArrayList
import java.util.Collections

class TimelineEventsSingle(
    @JvmField val viewModel: LibraryDailyFragmentViewModel,
    @JvmField val start: Long,
    @JvmField val end: Long,
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val fragmentViewModel = viewModel
        val timeStart = start
        val timeEnd = end
        val config = fragmentViewModel.cameraConfiguration
        val deviceId = config?.cameraDevice
        val mapping = TimelineEventsManager.defaultMapper
        val events = ArrayList<GaltalorTimelineEvent>()
        if (deviceId != null) {
            // Event times are in seconds, the range bounds in milliseconds
            for (rawEvent in LorvivikProtect.getData().getCameraEvents(deviceId.deviceId)) {
                // Both bounds are exclusive and are converted to seconds by integer division. For
                // example, start 5000 ms gives 5 s, so an event at exactly 5 s is left out.
                if (rawEvent.startTime > timeStart / 1000L &&
                    rawEvent.startTime < timeEnd / 1000L &&
                    rawEvent.hasMedia()
                ) {
                    events.add(rawEvent)
                }
            }
            Collections.reverse(events)
        }
        // The provider entry needs both a storage value and at least one event, so an empty day
        // stays empty.
        if (fragmentViewModel.videoStorage.getValue() != null &&
            !events.isEmpty()
        ) {
            events.add(0, GaltalorTimelineEvent.providerEvent())
        }
        // Emitting is skipped after disposal, so a cancelled subscriber is not called.
        if (!emitter.isDisposed) {
            emitter.onSuccess(events)
        }
    }
}
