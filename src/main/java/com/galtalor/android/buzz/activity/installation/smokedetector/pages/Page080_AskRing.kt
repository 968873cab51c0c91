/*
 * Fragment for the step that asks whether the detector rang. The InstallPage base inflates the
 * layout, and this class adds a close-only toolbar titled with the install label. Install state
 * updates from the host arrive through InstallStateListener and are handed to the view model,
 * which chooses the question text. The view model is created in initViewModel and kept in a field
 * so those updates can reach it.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page080_AskRing : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

    /**
     * Closing asks the activity to confirm the exit. If install is null, the tap does nothing.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    /**
     * Stays null until initViewModel runs, so any state update before then is dropped by the safe
     * call in onStateChanged.
     */
    private var viewModel : Page080_AskRingViewModel?= null



    override fun getLayout(): Int
        = R.layout.fragment_install_sd_step_ring

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates getLayout(), and the toolbar is built afterwards on this
        // fragment.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the provider returns the same instance while the fragment's
        // store lives.
        this.viewModel = ViewModelProvider(this)[Page080_AskRingViewModel::class.java]
        return this.viewModel
    }

    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        this.viewModel?.onStateChanged(newState)
    }
}
