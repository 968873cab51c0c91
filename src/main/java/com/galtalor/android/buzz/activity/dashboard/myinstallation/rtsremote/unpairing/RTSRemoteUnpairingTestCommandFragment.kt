/*
 * Shows the test-command step of RTS remote unpairing and forwards its taps. The close action
 * finishes the hosting activity, and the next action replaces this screen with the unpairing info
 * fragment for the same device. The device id travels only through the fragment arguments, so each
 * step reads it back from there rather than from the view model.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingTestCommandFragment : LorvivikAbstractFragment() {

    private var viewModel: RTSRemoteUnpairingTestCommandFragmentViewModel? = null

    /**
     * Read back from the arguments in onViewCreated; it stays null when newInstance got a null id,
     * and that null is passed on to the next step.
     */
    private  var deviceId: String? = null

    companion object {
        fun newInstance(deviceId: String?): RTSRemoteUnpairingTestCommandFragment {
            return RTSRemoteUnpairingTestCommandFragment().apply {
                arguments = Bundle().apply {
                    deviceId?.let { putString("deviceId", it) }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_test_command
    }

    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        deviceId = arguments?.getString("deviceId")

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }

        viewModel?.onNextClickEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragment(RTSRemoteUnpairingInfoFragment.newInstance(deviceId))
        }

    }

    /**
     * Unlike the ongoing step, no device or site is handed to the view model here, so it supplies
     * only the click events.
     */
    override fun initViewModel(): RTSRemoteUnpairingTestCommandFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingTestCommandFragmentViewModel::class.java)
        return viewModel
    }
}
