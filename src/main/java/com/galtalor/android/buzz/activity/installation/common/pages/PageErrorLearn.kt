/*
 * Shows an error screen with retry and quit buttons and a toolbar that only offers close. Retry
 * goes to the shared ErrorLearnRestart listener and quit goes to a ClickDispatcher bound to this
 * page. The toolbar close calls quit, which leaves the installation without confirmation.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devicesettings.InstallClickListener
import app.ui.actions.ClickDispatcher
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallErrLearnBinding

class PageErrorLearn : InstallPage<AbstractInstallActivity<*, *>>() {

    companion object {
        const val defaultFlag = 0
    }

    private lateinit var binding: FragmentInstallErrLearnBinding

    override fun getLayout(): Int = R.layout.fragment_install_err_learn

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallErrLearnBinding
        // Unlike PageConnect, this page sets up its toolbar in onCreateView, right after the
        // binding is cast.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                quit()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRetry.setOnClickListener(InstallClickListener.ErrorLearnRestart)
        binding.btnQuit.setOnClickListener(ClickDispatcher(this))
    }

    fun quit() {
        // Skips the confirmation that other pages request through exitConfirmation, and does
        // nothing when no install activity is attached.
        install?.exitWithoutConfirmation()
    }

}
