/*
 * Shows the close step of the outdoor siren's manual association from the step3 layout. The close
 * icon goes through the install's exit confirmation, and Next posts "button.next" on the default
 * EventBus, leaving the move to the naming step to the event's handler.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep3Binding

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

/**
 * Close step of the manual association. Next leads to naming the siren.
 */
class Page040_Close : InstallPage<InstallOutdoorSirenActivity>() {

    /**
     * Assigned in onCreateView; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallOutdoorSirenStep3Binding

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoor_siren_step3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast relies on getLayout naming the step3 layout; a different binding class here
        // throws ClassCastException.
        binding = dataBinding as FragmentInstallOutdoorSirenStep3Binding

        // Returns the binding's root rather than the superclass view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close asks for exit confirmation rather than ending the install directly.
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // A null install makes the tap a no-op.
                        install?.exitConfirmation()
                    }
                })

        binding.btnNext.setOnClickListener {
            // Each tap posts a new event, since nothing here disables the button.
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }
}
