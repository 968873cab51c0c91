/*
 * Holds the visibility flags and the debug-mode switch state for the help screen, filled once by
 * init from the site and the app configuration. Check changes on the switch are pushed on
 * switchDebugModeActivation for a subscriber to act on. Since init seeds every flag and the
 * switch, it must run before any of these values are read.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.rxjava3.subjects.PublishSubject

class HelpFragmentViewModel : LorvivikViewModel(TAG) {

    val isTutoVisible = ObservableBoolean(false)
    val isLogcatVisible = ObservableBoolean(false)
    val isDebugModeSwitchVisible = ObservableBoolean(false)
    val isAxaAssistanceVisible = ObservableBoolean(false)

    val switchDebugModeActivation: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val debugModeActivation = TitleWeldeViaViewModel(
        R.string.activate_debug_mode,
        checked = false,
        onCheckedChangeAction = { isChecked -> switchDebugModeActivation.onNext(isChecked) })

    fun init(site: LorvivikProtectSite?, debugModeActivated: Boolean) {
        super.init(site)
        // Only a site whose profiles report admin shows the tutorial; a null site or null profiles
        // hides it.
        isTutoVisible.set(currentSite?.profiles?.isAdmin == true)
        // Logcat access and the debug switch share one condition, the multi-environment build
        // check.
        isLogcatVisible.set(ApplicationConfig.isMultiEnv())
        isDebugModeSwitchVisible.set(ApplicationConfig.isMultiEnv())
        debugModeActivation.checked.onNext(debugModeActivated)
        isAxaAssistanceVisible.set(currentSite?.services?.onSiteInterventionEnabled == true)
    }

    companion object {
        const val TAG = "HelpFragmentViewModelTAG"
    }
}
