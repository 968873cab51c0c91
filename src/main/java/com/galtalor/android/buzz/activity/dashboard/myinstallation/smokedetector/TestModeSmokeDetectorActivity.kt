/*
 * Shows the first smoke detector test screen and passes the device id on to the ask-ring screen.
 * onGaltalorCreate stores the DEVICE_ID extra and builds the toolbar with a DispatchClickListener
 * back component. It then makes the illustration's primary button start
 * TestModeAskRingSmokeDetectorActivity with that id and finish this screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.content.Intent
import android.os.Bundle
import app.analytics.DispatchClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityTestSmokeDetectorBinding

class TestModeSmokeDetectorActivity : GaltalorActivity() {

    lateinit var binding: ActivityTestSmokeDetectorBinding

    /**
     * Empty when no DEVICE_ID extra was given, and then forwarded as an empty string.
     */
    private var deviceId: String = ""

    override fun getLayout(): Int
        = R.layout.activity_test_smoke_detector

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        binding = dataBinding as ActivityTestSmokeDetectorBinding

        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_DaafTesting)
        deviceId = intent.getStringExtra("DEVICE_ID").orEmpty()
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))

        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, DispatchClickListener(this))
        ToolbarHelper.endNewToolbar(this)
        binding.illustrationDescription.setBtnPrimaryListener {
            val intent = Intent(this, TestModeAskRingSmokeDetectorActivity::class.java)
            intent.putExtra("DEVICE_ID", deviceId)
            startActivity(intent)
            // Finishing here keeps this screen off the back stack beneath the ask-ring screen.
            finish()
        }
    }

    companion object {
        const val TAG = "TestModeSmokeDetectorActivity"
    }
}
