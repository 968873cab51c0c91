/*
 * Holds the state of the keypad settings screen. fillFormField loads a device's name, version,
 * signal, battery and three global switches into observable fields and BehaviorSubjects. The
 * switch cells push each user toggle into those same subjects. Because a BehaviorSubject keeps its
 * last value, isSoundEnabledUpdated can compare the stored sound setting with the user's current
 * choice. changeKeypadCode reports through changeCodeEvent whether the site has one keypad or
 * several.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeviceSettingsKeypadFragmentViewModel : DeviceSettingsFragmentViewModel() {

    /**
     * Empty until fillFormField sets it from the current device's version; a null version leaves
     * the field null.
     */
    val editVersion = ObservableField("")

    /**
     * Each subject replays its latest value to new subscribers, so observers that attach after
     * fillFormField still receive the loaded state.
     */
    val batteryIndicatorEvent = BehaviorSubject.create<Int>()
    val signalIndicatorEvent = BehaviorSubject.create<Int>()
    val soundEnabledEvent = BehaviorSubject.create<Boolean>()
    val autoProtectionEnabledEvent = BehaviorSubject.create<Boolean>()
    val changeCodeEvent = BehaviorSubject.create<Boolean>()
    val codeRequiredToArmEvent = BehaviorSubject.create<Boolean>()

    /**
     * The switch starts checked until fillFormField sets the stored value, and every user toggle
     * is pushed into soundEnabledEvent.
     */
    val soundEnabledTitleWeldeVia = TitleSwitchDescriptionCellViewModel(
            titleWeldeVia = TitleWeldeViaViewModel(
                    title = R.string.keypad_sha_settings_sound,
                    checked = true,
                    onCheckedChangeAction = { soundEnabledEvent.onNext(it) }
            ),
            description = R.string.keypad_sha_settings_sound_txt
    )

    val autoProtectionEnabledTitleWeldeVia = TitleSwitchDescriptionCellViewModel(
            titleWeldeVia = TitleWeldeViaViewModel(
                    title = R.string.settings_autoprotection,
                    checked = true,
                    onCheckedChangeAction = { autoProtectionEnabledEvent.onNext(it) }
            ),
            description = R.string.settings_autoprotection_keypad_text
    )

    val codeRequiredToArmTitleWeldeVia = TitleSwitchDescriptionCellViewModel(
            titleWeldeVia = TitleWeldeViaViewModel(
                    title = R.string.keypad_sha_settings_codeRequiredToArm,
                    checked = true,
                    onCheckedChangeAction = { codeRequiredToArmEvent.onNext(it) }
            ),
            description = R.string.keypad_sha_settings_codeRequiredToArm_txt
    )

    val codeKeypadTitlePendingCellVM = TitlePendingCellViewModel(
            title = R.string.keypad_sha_setting_site_codeChange,
            state = TitlePendingCell.State.DONE
    )

    fun changeKeypadCode() {
        // Nothing is emitted when there is no current site or the device list is null. An empty
        // list takes the single-keypad branch, because size 0 is not above 1, so true is emitted.
        currentSite?.getDevices(LorvivikKeypad::class.java)?.let { keypads ->
            if (keypads.size > 1) {
                changeCodeEvent.onNext(HAS_MORE_THAN_ONE_KEYPAD)
            } else {
                changeCodeEvent.onNext(HAS_ONLY_ONE_KEYPAD)
            }

        }
    }

    fun fillFormField(
            user: LorvivikProtectUser,
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
    ) {
        // init runs before the reads below, which take label and version from currentDevice rather
        // than from the device argument.
        init(device, currentSite, user)

        editName.set(currentDevice?.label)
        editVersion.set(currentDevice?.version)
        // Signal is always emitted, but battery only when the level is non-null, so the battery
        // subject may keep an earlier value or none at all.
        signalIndicatorEvent.onNext(device.status.rlinkQualityPercent)
        device.status.batteryLevel?.let { batteryIndicatorEvent.onNext(it) }
        device.settings.global?.let {
            val codeRequiredToArm = it.isCodeRequiredToArm
            // The switch and the subject both get the stored value, so they agree until the user
            // toggles. Without global settings both stay untouched and the switch keeps its
            // checked default.
            codeRequiredToArmTitleWeldeVia.titleWeldeVia.checked.onNext(codeRequiredToArm)
            codeRequiredToArmEvent.onNext(codeRequiredToArm)
        }
        device.settings.global?.let {
            val soundEnabled = it.isSoundEnabled
            soundEnabledTitleWeldeVia.titleWeldeVia.checked.onNext(soundEnabled)
            soundEnabledEvent.onNext(soundEnabled)
        }
        device.settings.global?.let {
            val autoProtectEnabled = it.isAutoProtectEnabled
            autoProtectionEnabledTitleWeldeVia.titleWeldeVia.checked.onNext(autoProtectEnabled)
            autoProtectionEnabledEvent.onNext(autoProtectEnabled)
        }
    }

    fun isSoundEnabledUpdated(): Boolean {
        // Stored true with the user switching off compares true with false, giving true. With no
        // stored setting and no emitted value, null != null gives false.
        return currentDevice?.settings?.global?.isSoundEnabled != soundEnabledEvent.value
    }

    companion object {
        const val TAG = "DeviceSettingsKeypadFragmentVM"
        /**
         * Sent on changeCodeEvent: true for at most one keypad, false for several.
         */
        const val HAS_ONLY_ONE_KEYPAD = true
        const val HAS_MORE_THAN_ONE_KEYPAD = false
    }
}
