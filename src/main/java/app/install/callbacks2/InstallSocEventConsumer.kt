/*
 * Reacts to values emitted during SOC installation, with the action code fixed at construction
 * choosing the reaction. Codes 0 and 1 only touch the service, starting a timeout or marking the
 * state as named. Any other code treats the value as a scan result and routes it by device count,
 * either to the service's own event or to the global EventBus.
 */
package app.install.callbacks2

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

class InstallSocEventConsumer(val service: InstallSocService, val action: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (this.action) {
            0 -> this.service.timeoutEvent("ble.reset.timeout", 180)
            1 -> this.service.state.named = true
            else -> {
                // Codes other than 0 and 1 expect a list, and a value that is not a list fails
                // this cast with ClassCastException.
                val devices = o as List<BluetoothDevice>

                when {
                    devices.isEmpty() -> {
                        this.service.state.isAlternateWay = true
                        this.service.fireEvent("no.device.found", null)
                    }
                    devices.size == 1 -> {
                        this.service.state.isAlternateWay = false
                        // the MAC follows the first 13 characters of the device name
                        if (devices[0].name.length > 13)
                            // For example, a 20-character name gives a 7-character mac, while a
                            // name of 13 characters or fewer leaves any earlier mac unchanged.
                            this.service.state.mac = devices[0].name.substring(13)
                        EventBus.getDefault().post(InstallEvent("single.device.found", devices[0]))
                    }
                    else -> EventBus.getDefault().post(InstallEvent("multiple.device.found", devices))
                }
            }
        }
    }
}
