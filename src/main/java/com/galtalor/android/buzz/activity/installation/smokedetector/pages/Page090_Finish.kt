/*
 * Final success step of the install flow. It lets InstallPage inflate the finish layout, casts the
 * inherited data binding to its typed class, shows a close toolbar, and hands the finish button to
 * a shared click listener. The binding is assigned in onCreateView and read in onViewCreated, so
 * that order must hold.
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
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepFinishBinding
import app.installation.listeners2.InstallButtonClickListener

class Page090_Finish : InstallPage<InstallSmokeDetectorActivity>() {


    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentInstallSdStepFinishBinding
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_sd_step_finish

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Throws ClassCastException if getLayout() points at a layout whose generated binding is a
        // different class.
        binding = dataBinding as FragmentInstallSdStepFinishBinding
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        // The view returned by super is discarded in favour of the binding's root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FINISH_DONE does the finishing work, and this page keeps none of its own.
        binding.btnFinish.setOnClickListener(InstallButtonClickListener.FINISH_DONE)
    }
}
