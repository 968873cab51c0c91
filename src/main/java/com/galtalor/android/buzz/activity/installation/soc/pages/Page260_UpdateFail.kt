/*
 * Page with step index 260, shown after a failed firmware update: it inflates its binding, sets up
 * the toolbar whose close asks for confirmation, and hands its next button to the UPDATE_FAIL_NEXT
 * listener constant.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocError260UpdateFailBinding

/**
 * The firmware update failed: try it again.
 */
class Page260_UpdateFail : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 260
    }

    lateinit var binding: FragmentInstallSocError260UpdateFailBinding

    override fun getLayout() = R.layout.fragment_install_soc_error260_update_fail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast fails unless the layout from getLayout yields a
        // FragmentInstallSocError260UpdateFailBinding in dataBinding.
        binding = dataBinding as FragmentInstallSocError260UpdateFailBinding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // A null install ignores the close tap.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A retry goes through the shared listener constant, and the page itself keeps no state
        // about the failure.
        view.findViewById<Button>(R.id.btn_next).setOnClickListener(InstallPageClickListener.UPDATE_FAIL_NEXT)
    }
}
