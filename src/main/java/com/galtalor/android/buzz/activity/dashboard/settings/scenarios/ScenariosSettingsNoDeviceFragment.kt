/*
 * Shown when no device is available for scenarios, and offers to quit or to install a window
 * covering. Quit goes through the same back handler as the system back, so both finish the
 * activity.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class ScenariosSettingsNoDeviceFragment : LorvivikAbstractFragment() {
    @JvmField
    var viewModel: ScenariosSettingsNoDeviceFragmentViewModel? = null

    /**
     * No arguments are read, so the view model needs no init call here.
     */
    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsNoDeviceFragmentViewModel::class.java)
        return viewModel
    }

    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        // After finishing, the base class result is still returned.
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) {
            // Reusing the back handler keeps quit and back in step.
            onBackPressedDelegate()
        }

        viewModel?.onInstallWindowCoveringClickEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.let {
                // The flag tells the install flow it was opened from scenarios, and the activity
                // is checked first because its context is needed to build the intent.
                startActivity(InstallWindowCoveringActivity.createIntent(it, comeFromScenarios = true))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_no_device
    }
}
