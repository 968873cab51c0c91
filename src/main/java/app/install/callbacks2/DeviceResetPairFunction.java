/*
 * Maps each incoming Bluetooth device to a Kotlin Pair of that device and the reset value read
 * from the key given at construction, for use as an RxJava mapping function.
 */
package app.install.callbacks2;

import android.bluetooth.BluetoothDevice;

import com.lorvivik.protect.sdk.model.GaltalorResetKey;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Pairs a Bluetooth device with the reset value of a {@link GaltalorResetKey}.
 */
public final class DeviceResetPairFunction implements Function {

    public final int type;

    public final GaltalorResetKey resetKey;

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0:
                // The input is cast, so an element that is not a BluetoothDevice throws
                // ClassCastException; getReset() is read again on every call rather than once.
                return new Pair<>((BluetoothDevice) o, resetKey.getReset());
            default:
                return new Pair<>((BluetoothDevice) o, resetKey.getReset());
        }
    }
	
	public DeviceResetPairFunction(GaltalorResetKey key, int type) {
        this.type = type;
        this.resetKey = key;
    }
}
