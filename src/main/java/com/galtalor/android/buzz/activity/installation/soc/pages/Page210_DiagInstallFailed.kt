/*
 * Offers two ways forward after a failed diagnostic: Retry asks the host activity to restart the
 * diagnostic, and Help asks it to show diagnostic help. The page keeps no state of its own. Each
 * action goes to the InstallSocActivity found through the clicked view's context, and the toolbar
 * close asks the host for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocDiag210DiagInstallFailedBinding

class Page210_DiagInstallFailed : InstallPage<InstallSocActivity>() {

    private lateinit var binding: FragmentInstallSocDiag210DiagInstallFailedBinding

    @Suppress("SpellCheckingInspection")
    override fun getLayout() = R.layout.fragment_install_soc_diag210_diag_install_failed

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // This cast relies on getLayout's layout producing this binding type once the base
        // onCreateView has inflated it.
        binding = dataBinding as FragmentInstallSocDiag210DiagInstallFailedBinding

        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.install_soc_page_title))
            .build(object : ToolbarFactory.Toolbar() {
                // If no host is attached, closing does nothing.
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        return binding.root
    }

    /**
     * -------------------- VIEW CREATED --------------------
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here, after onCreateView has assigned binding; a click whose context
        // is not an InstallSocActivity is ignored.
        binding.btnRetry.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.restartDiagnostic()
        }
        binding.btnHelp.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.showDiagnosticHelp()
        }
    }
}
