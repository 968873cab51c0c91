/*
 * Holds the water detector's form state as observable values that views can follow.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class DeviceSettingsHkpWaterDetectorViewModel : LorvivikViewModel(TAG) {
    var editNameText = ObservableField<String>()
    var switchPauseIsChecked = ObservableBoolean()

    /**
     * Copies the device label and its global disabled flag into the two observable fields.
     */
    fun fillFormField(device: LorvivikProtectDevice) {
        editNameText.set(device.label)
        switchPauseIsChecked.set(device.settings.global.isDisabled)
    }

    companion object {
        /**
         * Passed to the base view model's constructor.
         */
        const val TAG = "DeviceSettingsHkpWaterDetectorViewModelTAG"
    }
}
