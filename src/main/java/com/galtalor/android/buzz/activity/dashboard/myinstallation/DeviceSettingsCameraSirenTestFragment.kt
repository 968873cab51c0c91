/*
 * Runs a siren sound test screen for one device. The superclass call in onCreateView produces the
 * dataBinding that is cast and stored in binding, so onViewCreated can only run after it.
 * onViewCreated then shows or hides buttons according to the device type, the site's devices and
 * the hosting activity, and gives each sound button a CameraSirenTestClickListener holding its own
 * integer. playSirenSound sends a play-sound request for the current site and device and passes
 * API errors and loading state to the inherited handlers.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.devicesettings.CameraSirenTestClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceAioTestSirenBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsCameraSirenTestFragment : AbstractDeviceSettingsFragment() {
    lateinit var binding: FragmentDeviceAioTestSirenBinding

    override var progress: ProgressBar? = null

    override var trash: View? = null

    override fun getLayout(): Int
        = R.layout.fragment_device_aio_test_siren

    /**
     * Sends nothing when there is no current site or this.device is null; the callback handles
     * only errors and loading, with no success branch.
     */
    fun playSirenSound(sound: String) {
        val device: LorvivikProtectDeviceJson? = this.device
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null && device != null) {
            LorvivikProtect.getApi().user.sirenPlaySound(currentSite.siteId, device.deviceId, sound)
                .subscribe(object : ApiCallback<Any>() {
                    override fun getTag() = "Buzz/ValidateFragment"

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        setFormLoading(isLoading)
                    }
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Must come first, because the superclass builds dataBinding from getLayout, and the cast
        // below assumes that layout.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentDeviceAioTestSirenBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs the event again.
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_SoundTesting, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LorvivikProtectSoc devices get no warning sound button.
        binding.btnWarning.visibility = if (device is LorvivikProtectSoc) View.GONE else View.VISIBLE
        // Next is shown only while hosted in an installation activity and is hidden elsewhere,
        // such as in the dashboard.
        binding.btnNext.visibility = if (activity is AbstractInstallActivity<*, *>) View.VISIBLE else View.GONE
        // Shown only for non-Soc devices on a site with at least one smoke detector; a null device
        // or site makes the safe-call chain null, and null == true is false, so the button is
        // hidden.
        binding.btnExtendedFireAlarm.visibility = if (device !is LorvivikProtectSoc &&
                device
                    ?.site
                    ?.hasDevice(LorvivikProtectSmokeDetector::class.java) == true) View.VISIBLE else View.GONE

        // Each button gets its own integer from 0 to 4, and activate uses INITIAL_STATE, which is
        // 0.
        binding.btnActivate.setOnClickListener(CameraSirenTestClickListener(this,
            INITIAL_STATE
        ))
        binding.btnDeactivate.setOnClickListener(
            CameraSirenTestClickListener(this,
                1
            ))
        binding.btnWarning.setOnClickListener(
            CameraSirenTestClickListener(this,
                2
            ))
        binding.btnLoud.setOnClickListener(CameraSirenTestClickListener(this,
            3
        ))
        binding.btnExtendedFireAlarm.setOnClickListener(
            CameraSirenTestClickListener(this,
                4
            ))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
