/*
 * Reset page with step index 240 whose next button is rewired from install state. onViewCreated
 * adds nothing, so the button has no listener until the first onStateChanged call; each call then
 * gives it a ViewClickHandler holding the new state and swaps it for a loader while isLoading is
 * true.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import app.analytics.ViewClickHandler
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocError240ResetBinding

/**
 * Resets the camera (through the server when online, over BLE otherwise). The button shows a loader while it runs.
 */
class Page240_Reset : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

    companion object {
        const val stepIndex = 240
    }

    lateinit var binding: FragmentInstallSocError240ResetBinding

    override fun getLayout() = R.layout.fragment_install_soc_error240_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocError240ResetBinding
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStateChanged(newState: InstallSocState) {
        // Returns early when the page has no view or when either widget is missing from it, so
        // states that arrive before onCreateView or after the view is destroyed are ignored.
        val next = view?.findViewById<Button>(R.id.btn_next) ?: return
        val loader = view?.findViewById<ProgressBar>(R.id.btn_next_loader) ?: return
        // In Wi-Fi change mode the button checks the permissions first (the reset needs BLE).
        next.setOnClickListener(ViewClickHandler(newState, this))
        // INVISIBLE rather than GONE keeps the button's space in the layout. With isLoading true
        // the button is INVISIBLE and the loader VISIBLE; with false it is the other way round.
        next.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        loader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }
}
