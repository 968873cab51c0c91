/*
 * Shows the key fob closing step and reacts to installation state. While the state reports
 * loading, the next buttons in the page and in the toolbar are hidden and a loader is shown. The
 * toolbar object is kept as a field, not built inline, because onStateChanged has to reach its
 * next view after onViewCreated has built it.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep2Binding

import app.installation.listeners2.InstallButtonClickListener

class Page020_CloseFob : InstallPage<InstallFobActivity>(), InstallStateListener<InstallFobState> {

    companion object {
        const val stepIndex = 0
    }

    private lateinit var binding: FragmentInstallFobStep2Binding

    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // onStateChanged reads this binding, so no state change may arrive before onCreateView has
        // set it.
        binding = dataBinding as FragmentInstallFobStep2Binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(toolbar)
        binding.btnNext.setOnClickListener(InstallButtonClickListener.CLOSE_FOB_NEXT)
    }

    override fun onStateChanged(newState: InstallFobState) {
        // INVISIBLE instead of GONE keeps the layout from shifting when loading toggles.
        binding.btnNext.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        // next may be null, in which case the toolbar is left unchanged.
        toolbar.next?.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE

        binding.btnNextLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout() = R.layout.fragment_install_fob_step2

}
