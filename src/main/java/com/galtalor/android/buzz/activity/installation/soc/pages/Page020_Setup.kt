/*
 * Set-up page with step index 20: it inflates its binding, puts up the install toolbar whose close
 * asks for confirmation, and wires its next and help buttons to the SOC_SETUP_NEXT and
 * SOC_SETUP_HELP listener constants.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.installation.listeners2.InstallButtonClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep020Binding

/**
 * Set-up advice: mount and power the camera. Help opens the user guide.
 */
class Page020_Setup : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 20
    }

    lateinit var binding: FragmentInstallSocStep020Binding

    override fun getLayout() = R.layout.fragment_install_soc_step020

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The parent's dataBinding must be a FragmentInstallSocStep020Binding, matching
        // fragment_install_soc_step020, or this cast throws.
        binding = dataBinding as FragmentInstallSocStep020Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // A null install makes the close tap a no-op.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks btn_next or btn_help, findViewById returns null and the listener
        // call fails.
        view.findViewById<Button>(R.id.btn_next).setOnClickListener(InstallButtonClickListener.SOC_SETUP_NEXT)
        view.findViewById<Button>(R.id.btn_help).setOnClickListener(InstallButtonClickListener.SOC_SETUP_HELP)
    }
}
