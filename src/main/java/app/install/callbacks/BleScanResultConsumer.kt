/*
 * Handles the outcome of a BLE device scan for the install service. Type 0 receives the list of
 * found devices and takes the not-found, single-device or multiple-device path by its size. Any
 * other type receives an error, prints it and falls back to not-found.
 */
package app.install.callbacks

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import io.reactivex.rxjava3.functions.Consumer

class BleScanResultConsumer(
    private val service: InstallBLEDeviceService<*, *>,
    private val type: Int
) : Consumer<Any> {

    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                val listBluetoothDevice = o as List<BluetoothDevice>?
                when (listBluetoothDevice?.size) {
                    0 -> service.onBLEDeviceNotFound()
                    1 -> {
                        service.state.isAlternateWay = false
                        service.TAG
                        val device = listBluetoothDevice!![0]
                        val name = device.name
                        // The mac is the part of the name from getMacIndex onward. The length
                        // check skips names that are too short: with index 5, a name of 5
                        // characters or fewer leaves mac unchanged.
                        if (name != null && name.length > service.getMacIndex()) {
                            service.state.mac = name.substring(
                                service.getMacIndex()
                            )
                        }
                        service.fireEvent("single.device.found", device)
                    }
                    else -> {
                        service.state.isAlternateWay = false
                        service.TAG

                        service.fireEvent(
                            "multiple.device.found",
                            listBluetoothDevice
                        )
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
