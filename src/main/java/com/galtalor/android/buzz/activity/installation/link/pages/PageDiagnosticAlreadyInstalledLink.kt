/*
 * Shows the page for a Link that is already installed. Unlike the setup page, it builds its close
 * toolbar inside onCreateView, right after taking the binding. The close action asks the install
 * activity for exit confirmation. The quit button goes to a DispatchingClickListener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.installation.listeners2.DispatchingClickListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallPlugAlreadyInstalledBinding

class PageDiagnosticAlreadyInstalledLink : InstallPage<InstallLinkActivity>() {

    companion object {
        const val pageIndex = 0
    }

    private lateinit var binding: FragmentInstallPlugAlreadyInstalledBinding
    override fun getLayout() = R.layout.fragment_install_plug_already_installed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallPlugAlreadyInstalledBinding

        // The toolbar is built before the view is returned, so it is set up as soon as the view is
        // created.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // With no install activity attached, tapping close does nothing.
                install?.exitConfirmation()
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Quit is not handled here; the dispatching listener receives this page and handles the
        // click.
        binding.btnQuit.setOnClickListener(DispatchingClickListener(this))
    }
}
