/*
 * Shows the reset-failed step of the camera install. onCreateView lets the base page inflate the
 * layout, casts its data binding and builds a toolbar with only a close button. onViewCreated then
 * hooks the two buttons to shared click listeners. The binding must exist before onViewCreated
 * runs, and the fragment lifecycle calls onCreateView first.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep270Binding

/**
 * The reset did not finish in time: retry it, or reset by hand with the pin.
 */
class Page270_ResetFailed : InstallPage<InstallSocActivity>() {

    /**
     * Step number 270, kept in the companion so it can be read without an instance.
     */
    companion object {
        const val stepIndex = 270
    }

    lateinit var binding: FragmentInstallSocStep270Binding

    override fun getLayout() = R.layout.fragment_install_soc_step270

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocStep270Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // Closing goes through exitConfirmation, so the user is asked before leaving;
                    // nothing happens when install is null.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRetry.setOnClickListener(InstallPageClickListener.RESET_FAILED_RESTART)
        binding.btnUsePicot.setOnClickListener(InstallPageClickListener.RESET_FAILED_NO)
    }
}
