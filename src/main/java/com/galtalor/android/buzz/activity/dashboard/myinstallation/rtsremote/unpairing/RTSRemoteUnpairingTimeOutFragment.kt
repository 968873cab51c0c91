/*
 * Shows the unpairing time-out screen and turns its view model's quit and retry events into
 * navigation. The device id travels through the fragment arguments: newInstance stores it,
 * onViewCreated reads it back, and a retry passes it to a new ongoing-unpairing fragment. The
 * subscriptions are made only if initViewModel has already set viewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingTimeOutFragment : LorvivikAbstractFragment() {
    private var viewModel: RTSRemoteUnpairingTimeOutFragmentViewModel? = null
    private var deviceId: String? = null

    override fun initViewModel(): RTSRemoteUnpairingTimeOutFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingTimeOutFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_rts_remote_unpairing_timeout

    /**
     * Closes the whole host activity, not just this fragment, then hands on to the base handling
     * and returns its result.
     */
    override fun onBackPressedDelegate(): Boolean {
        getLorvivikActivity()?.finish()
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLorvivikActivity()?.setStatusBarTheme(isStatusBarTextWhite = false)

        deviceId = arguments?.getString("deviceId")

        viewModel?.let { viewModel ->
            viewModel.onQuitClickEvent.subscribe(compositeDisposable) {
                onBackPressedDelegate()
            }

            viewModel.onRetryClickEvent.subscribe(compositeDisposable) {
                // Retry slides back to the ongoing step with the same deviceId, which may be null.
                getLorvivikActivity()?.changeFragmentFromLeft(
                        RTSRemoteUnpairingOnGoingFragment.newInstance(deviceId))
            }
        }
    }

    companion object {
        fun newInstance(deviceId: String?): RTSRemoteUnpairingTimeOutFragment {
            val fragment = RTSRemoteUnpairingTimeOutFragment()

            val bundle = Bundle()
            // A null id leaves the key out of the bundle, so the later getString("deviceId")
            // returns null.
            deviceId?.let {
                bundle.putString("deviceId", it)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
