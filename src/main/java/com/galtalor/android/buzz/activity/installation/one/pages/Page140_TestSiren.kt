/*
 * Lets the user test the siren's sounds during the one-device installation flow and then finish.
 * onViewCreated sets up a close-only toolbar, renames the next button to "done" and gives each
 * sound button its own shared listener constant. The extended-fire-alarm button is shown only when
 * the current site already has a smoke detector. onStateChanged hides the done button behind a
 * loader while the install state reports loading, so it cannot be tapped again.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentDeviceAioTestSirenBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector

import app.installation.listeners2.InstallButtonClickListener

class Page140_TestSiren : InstallPage<InstallOneActivity>(), InstallStateListener<InstallOneState> {

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayout() = R.layout.fragment_device_aio_test_siren

    lateinit var binding: FragmentDeviceAioTestSirenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must run after super.onCreateView, which fills dataBinding; the cast throws if
        // getLayout names a layout with a different binding.
        binding = dataBinding as FragmentDeviceAioTestSirenBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory
                .start(this)
                .close()
                .title(getString(R.string.aio_device_name))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        // The same btnNext id that other pages use for "next" is relabelled here, because this is
        // the last step.
        binding.btnNext.setText(R.string.addDevice_done)
        // The site is checked once, when the view is created, so a smoke detector added later does
        // not reveal the button until the view is rebuilt. GONE removes the button from the layout
        // rather than leaving a blank gap.
        binding.btnExtendedFireAlarm.visibility = if (LorvivikProtect.getCurrentSite().hasDevice(LorvivikProtectSmokeDetector::class.java)) View.VISIBLE else View.GONE
        binding.btnNext.setOnClickListener(InstallButtonClickListener.TEST_SIREN_DONE)
        // Each sound button maps one to one to its own listener constant: armed, disarmed,
        // intrusion, one-second siren and extended smoke.
        binding.btnActivate.setOnClickListener(InstallButtonClickListener.SIREN_SOUND_ARMED)
        binding.btnDeactivate.setOnClickListener(InstallButtonClickListener.SIREN_SOUND_DISARMED)
        binding.btnWarning.setOnClickListener(InstallButtonClickListener.SIREN_SOUND_INTRUSION)
        binding.btnLoud.setOnClickListener(InstallButtonClickListener.SIREN_SOUND_SIREN1S)
        binding.btnExtendedFireAlarm.setOnClickListener(InstallButtonClickListener.SIREN_SOUND_SMOKE_EXTENDED)
    }

    override fun onStateChanged(newState: InstallOneState) {
        // While loading, the done button is INVISIBLE rather than GONE, so the loader takes its
        // place without shifting the layout.
        if (newState.isLoading) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.btnNewLoader.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNewLoader.visibility = View.INVISIBLE
        }
    }

}
