/*
 * Runs a range test on an outdoor siren opened from its settings screen. Three buttons get
 * OutdoorSirenTestClickListener instances that differ only in their index: 0, 1 or 2. flash asks
 * the server to start the range test for the current site and device, and it shows loading and
 * errors through the base form. Leaving by back sends the matching stop action before the base
 * back handling runs.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.devicesettings.OutdoorSirenTestClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.FragmentDeviceOutdoorSirenTestBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsOutdoorSirenTestFragment : AbstractDeviceSettingsFragment() {

    /**
     * Assigned in onCreateView, and onViewCreated relies on that having happened.
     */
    lateinit private var binding: FragmentDeviceOutdoorSirenTestBinding

    override var progress: ProgressBar? = null
    override var trash: View? = null

    /**
     * @inheritDoc
     */
    override fun getLayout(): Int {
        return R.layout.fragment_device_outdoor_siren_test
    }

    /**
     * @inheritDoc
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceOutdoorSirenTestBinding
        return dataBinding.root
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the button listeners are set, so it exists before any test request can
        // start.
        progress = binding.progress

        binding.btnTrigger.setOnClickListener(OutdoorSirenTestClickListener(this, 0))
        binding.btnFlash.setOnClickListener(OutdoorSirenTestClickListener(this, 1))
        binding.btnDone.setOnClickListener(OutdoorSirenTestClickListener(this, 2))
    }

    override fun onBackPressedDelegate(): Boolean {
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = device

        // Without a site or device no stop request is sent, but the base back handling still runs.
        if (currentSite != null && device != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .deviceAction(
                            currentSite.siteId,
                            device.deviceId,
                            "range_test_stop"
                    )
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }
                    })
        }

        return super.onBackPressedDelegate()
    }

    /**
     * Calls the flash endpoint
     */
    fun flash() {
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = device

        // Does nothing if either the current site or the device is missing.
        if (currentSite != null && device != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .deviceAction(
                            currentSite.siteId,
                            device.deviceId,
                            "range_test_start"
                    )
                    .subscribe(object : ApiCallback<Any>() {
                        // Loading state and failures of the start request reach the form, unlike
                        // the stop request sent on back.
                        override fun onApiLoading(loading: Boolean) {
                            setFormLoading(loading)
                        }

                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }

                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }
                    })
        }
    }
}
