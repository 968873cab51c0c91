/*
 * Shows the first page of the extender installation flow. It inflates its layout through the base
 * class, routes the toolbar close action to the host's exit confirmation, and hands the next
 * button to a shared install click handler. The binding is assigned in onCreateView and read in
 * onViewCreated, so that order is required.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep0Binding
import app.devicesettings.InstallClickListener

class Page010_Setup : InstallPage<InstallExtenderActivity>() {
    private lateinit var binding: FragmentInstallExtenderStep0Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes getDataBinding returns the binding for the layout named by getLayout;
        // any other type throws ClassCastException.
        binding = getDataBinding() as FragmentInstallExtenderStep0Binding
        return binding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_extender_step0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // If install is null, the safe call skips the confirmation and the close tap does
                // nothing.
                install?.exitConfirmation()
            }
        })

        binding.btnNext.setOnClickListener(InstallClickListener.SetupNext)
    }
}
