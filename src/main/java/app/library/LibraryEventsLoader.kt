/*
 * Each value from a Long stream triggers a camera events request for the camera and time window
 * fixed at construction; the emitted Long itself is not read. Results go to a LoadEventsObserver
 * bound to the fragment and item position.
 */
package app.library

import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LibraryFragment
import com.lorvivik.protect.sdk.LoadEventsObserver
import com.lorvivik.protect.sdk.LorvivikProtect

import io.reactivex.rxjava3.functions.Consumer

class LibraryEventsLoader(
        private val config: CameraPlayerConfiguration,
        private val startTime: Long,
        private val endTime: Long,
        private val fragment: LibraryFragment,
        private val itemPosition: Int) : Consumer<Long> {

    override fun accept(o: Long) {
        LorvivikProtect.getApi().video
                .events(config.cameraDevice, startTime, endTime)
                .subscribe(LoadEventsObserver(fragment, itemPosition, endTime, startTime))
    }
}
