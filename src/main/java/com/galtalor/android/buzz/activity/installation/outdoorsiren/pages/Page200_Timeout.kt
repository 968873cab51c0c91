/*
 * Shows the timeout error page of the outdoor siren install, offering a retry button and a FAQ
 * button through shared install click listeners. The binding comes from the err_timeout layout,
 * the toolbar close asks the install for exit confirmation, and the view model is initialised with
 * the current site.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenErrTimeoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.InstallButtonClickListener

class Page200_Timeout : InstallPage<InstallOutdoorSirenActivity>() {

    /**
     * Valid only after onCreateView; onViewCreated relies on the framework calling that method
     * first.
     */
    private lateinit var binding: FragmentInstallOutdoorSirenErrTimeoutBinding
    private var viewModel: PageOutdoorSiren_TimeoutViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoor_siren_err_timeout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Works only while getLayout returns the err_timeout layout, since the binding class must
        // match that layout.
        binding = dataBinding as FragmentInstallOutdoorSirenErrTimeoutBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        // Retry maps to TIMEOUT_TEST and the FAQ button to TIMEOUT_HELP; what each one does is
        // defined by those listener constants.
        binding.btnRetry.setOnClickListener(InstallButtonClickListener.TIMEOUT_TEST)
        binding.btnFaq.setOnClickListener(InstallButtonClickListener.TIMEOUT_HELP)
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[PageOutdoorSiren_TimeoutViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }

}
