/*
 * Page with step index 250 for a camera that already belongs to a site. Unlike the other SOC pages
 * here, its toolbar close calls exitWithoutConfirmation instead of asking first, and its ok button
 * goes through a DispatchingClickListener built on the page.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocError250AlreadyInstalledBinding

/**
 * The camera belongs to a site already: the install can only be left.
 */
class Page250_AlreadyInstalled : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 250
    }

    lateinit var binding: FragmentInstallSocError250AlreadyInstalledBinding

    override fun getLayout() = R.layout.fragment_install_soc_error250_already_installed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast fails if dataBinding is not the binding of
        // fragment_install_soc_error250_already_installed.
        binding = dataBinding as FragmentInstallSocError250AlreadyInstalledBinding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // InstallSocActivity's override first emits the GATT disconnect event, then
                    // leaves; with a null install nothing happens.
                    install?.exitWithoutConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener(DispatchingClickListener(this))
    }
}
