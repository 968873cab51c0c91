/*
 * Hosts the Link setup page: the base InstallPage inflates the layout, this page keeps the
 * binding, gives the toolbar a close action, runs checkWifi and routes the Next button to a shared
 * listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.installation.listeners2.InstallButtonClickListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep00Binding

class Page010_Setup : InstallPage<InstallLinkActivity>() {
    companion object {
        const val pageIndex = 0
    }

    private lateinit var binding: FragmentInstallPlugStep00Binding

    override fun getLayout() = R.layout.fragment_install_plug_step00

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is filled by super.onCreateView, so the super call must run first; the cast
        // fails if getLayout points at another layout.
        this.binding = dataBinding as FragmentInstallPlugStep00Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(
                object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // With no install activity attached, tapping close does nothing.
                        install?.exitConfirmation()
                    }
                }
        )

        checkWifi()
        // Next goes to a shared constant listener, not to a handler in this page.
        binding.btnNext.setOnClickListener(InstallButtonClickListener.LINK_SETUP_NEXT)
    }

}
