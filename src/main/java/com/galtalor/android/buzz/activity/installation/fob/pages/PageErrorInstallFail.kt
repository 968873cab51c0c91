/*
 * Shows the error page reached when a keyfob install fails, offering retry or quit. Retry uses the
 * shared FOB_ERROR_RETRY listener. Quit uses a DispatchingClickListener built from this page.
 * Closing from the toolbar calls quit, which asks the activity for exit confirmation. Unlike the
 * other pages, this one does not listen for state changes.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallFobErrTimeoutBinding
import app.installation.listeners2.DispatchingClickListener
import app.installation.listeners2.InstallButtonClickListener

class PageErrorInstallFail : InstallPage<InstallFobActivity>() {

    private lateinit var errorBinding: FragmentInstallFobErrTimeoutBinding

    override fun getLayout(): Int
        = R.layout.fragment_install_fob_err_timeout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        errorBinding = dataBinding as FragmentInstallFobErrTimeoutBinding
        return errorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarFactory.start(this)
        toolbar.close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                quit()
            }
        })

        // Retry uses a shared listener constant rather than one tied to this page.
        errorBinding.btnRetry.setOnClickListener(InstallButtonClickListener.FOB_ERROR_RETRY)
        errorBinding.btnQuit.setOnClickListener(DispatchingClickListener(this))
    }

    /**
     * Public so it can be reached from outside this class; it does nothing when install is null.
     */
    fun quit() {
        install?.exitConfirmation()
    }

    companion object {
        const val defaultCode = 0
    }
}
