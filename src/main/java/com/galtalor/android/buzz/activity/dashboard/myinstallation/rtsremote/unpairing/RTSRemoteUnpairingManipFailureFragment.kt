/*
 * Shows the failure screen of the unpairing flow. Its only control path is quit: the view model's
 * quit subject is subscribed once the view exists, and any emission finishes the host activity. It
 * takes no arguments and keeps no device id.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

/**
 *  📜 Description:
 *  Fragment for RTS Remote Unpairing failure
 */
class RTSRemoteUnpairingManipFailureFragment : LorvivikAbstractFragment() {

    private var viewModel: RTSRemoteUnpairingManipFailureFragmentViewModel? = null

    override fun initViewModel(): RTSRemoteUnpairingManipFailureFragmentViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is reused across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingManipFailureFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_manip_failure
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false is passed here, unlike the manip step, which passes true with the primary colour.
        lorvivikActivity?.setStatusBarTheme(false)

        viewModel?.onQuitClickEvent?.let { quitClickSubject ->
            subscribe(quitClickSubject, compositeDisposable) { onBackPressedDelegate() }
        }
    }

    /**
     * Finishing the activity first means back, the close icon and the Quit button all end the
     * whole flow.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }
}
