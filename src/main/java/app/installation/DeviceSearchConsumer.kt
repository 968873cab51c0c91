/*
 * Turns the outcome of a device scan into installation-service state and named events. The scanned
 * list is sorted by size into none, exactly one, or other, and each case sets the alternate-way
 * flag or the MAC before firing its event.
 */
package app.installation

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraService
import io.reactivex.rxjava3.functions.Consumer

// kind 0 handles the list of scanned BLE devices, any other kind handles a scan error
class DeviceSearchConsumer(private val service: InstallCameraService, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val bleDevices = o as List<BluetoothDevice>?
                val deviceNumber = when (bleDevices?.size) {
                    0 -> -1
                    1 -> 1
                    else -> null
                }

                when (deviceNumber) {
                    -1 -> {
                        service.state.alternateWay = true
                        service.fireEvent("no.device.found", null)
                    }

                    1 -> {
                        service.state.alternateWay = false
                        val device = bleDevices!![0]
                        // A 20-character name stores its last 7 characters as the mac, and a null
                        // or shorter name keeps the previous mac.
                        val name = device.name
                        // the MAC follows the first 13 characters of the device name
                        if (name != null && name.length > 13)
                            service.state.mac = name.substring(13)

                        service.fireEvent("single.device.found", bleDevices[0])
                    }

                    else -> {
                        service.fireEvent("multiple.device.found", bleDevices)
                    }
                }
            }

            else -> {
                (o as Throwable).printStackTrace()
                service.onBLEDeviceNotFound()
            }
        }
    }

}
