/*
 * Shows the final step of the smoke detector test. It logs its analytics screen event, builds a
 * titled toolbar with a back component and wires the finish button.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityTestFinishSmokeDetectorBinding
import smokedetector.listeners.TestModeFinishClickListener

/**
 * Unlike the ask-ring screen, this extends GaltalorActivity and reads no device id; it only wires the
 * toolbar and the finish button.
 */
class TestModeFinishSmokeDetectorActivity : GaltalorActivity() {

    override fun getLayout(): Int
        = R.layout.activity_test_finish_smoke_detector

    lateinit var binding: ActivityTestFinishSmokeDetectorBinding

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if dataBinding is not this layout's binding class.
        binding = dataBinding as ActivityTestFinishSmokeDetectorBinding

        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_DaafTesting_Ok)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))

        // Back passes code 1 to TestModeFinishClickListener, and the finish button below passes
        // code 0.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, TestModeFinishClickListener(this, 1))
        ToolbarHelper.endNewToolbar(this)
        binding.btnFinish.setOnClickListener(TestModeFinishClickListener(this, 0))
    }

    companion object {
        /**
         * Same tag value as TestModeSmokeDetectorActivity.
         */
        const val TAG = "TestModeSmokeDetectorActivity"
    }
}
