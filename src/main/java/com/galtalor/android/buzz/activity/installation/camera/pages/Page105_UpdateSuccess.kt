/*
 * Shows a completion page in the camera install flow, with a toolbar close button that asks
 * install for exit confirmation and a done button that reports completion over EventBus.
 * onCreateView assigns the binding and builds the toolbar, and onViewCreated then wires the done
 * button, so the binding must exist before the listener is set.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentUpdateAioStep1Binding
import org.greenrobot.eventbus.EventBus

/**
 * Update success description
 */
class Page105_UpdateSuccess : InstallPage<InstallCameraActivity>() {
    companion object {
        const val pageIndex = 0
    }

    /**
     * binding view for current fragment
     */
    private lateinit var binding: FragmentUpdateAioStep1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The `as` cast throws ClassCastException unless dataBinding is a
        // FragmentUpdateAioStep1Binding, so it has to stay in step with the layout returned by
        // getLayout.
        binding = dataBinding as FragmentUpdateAioStep1Binding

        // init the toolbar
        ToolbarFactory.start(this)
            .close() // Add the close button
            .title(getString(R.string.install_device_camera)) // Set the title of the page
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // when tapping on close, we ask for exit confirmation and then close the activity
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickListener {
            // Posts a "button.done" event with no payload on the default bus; this page does not
            // navigate by itself.
            EventBus.getDefault().post(InstallEvent("button.done", null))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_update_aio_step1
    }
}
