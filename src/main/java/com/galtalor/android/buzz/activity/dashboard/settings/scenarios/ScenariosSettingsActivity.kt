/*
 * Chooses which scenario settings screen the activity shows, driven by events from its view model.
 * An empty device list shows the no-device fragment, loaded scenario data shows the home fragment,
 * and an API error closes the activity. The view model loads data as soon as initViewModel passes
 * it the current site, so viewModel must be assigned there before onGaltalorCreate subscribes, or
 * the lateinit read throws.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsActivity : LorvivikAbstractActivity() {

    /**
     * True only while the no-device fragment is on screen, so that coming back to the activity
     * asks the view model to reload and can switch to the home fragment.
     */
    private var hasNoDevices = false

    private lateinit var viewModel : ScenariosSettingsActivityViewModel

    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsActivityViewModel::class.java)
        viewModel.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        subscribe(viewModel.noDevicesEvent, compositeDisposable) {
            hasNoDevices = true
            changeFragment(ScenariosSettingsNoDeviceFragment())
        }

        subscribe(viewModel.homeScenariosEvent, compositeDisposable) { infos ->
            hasNoDevices = false
            changeFragment(ScenariosSettingsHomeFragment.newInstance(infos))
        }

        subscribe(viewModel.finishEvent, compositeDisposable) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload only from the no-device state, so a resume on the home screen does not rebuild
        // its fragment.
        if (hasNoDevices) {
            viewModel.invalidateScreen()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_settings_scenarios
    }

    companion object {
        const val HAS_CLOSE_NAV_BAR = "HAS_CLOSE_NAV_BAR"
    }
}
