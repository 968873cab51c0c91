/*
 * Adds helpers on InstallState that test the current step id and build the settings fragment for
 * the installed device.
 */
package com.galtalor.android.buzz.activity.installation.common

import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.lorvivik.protect.sdk.LorvivikProtect

object InstallSocExtensions {

    fun InstallState.isStep(stepId: Int): Boolean {
        return this.currentInstallStep.step == stepId
    }

    fun InstallState.getSettingsFragment(): AbstractDeviceSettingsFragment? {
        // Returns null when there is no current site, when the site has no device for deviceId, or
        // when the step's fragment class is not an AbstractDeviceSettingsFragment subclass,
        // because asSubclass then throws ClassCastException.
        val site = LorvivikProtect.getCurrentSite() ?: return null
        val device = site.getDevice(deviceId) ?: return null

        return try {
            AbstractDeviceSettingsFragment.newInstance(currentInstallStep.fragment?.asSubclass(AbstractDeviceSettingsFragment::class.java), device, true)
        } catch (e: ClassCastException) {
            null
        }
    }
}
