/*
 * Mount-finish page of the outdoor siren install. It builds its view through the base page, then
 * wires a close button and two buttons that only post install events on the default EventBus. What
 * follows each tap is decided by whoever receives these events. The page keeps no state beyond its
 * binding.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenService
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep3FinishBinding

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

/**
 * The siren is mounted. Its sound can be tested from here; Next leads to the auto-protect offer.
 */
class Page130_MountFinish : InstallPage<InstallOutdoorSirenActivity>() {

    private lateinit var binding: FragmentMountOutdoorSirenStep3FinishBinding

    override fun getLayout(): Int {
        return R.layout.fragment_mount_outdoor_siren_step3_finish
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // dataBinding is read only after the base onCreateView has run. The cast holds only while
        // getLayout returns the layout this binding class was generated for.
        binding = dataBinding as FragmentMountOutdoorSirenStep3FinishBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close asks for exit confirmation rather than ending the install directly.
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // install can be null, and then a close tap does nothing.
                        install?.exitConfirmation()
                    }
                })

        binding.btnTestSiren.setOnClickListener {
            // Only the event is posted; this page plays no sound itself.
            InstallEventPoster.postInstallEvent(InstallOutdoorSirenService.EVENT_BUTTON_TEST, EventBus.getDefault())
        }
        binding.btnNext.setOnClickListener {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }
}
