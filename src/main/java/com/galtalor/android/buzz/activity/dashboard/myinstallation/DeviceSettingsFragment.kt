/*
 * Serves as the base for device settings screens. It takes the device id from the fragment
 * arguments in onCreateView before the superclass builds the view, and it looks up the device from
 * the current site each time the device is read.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

abstract class DeviceSettingsFragment : LorvivikAbstractFragment() {
    var deviceId: String? = null
    /**
     * Not cached: each read looks it up again, giving null when the id is missing, no site is
     * current, or the site lacks that id.
     */
    val device: LorvivikProtectDevice?
        get() {
            val deviceId = this.deviceId
            var device: LorvivikProtectDevice? = null
            if (deviceId != null) {
                val site = LorvivikProtect.getCurrentSite()
                if (site != null) {
                    device = site.getDevice(deviceId)
                }
            }
            return device
        }

    @CallSuper
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Read before the superclass call, so code run during view creation can already resolve
        // device.
        deviceId = arguments?.getString(KEY_DEVICE_ID)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Callers must put the id under this argument key.
         */
        const val KEY_DEVICE_ID = "deviceId"
    }
}
