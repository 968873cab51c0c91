/*
 * Shows the install page of the extender flow and switches its views as the install state changes.
 * Setup follows the same pattern as the setup page: the binding comes from the base class in
 * onCreateView, toolbar close goes to exit confirmation, and the next button goes to a shared
 * install click handler. onStateChanged reads installSituation and toggles two containers, a
 * progress wheel and the next button. It reads binding, so it must not run before onCreateView has
 * assigned it.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep2Binding
import app.devicesettings.InstallClickListener

class Page030_Install : InstallPage<InstallExtenderActivity>(), InstallStateListener<InstallExtenderState> {
    private lateinit var binding: FragmentInstallExtenderStep2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentInstallExtenderStep2Binding
        return binding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_extender_step2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        binding.btnNext.setOnClickListener(InstallClickListener.InstallNext)
    }

    override fun onStateChanged(newState: InstallExtenderState) {
        // Only these three situations change views; any other value leaves every visibility as the
        // previous state set it.
        when (newState.installSituation) {
            // While the API call runs, the content is hidden entirely and only the progress
            // container shows.
            InstallExtenderState.InstallSituation.CALL_API -> {
                binding.contentContainer.visibility = View.GONE
                binding.progressContainer.visibility = View.VISIBLE
            }
            InstallExtenderState.InstallSituation.WAIT_FOR_WS -> {
                binding.contentContainer.visibility = View.VISIBLE
                binding.progressContainer.visibility = View.GONE

                binding.progressWheel.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while the
                // wheel spins, until SHOW_NEXT makes it visible again.
                binding.btnNext.visibility = View.INVISIBLE
            }
            InstallExtenderState.InstallSituation.SHOW_NEXT -> {
                binding.contentContainer.visibility = View.VISIBLE
                binding.progressContainer.visibility = View.GONE

                binding.progressWheel.visibility = View.INVISIBLE
                binding.btnNext.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
}
