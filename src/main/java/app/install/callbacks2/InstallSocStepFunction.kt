/*
 * Turns one value of an install or settings stream into the next step, with the action code chosen
 * at construction deciding how the input is cast and what is returned, and argument supplying the
 * name, id or locale that step needs. Codes 0 to 2 start a Bluetooth scan and return the mapped
 * observable, while 3, 4, 8 and the default look up or wrap data. Codes 5 to 7 are presence checks
 * that throw while a device matching argument is still listed and otherwise return 0. Codes that
 * read the input fail with ClassCastException on an unexpected type.
 */
package app.install.callbacks2

import app.callbacks.ProtectRxFunction
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorResetKey
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionTimeout
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException

class InstallSocStepFunction(val argument: String, val action: Int) : Function<Any, Any> {
    @Throws(ScanError::class, ApiExceptionTimeout::class, TimeoutException::class)
    override fun apply(o: Any): Any {
        // Returned only by codes 5 to 7, and only when no listed device matches argument.
        val integer = 0
        val key: GaltalorResetKey
        val items: LorvivikProtectItems<*>
        val devices: List<Device>
        when (this.action) {
            0 -> {
                key = o as GaltalorResetKey
                // The found device is paired with the reset key, with 0 passed to
                // DeviceResetPairFunction here and 1 in code 2.
                return BLEManager.devicesObservable(arrayOf(this.argument.trim())).map(ProtectRxFunction.socFirstDeviceFinder)
                    .map(DeviceResetPairFunction(key, 0))
            }
            1 -> {
                // Unlike codes 0 and 2, argument is used untrimmed here and the scan also filters
                // on DeviceState.IDLE.
                return BLEManager.devicesObservable(arrayOf(this.argument), DeviceState.IDLE).map(ProtectRxFunction.socListCopier2)
            }
            2 -> {
                key = o as GaltalorResetKey
                return BLEManager.devicesObservable(arrayOf(this.argument.trim())).map(ProtectRxFunction.socV2FirstDeviceFinder)
                    .map(DeviceResetPairFunction(key, 1))
            }
            3 -> {
                for (item in (o as RoomList).rooms) {
                    if (item.id == this.argument)
                        return Single.just(item)
                }
                // A missing room id fails the step with NoSuchElementException instead of emitting
                // anything.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            4 -> {
                items = o as LorvivikProtectItems<*>
                return LorvivikProtectSiteInvoices(this.argument, items)
            }
            5 -> {
                devices = o as List<Device>
                for (device in devices) {
                    if (device.deviceInfo?.deviceId == this.argument)
                        throw ApiExceptionTimeout()
                }
            }
            6 -> {
                items = o as LorvivikProtectItems<*>
                for (device in items.items as List<LorvivikProtectDevice>) {
                    if (device.deviceId.equals(this.argument))
                        throw TimeoutException()
                }
            }
            7 -> {
                items = o as LorvivikProtectItems<*>
                for (device in items.items as List<LorvivikProtectDevice>) {
                    if (device.deviceId.equals(this.argument))
                        throw TimeoutException()
                }
            }
            8 -> {
                // The !! turns a null site into a NullPointerException, so the step fails instead
                // of passing null on.
                return LorvivikProtect.getData().getSite(this.argument)!!
            }
            else -> {
                // The incoming map is changed in place and the same object is returned, so an
                // earlier dic_locale value is overwritten.
                val map = o as MutableMap<String, String>
                map["dic_locale"] = this.argument
                return map
            }
        }
        return integer
    }
}
