package callbacks

import android.bluetooth.BluetoothGatt
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands the UI events of the install pages (BLEManager.uiEvents) to the current BLE mission, with
 * the GATT connection they are for.
 */
class CameraFragmentHolder(private val gatt: BluetoothGatt) : Consumer<UIEvent> {

    override fun accept(uiEvent: UIEvent) {
        BLEManager.currentMission?.onUIEventReceived(gatt, uiEvent)
    }
}
