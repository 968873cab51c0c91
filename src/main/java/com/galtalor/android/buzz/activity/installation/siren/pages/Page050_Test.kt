/*
 * Sets up the siren installation page for sound tests. Each button is wired to a fixed
 * InstallButtonClickListener constant that plays one sound or moves on. onCreateView takes the
 * binding from the base page's inflated layout. onViewCreated then reads the install arguments to
 * decide whether the next button and close toolbar appear. The extended fire alarm button is shown
 * only when the current site has a smoke detector.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep5Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import app.installation.listeners2.InstallButtonClickListener

class Page050_Test : InstallPage<InstallSirenActivity>() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInstallSirenStep5Binding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout returns the matching layout. Otherwise it throws
        // ClassCastException.
        binding = dataBinding as FragmentInstallSirenStep5Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison with true turns a missing install or missing arguments into false, which
        // hides the next button.
        val isTunnel = install?.arguments?.fromInstallTunnel == true
        if (isTunnel) {
            val isMHAInstall = install?.arguments?.isMHAInstall == true
            // Only the MHA tunnel adds a close toolbar and relabels next as the end button. A
            // plain tunnel keeps the default label.
            if (isMHAInstall) {
                ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

                binding.btnNext.text = resources.getString(R.string.IS_005_btn_end)
            }
        } else {
            binding.btnNext.visibility = View.GONE
        }

        val lorvivikProtect = LorvivikProtect.getCurrentSite()

        // A null site or a site without a smoke detector both give GONE.
        binding.btnExtendedFireAlarm.visibility = if (lorvivikProtect?.hasDevice(LorvivikProtectSmokeDetector::class.java) == true) View.VISIBLE else View.GONE

        // Listeners are attached even to hidden buttons, which is harmless because GONE views
        // receive no clicks.
        binding.btnNext.setOnClickListener(InstallButtonClickListener.TEST_NEXT)
        binding.btnMusic1.setOnClickListener(InstallButtonClickListener.TEST_PLAY_ARMED)
        binding.btnMusic2.setOnClickListener(InstallButtonClickListener.TEST_PLAY_DISARMED)
        binding.btnMusic3.setOnClickListener(InstallButtonClickListener.TEST_PLAY_INTRUSION)
        binding.btnMusic4.setOnClickListener(InstallButtonClickListener.TEST_PLAY_SIREN1S)
        binding.btnExtendedFireAlarm.setOnClickListener(InstallButtonClickListener.TEST_PLAY_SMOKE_EXTENDED)
    }

    override fun getLayout(): Int = R.layout.fragment_install_siren_step5
}
