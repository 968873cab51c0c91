/*
 * Holds the bindable state of the device settings screen for a Link2Plus-type device.
 * fillFormField first runs the inherited init, then reads most values through the inherited
 * currentDevice and writes them into observable fields and Rx subjects for the layout or fragment.
 * It fills either the Wi-Fi fields or the GSM fields, chosen by isFullGSM. The two cell view
 * models send user actions back out through autoProtectionEnabledEvent and
 * onAdvancedSettingsEvent, so observers of those subjects get both values set by code and the
 * user's taps.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeviceSettingsLink2PlusFragmentViewModel : DeviceSettingsFragmentViewModel() {

    companion object {
        const val TAG = "DeviceSettingsLK2FragmentVM"
    }

    /**
     * Being a BehaviorSubject, it replays its latest value to late subscribers; it is fed both by
     * the switch cell and by fillFormField.
     */
    val autoProtectionEnabledEvent : BehaviorSubject<Boolean> = BehaviorSubject.create()

    val editVersion = ObservableField("")
    val ssid = ObservableField("")
    val mac = ObservableField("")
    val isFullGSM = ObservableBoolean(false)
    val isGSMAntennaAvailable = ObservableBoolean(false)
    // String or Int
    val gsmAntenna = ObservableField<Any>("")
    val iconGSM = ObservableInt(R.drawable.ic_gsm_signal)
    val isUsingBattery = ObservableBoolean(false)

    /**
     * These subjects only receive a value when the device status has one, so a device without a
     * reading leaves the previous value in place.
     */
    val wifiIndicatorEvent : BehaviorSubject<Int> = BehaviorSubject.create()
    val batteryIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Each click emits a new Any(); only the event itself matters, not its payload.
     */
    val onAdvancedSettingsEvent: BehaviorSubject<Any> = BehaviorSubject.create()

    val powerIcon = ObservableInt(R.drawable.battery_charging)
    val advancedSettingsVisibility = ObservableInt(View.GONE)

    /**
     * The switch starts checked and keeps that state until fillFormField pushes the device's own
     * auto-protection value.
     */
    val autoProtectionEnabledTitleWeldeVia = TitleSwitchDescriptionCellViewModel(
        TitleWeldeViaViewModel(
            R.string.settings_autoprotection,
            checked = true,
            onCheckedChangeAction = {autoProtectionEnabledEvent.onNext(it)}
        ), R.string.settings_autprotection_text
    )

    val advancedSettingsTitleCell = TitleCellViewModel(
        R.string.linked_advanced_settings_more,
        isChevronVisible = true,
        onClickAction = { onAdvancedSettingsEvent.onNext(Any())}
    )

    fun fillFormField(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        init(device, currentSite, user)
        // The advanced settings row appears only when the current site has the key transfer
        // feature enabled.
        advancedSettingsVisibility.set(if (LorvivikProtectFeature.IO_KEY_TRANSFER_SUPPORT.isEnabled(currentSite)) View.VISIBLE else View.GONE)
        editName.set(this.currentDevice?.label)
        editVersion.set(this.currentDevice?.version)
        mac.set(this.currentDevice?.mac)

        // When global settings are null, the switch keeps its current state and no event is sent.
        device.settings.global?.let { global ->
            global.isAutoProtectEnabled.let {enabled ->
                autoProtectionEnabledTitleWeldeVia.titleWeldeVia.checked.onNext(enabled)
                // Update binded altered state values
                autoProtectionEnabledEvent.onNext(enabled)
            }
        }

        val isOnline = this.currentDevice?.status?.isOnline ?: false
        // The safe cast means any device that is not a Link2Plus is shown as not full GSM.
        isFullGSM.set((this.currentDevice as? LorvivikProtectLink2Plus)?.isFullGsm ?: false)

        if (!isFullGSM.get()) {
            ssid.set(this.currentDevice?.settings?.global?.wifiSsid)
            // The Wi-Fi level is passed on after toInt.
            this.currentDevice?.status?.wifiLevelPercent?.let {
                wifiIndicatorEvent.onNext(it.toInt())
            }
        } else {
            // The GSM icon reflects only whether the device is online, not the signal strength.
            iconGSM.set(if (isOnline) R.drawable.ic_gsm_signal else R.drawable.ic_gsm_no_signal)

            // An empty string marks the antenna as unavailable. "external" and "internal" map to
            // string resources, and any other non-empty value (say "foo") sets gsmAntenna to ""
            // while isGSMAntennaAvailable stays true.
            val gsmAntennaStr = this.currentDevice?.status?.getGSMAntenna() ?: ""
            isGSMAntennaAvailable.set(gsmAntennaStr != "")
            if (isGSMAntennaAvailable.get()) {
                gsmAntenna.set(if (gsmAntennaStr == "external")
                    R.string.ext_antenna_gsm
                else if (gsmAntennaStr == "internal") R.string.int_antenna_gsm else "")
            }
        }

        // The explicit == true treats a null battery flag as mains power, which shows the charging
        // icon.
        powerIcon.set(if (this.currentDevice?.status?.isUsingBattery == true) R.drawable.unplug else R.drawable.battery_charging)
        this.currentDevice?.status?.batteryLevel?.let {
            batteryIndicatorEvent.onNext(it.toInt())
        }
    }
}
