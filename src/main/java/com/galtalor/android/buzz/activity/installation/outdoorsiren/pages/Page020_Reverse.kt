/*
 * Shows the reverse step of the outdoor siren install and reports the user's choices as install
 * events instead of moving on itself. onCreateView keeps the step1 binding. onViewCreated wires
 * the toolbar close to the activity's exit confirmation and Next to a "button.next" event.
 * onStateChanged then toggles the progress and Next on each state it receives.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep1Binding

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

/**
 * Reverse step: the site is put in learning mode while the user reverses the siren; learn.ok leads
 * to the success page. Next (manual association) is offered once the learning mode has started.
 */
class Page020_Reverse : InstallPage<InstallOutdoorSirenActivity>(), InstallStateListener<InstallOutdoorSirenState> {

    /**
     * Set in onCreateView. The activity hands a state on only once the page's view exists, so
     * onStateChanged finds the binding assigned.
     */
    private lateinit var binding: FragmentInstallOutdoorSirenStep1Binding

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoor_siren_step1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast holds only while the layout from getLayout generates this binding type;
        // otherwise it throws ClassCastException.
        binding = dataBinding as FragmentInstallOutdoorSirenStep1Binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        binding.btnNext.setOnClickListener {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }

    /**
     * The progress shows while the install request runs, Next once learning has started.
     */
    override fun onStateChanged(newState: InstallOutdoorSirenState) {
        // Both views follow the same flag in opposite ways: isLoading true shows the progress and
        // hides Next, and false does the reverse, so the two are never shown together.
        binding.progress.visibility = if (newState.isLoading) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (newState.isLoading) View.GONE else View.VISIBLE
    }
}
