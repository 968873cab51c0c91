/*
 * Shows the first screen of the installer removal flow, with the installer's picture supplied by a
 * dedicated view model. initViewModel looks up the installer of the current site and passes it,
 * possibly null, to ControlAccountInstallerStep1FragmentViewModel. The validate button calls
 * nextStep on the host activity only when that activity implements ControlAccount. The host's view
 * model then decides what the next step is.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.getInstaller
import com.galtalor.android.buzz.databinding.FragmentControlAccountInstallerStep1Binding
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountInstallerStep1Fragment : LorvivikAbstractFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must be set by then or the lateinit
     * access throws.
     */
    lateinit var binding : FragmentControlAccountInstallerStep1Binding

    var viewModel : ControlAccountInstallerStep1FragmentViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_installer_step1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reads dataBinding only after the base onCreateView has run.
        binding = dataBinding as FragmentControlAccountInstallerStep1Binding
        return binding.root
    }

    override fun initViewModel() : ControlAccountInstallerStep1FragmentViewModel? {
        viewModel = ViewModelProvider(this).get(ControlAccountInstallerStep1FragmentViewModel::class.java)
        viewModel?.init(getInstaller(LorvivikProtect.getCurrentSite()))
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the hosting flow to its next step
        binding.controlAccountS1BtnValidate.setOnClickListener {
            (activity as? ControlAccount)?.nextStep()
        }
    }

    companion object {

        /**
         * Takes no arguments because initViewModel looks the installer up from the current site.
         */
        fun newInstance(): ControlAccountInstallerStep1Fragment {
            return ControlAccountInstallerStep1Fragment()
        }
    }
}
