/*
 * Shows the not-provisioned error of the camera install. In onCreateView the base page inflates
 * the layout, the binding is cast and a toolbar with only a close button is built. onViewCreated
 * then attaches the shared help listener to the help button.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocError280NotProvisionedBinding

/**
 * The site may not install this camera: help asks the customer service.
 */
class Page280_NotProvisioned : InstallPage<InstallSocActivity>() {

    companion object {
        /**
         * Step number 280, read from the companion without an instance.
         */
        const val stepIndex = 280
    }

    lateinit var binding: FragmentInstallSocError280NotProvisionedBinding

    override fun getLayout() = R.layout.fragment_install_soc_error280_not_provisioned

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocError280NotProvisionedBinding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // Unlike the reset-failed page, close leaves through exitWithoutConfirmation,
                    // so no question is asked; a null install does nothing.
                    install?.exitWithoutConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The help button is found by id in the created view rather than through binding; both
        // refer to the same layout, since onCreateView returned binding.root.
        view.findViewById<Button>(R.id.btn_help).setOnClickListener(InstallPageClickListener.NOT_PROVISIONED_HELP)
    }
}
