/*
 * Shows the timeout error page of the extender flow. Retry and help buttons go to shared install
 * click handlers, and toolbar close asks the host for exit confirmation. The explanatory text is
 * picked once per view creation from the current site: one message when the master device type
 * names the "one" variant, and the generic message otherwise.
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
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderErrTimeoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import app.devicesettings.InstallClickListener

class Page100_ErrorTimeout : InstallPage<InstallExtenderActivity>() {

    private lateinit var binding: FragmentInstallExtenderErrTimeoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentInstallExtenderErrTimeoutBinding

        // Unlike the setup and install pages, this page builds its toolbar during onCreateView,
        // once the binding has been assigned.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
        return binding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_extender_err_timeout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRetry.setOnClickListener(InstallClickListener.ErrorTimeoutRestart)
        binding.btnHelp.setOnClickListener(InstallClickListener.ErrorTimeoutHelp)
        // The site is read each time the view is created, so the text follows whichever site is
        // current at that point.
        val currentSite = LorvivikProtect.getCurrentSite()
        // With no current site, the generic error text is used. The match is by substring, so any
        // lorvivikOneType containing "lorvivik_one" selects the "one" message.
        val isLorvivikOne = currentSite != null && currentSite.masterDevice!!.lorvivikOneType.contains("lorvivik_one")
        binding.text2.text = getString(if (isLorvivikOne) R.string.extender_installation_one_error else R.string.extender_installation_error)
    }
}
