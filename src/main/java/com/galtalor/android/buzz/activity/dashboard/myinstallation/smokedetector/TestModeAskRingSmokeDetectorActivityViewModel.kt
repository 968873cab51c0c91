/*
 * Holds the prompt text for the ask-ring screen. It picks a first-detector or a second-sensor
 * wording from how many smoke detectors the current site has.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector

class TestModeAskRingSmokeDetectorActivityViewModel : LorvivikViewModel(TAG) {
    val text = ObservableInt(R.string.smokedetector_installation_sound_check)

    fun init(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Hands the device and site to the base class, with null as the third argument.
        super.init(device, site, null)
        val numberDesc = getCurrentSite()?.devices?.count { it is LorvivikProtectSmokeDetector }
        // Exactly one detector keeps the first wording, and a count of 0, 2 or more gives the
        // second-sensor text. If the site or its device list is null, the count is null and the
        // default text stays.
        numberDesc?.let {
            text.set(
                if (numberDesc == 1) R.string.smokedetector_installation_sound_check else
                R.string.smokedetector_installation_second_sensor_sound_check)
        }
    }

    companion object {
        const val TAG = "TestModeAskSmokeDetectorActivityVM"
    }
}
