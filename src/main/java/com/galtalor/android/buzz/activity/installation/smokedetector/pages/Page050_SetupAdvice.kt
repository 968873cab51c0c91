/*
 * Shows a fixed setup-advice screen in the smoke detector installation, with a close button in the
 * toolbar and a next button. onCreateView lets the base page inflate the layout, then casts the
 * base page's dataBinding to this screen's binding type. onViewCreated then wires the next button
 * to a shared listener constant. Closing from the toolbar asks the hosting install activity to
 * confirm the exit.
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
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepSetupAdviceBinding

import app.installation.listeners2.InstallButtonClickListener

class Page050_SetupAdvice : InstallPage<InstallSmokeDetectorActivity>() {

    lateinit var binding: FragmentInstallSdStepSetupAdviceBinding

    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_setup_advice
    }

    companion object {
        const val pageNumber = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only works while getLayout returns the layout this binding class was generated
        // from; any other layout throws ClassCastException here.
        binding = dataBinding as FragmentInstallSdStepSetupAdviceBinding
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreateView having already assigned binding; touching the lateinit field
        // earlier would throw.
        binding.btnNext.setOnClickListener(InstallButtonClickListener.SETUP_ADVICE_NEXT)
    }



    /**
     * Property initializers run at construction, so this object exists before onCreateView passes
     * it to build. When install is null, closing does nothing.
     */
    private val toolbar: ToolbarFactory.Toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }


}
