package com.galtalor.android.buzz.core.wifi;

import android.net.wifi.SupplicantState;

/**
 * Interface that will be called when the wifi state change (connected/connecting/disconnected/...)
 * For Supplicant State values, see SupplicantState.*
 * <p/>
 */
public interface WifiStateChangeListener {

    /**
     * Called when the wifi state change (connected/connecting/disconnected/...)
     *
     * @param state the current state of the wifi connection
     */
    void onChange(SupplicantState state);
}
