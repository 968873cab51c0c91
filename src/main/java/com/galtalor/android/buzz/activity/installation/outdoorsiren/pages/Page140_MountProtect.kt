/*
 * Shows the last mounting page of the outdoor siren flow and posts the user's choice as an install
 * event, leaving the service to decide what follows. onCreateView keeps the step4 binding.
 * onViewCreated sets a close toolbar that leads to the activity's exit confirmation, then wires
 * the two buttons by id.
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
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep4Binding

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

/**
 * Last mount page: auto-protect (button.yes) sets the siren up through the service, which then
 * ends the installation; Next ends it directly.
 */
class Page140_MountProtect : InstallPage<InstallOutdoorSirenActivity>() {

    private lateinit var binding: FragmentMountOutdoorSirenStep4Binding

    override fun getLayout(): Int {
        return R.layout.fragment_mount_outdoor_siren_step4
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast expects the layout from getLayout to produce this binding type.
        binding = dataBinding as FragmentMountOutdoorSirenStep4Binding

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

        // The binding of this layout holds no view fields, so the buttons are looked up.
        view.findViewById<View>(R.id.btn_autoprotect).setOnClickListener {
            // The page only posts the event name; what happens next depends on what the service's
            // current step binds to it.
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }
        // Like btn_autoprotect, btn_next must exist in the step4 layout, because a null from
        // findViewById throws when setOnClickListener is called on it.
        view.findViewById<View>(R.id.btn_next).setOnClickListener {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }
}
