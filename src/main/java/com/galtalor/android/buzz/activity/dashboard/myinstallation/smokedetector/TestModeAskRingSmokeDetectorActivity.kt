/*
 * Shows the screen that asks whether the smoke detector rang, with yes and no buttons.
 * initViewModel gets the view model, finds the device named by the DEVICE_ID extra in the current
 * site and initialises the model with both. onGaltalorCreate then casts the binding, logs the
 * screen event and builds the toolbar between startNewToolbar and endNewToolbar. It attaches
 * TestModeAskRingClickListener with code 0 on yes, 1 on no and 2 on back.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityTestAskSmokeDetectorBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import smokedetector.listeners.TestModeAskRingClickListener

class TestModeAskRingSmokeDetectorActivity : LorvivikAbstractActivity() {

    lateinit var binding: ActivityTestAskSmokeDetectorBinding

    /**
     * Nullable because initViewModel is what assigns it.
     */
    var viewModel:TestModeAskRingSmokeDetectorActivityViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_test_ask_smoke_detector

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(TestModeAskRingSmokeDetectorActivityViewModel::class.java)
        val deviceId = intent.getStringExtra("DEVICE_ID")
        val site = LorvivikProtect.getCurrentSite()
        // If the extra is missing, there is no current site or the device is not found, init is
        // skipped and the view model keeps its default text.
        if (site != null && deviceId != null) {
            site.getDevice(deviceId)?.let { device ->
                viewModel?.init(site, device)
            }
        }
        // Returns the view model even when init was skipped.
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if dataBinding is not this layout's binding class.
        binding = dataBinding as ActivityTestAskSmokeDetectorBinding

        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_DaafTesting_Sound)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.smokedetector_installation_device_list)
        )

        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back,
            TestModeAskRingClickListener(this, 2)
        )
        // Components must be added before endNewToolbar closes the toolbar.
        ToolbarHelper.endNewToolbar(this)
        binding.btnYes.setOnClickListener(TestModeAskRingClickListener(this, 0))
        binding.btnNo.setOnClickListener(TestModeAskRingClickListener(this, 1))
    }

    companion object {
        const val TAG = "TestModeSmokeDetectorActivity"
    }
}
