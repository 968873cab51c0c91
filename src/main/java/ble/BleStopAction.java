/*
 * An RxJava Action whose constant instances choose one of two jobs by kind. Kind 0 clears the
 * shared scanning flag and stops a Bluetooth LE scan. Kinds 1 and 2 both ask the API returned by
 * getApi() to resolve the current site.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import com.galtalor.android.buzz.common.ble.BLEManager;
import com.lorvivik.protect.sdk.MemoryCacheUpdate;
import com.lorvivik.protect.sdk.LorvivikProtect;

import io.reactivex.rxjava3.functions.Action;

public final /* synthetic */ class BleStopAction implements Action {

    /**
     * Chooses the branch in run. Only 0 and 1 have their own case, so any other value, including
     * the 2 used by CLEAR_API_CACHE, takes the default branch.
     */
    public final /* synthetic */ int kind;
    public static final BleStopAction CLEAR_MEMORY_CACHE = new BleStopAction(1);
    public static final BleStopAction CLEAR_API_CACHE= new BleStopAction(2);
    public static final BleStopAction STOP_BLE_SCAN= new BleStopAction(0);

    public /* synthetic */ BleStopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BluetoothLeScanner scanner;
        switch (kind) {
            case 0: // stop scanning
                // The flag is cleared before the scanner is looked up, so it ends up false even
                // when there is no adapter or scanner to stop.
                BLEManager.INSTANCE.setScanning(false);
                BLEManager bleManager = BLEManager.INSTANCE;
                BluetoothAdapter adapter = bleManager.getBluetoothAdapter();
                // getBluetoothLeScanner can return null, for example while Bluetooth is off, so
                // both lookups are checked first. stopScan must be given the same callback that
                // started the scan.
                if (adapter != null && (scanner = adapter.getBluetoothLeScanner()) != null) {
                    scanner.stopScan(BLEManager.bleScanCallback);
                }
                break;
            case 1:
                MemoryCacheUpdate memoryCacheUpdate = MemoryCacheUpdate.INSTANCE;
                LorvivikProtect.getApi().resolveCurrentSite();
                break;
            default:
                LorvivikProtect.getApi().resolveCurrentSite();
                break;
        }
    }
}
