/*
 * Shows the screen for a fob learn step that timed out. The view comes from the timeout error
 * layout. The toolbar has only a close action, which asks the hosting install activity for exit
 * confirmation. The retry button is handed to a shared listener constant, not to code in this
 * class.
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
import com.galtalor.android.buzz.databinding.FragmentInstallErrTimeoutBinding

import app.installation.listeners2.InstallButtonClickListener

class PageStartLearnTimeout : InstallPage<InstallFobActivity>() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Assigned in onCreateView, so reading it before that call throws an uninitialized-property
     * exception.
     */
    private lateinit var binding: FragmentInstallErrTimeoutBinding

    override fun getLayout(): Int
        = R.layout.fragment_install_err_timeout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The superclass call comes first because dataBinding is read straight after it. The cast
        // fails if the binding does not match this page's layout.
        binding = dataBinding as FragmentInstallErrTimeoutBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // The safe call means nothing happens when no install activity is
                        // attached.
                        install?.exitConfirmation()
                    }
                })

        binding.btnRetry.setOnClickListener(InstallButtonClickListener.FOB_LEARN_TIMEOUT_RETRY)
    }
}
