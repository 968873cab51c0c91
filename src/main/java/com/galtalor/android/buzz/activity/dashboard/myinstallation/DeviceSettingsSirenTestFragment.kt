/*
 * Shows a siren sound test screen for the current device and sends the chosen sound to the server.
 * onCreateView takes the view from the base class's data binding. onViewCreated hides the next
 * button, shows the extended fire alarm button only when the device's site has a smoke detector,
 * and gives each of the five sound buttons a SirenTestClickListener built with this fragment and
 * its own index. playSirenSound sends the play request for the current site and device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep5Binding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.devicesettings.SirenTestClickListener

class DeviceSettingsSirenTestFragment : AbstractDeviceSettingsFragment() {
    /**
     * Set in onCreateView; the fragment lifecycle runs onViewCreated afterwards, so the reads
     * there find it initialised.
     */
    private lateinit var binding: FragmentInstallSirenStep5Binding
    private var progressBar: ProgressBar? = null
    private var trashView: View? = null

    companion object {
        const val DEFAULT_TITLE: Int = 0
    }

    override fun getLayout(): Int = R.layout.fragment_install_siren_step5

    override fun getTitle(): Int = DEFAULT_TITLE

    override var progress: ProgressBar?
        get() = progressBar
        set(value) {
            progressBar = value
        }

    override var trash: View?
        get() = trashView
        set(value) {
            trashView = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dataBinding is read only after the base call, and the cast throws ClassCastException if
        // it is not this layout's binding type.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallSirenStep5Binding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress = binding.progress
        binding.btnNext.visibility = View.GONE

        // The extended fire alarm is only offered when the site has a smoke detector
        val currentSite = device?.site
        // A null device gives a null site, so the button is hidden, just as for a site without a
        // smoke detector.
        binding.btnExtendedFireAlarm.visibility =
            if (currentSite != null && currentSite.hasDevice(LorvivikProtectSmokeDetector::class.java)) View.VISIBLE else View.GONE
        // Indices 0 to 3 go to the four music buttons and index 4 to the extended fire alarm
        // button.
        binding.btnMusic1.setOnClickListener(SirenTestClickListener(this, 0))
        binding.btnMusic2.setOnClickListener(SirenTestClickListener(this, 1))
        binding.btnMusic3.setOnClickListener(SirenTestClickListener(this, 2))
        binding.btnMusic4.setOnClickListener(SirenTestClickListener(this, 3))
        binding.btnExtendedFireAlarm.setOnClickListener(SirenTestClickListener(this, 4))
    }

    fun playSirenSound(sound: String) {
        val device = device
        val currentSite = LorvivikProtect.getCurrentSite()
        // Without a current site or a device, nothing is sent and no loading state is shown.
        if (currentSite == null || device == null) return
        val api = LorvivikProtect.getApi()
        api.user.sirenPlaySound(currentSite.siteId, device.deviceId, sound)
            .subscribe(object : ApiCallback<Any>() {
                override fun onApiError(e: ApiException) {
                    handleServerFailure(e)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    setFormLoading(isLoading)
                }

                override fun getTag(): String {
                    return "Buzz/ValidateFragment"
                }
            })
    }
}
