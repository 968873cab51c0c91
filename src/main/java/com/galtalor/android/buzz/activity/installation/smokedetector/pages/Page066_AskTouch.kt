/*
 * Asks the installer a yes/no question on the touch step. The primary button posts "button.yes"
 * and the secondary button posts "button.no", both through InstallEventPoster on the default
 * EventBus. The toolbar's close button asks the hosting activity to confirm the exit. The binding
 * is assigned in onCreateView, before onViewCreated attaches the listeners.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepTouchBinding

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

class Page066_AskTouch : InstallPage<InstallSmokeDetectorActivity>() {

    lateinit var binding: FragmentInstallSdStepTouchBinding

    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_touch
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast depends on getLayout returning the touch layout; any other layout throws
        // ClassCastException.
        binding = dataBinding as FragmentInstallSdStepTouchBinding
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each answer only posts an event string, and this page keeps no record of which button
        // was pressed.
        binding.illustrationDescription.setBtnPrimaryListener {
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }
        binding.illustrationDescription.setBtnSecondaryListener {
            InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
        }
    }

    /**
     * Created at construction, before onCreateView passes it to build. When install is null,
     * closing does nothing.
     */
    private val toolbar: ToolbarFactory.Toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }
}
