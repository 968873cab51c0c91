package app.library

import com.lorvivik.protect.sdk.LorvivikProtect

import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks a cached device as updated (or not) during a testing run; the emitted value is not read
 * and an unknown device is ignored.
 */
class DeviceTestingConsumer(private val siteId: String, private val deviceId: String, private val updated: Boolean) : Consumer<Any> {
    override fun accept(o: Any) {
        LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.isTestingUpdated = updated
    }
}
