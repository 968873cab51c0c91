/*
 * Asks the user a yes-or-no question about the camera's LED and reports the answer to the host
 * install activity as onLedChecked(true) or onLedChecked(false). onCreateView sets up the layout
 * and a toolbar whose close asks for exit confirmation. onViewCreated wires the two answer buttons
 * once binding exists. The page holds no state and leaves the next step to the host.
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
import com.galtalor.android.buzz.databinding.FragmentInstallSocDiag220CheckLedBinding

class Page220_CheckLed : InstallPage<InstallSocActivity>() {

    private lateinit var binding: FragmentInstallSocDiag220CheckLedBinding

    @Suppress("SpellCheckingInspection")
    override fun getLayout() = R.layout.fragment_install_soc_diag220_check_led

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView has to run first because it inflates the layout into dataBinding.
        binding = dataBinding as FragmentInstallSocDiag220CheckLedBinding

        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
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

        // The host comes from the clicked view's context; if that is not an InstallSocActivity,
        // the safe cast yields null and the answer is dropped.
        binding.btnYes.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.onLedChecked(true)
        }
        binding.btnNo.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.onLedChecked(false)
        }
    }
}
