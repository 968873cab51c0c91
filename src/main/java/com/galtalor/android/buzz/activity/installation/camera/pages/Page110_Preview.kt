/*
 * Shows the last preview step of camera installation and posts a "button.done" event on EventBus
 * when the user taps either the toolbar done button or the in-page OK button, both routed through
 * done(). The state listener callback swaps those buttons for a loader while the state is loading,
 * and replaces the message text once the state is not in Wi-Fi change mode. The binding is
 * assigned in onCreateView and read by the later callbacks, so they must run after it.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep6Binding
import org.greenrobot.eventbus.EventBus

/**
 * Preview camera and click
 */
class Page110_Preview : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {

    companion object {
        const val pageIndex = 0
    }

    /**
     * action when the user tap on toolbar done button
     */
    fun done() {
        // when we tap on done, we notify the activity
        EventBus.getDefault().post(InstallEvent("button.done", null))
    }

    /**
     * toolbar rules for this page
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        // The toolbar done action shares done() with btnOk, so both post the same event.
        override fun toolbarDone() {
            done()
        }
    }

    /**
     * binding view for current fragment
     */
    private lateinit var binding: FragmentInstallCameraStep6Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentInstallCameraStep6Binding

        ToolbarFactory.start(this)
            .done() // Add the done button
            .build(toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener { done() }
        // The camera frame is hidden as soon as the view is created, and this class never sets it
        // visible again.
        binding.contentFrameCamera.visibility = View.GONE
    }

    /**
     * binding is lateinit, so a state change delivered before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun onStateChanged(newState: InstallCameraState) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the loader shows
        // in its place; toolbar.done may be null, and the safe call then skips it.
        binding.btnOk.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        toolbar.done?.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.btnOkLoader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE

        // When wifiChangeMode is true, the text set by the layout is left as it is.
        if (!newState.wifiChangeMode) binding.text.setText(R.string.installation_completed)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step6
    }


}
