/*
 * Offers the yes/no choice of the unpairing flow. After the view is created, it subscribes to
 * three view-model subjects. Yes slides in RTSRemoteUnpairingOnGoingFragment with the device id,
 * No replaces the screen with the failure fragment, and Quit finishes the activity. The device id
 * arrives in the arguments under "deviceId", the key newInstance writes.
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
 *  Fragment for RTS Remote Unpairing
 */
class RTSRemoteUnpairingManipFragment : LorvivikAbstractFragment() {

    companion object {
        fun newInstance(deviceId:String?): RTSRemoteUnpairingManipFragment {
            val fragment = RTSRemoteUnpairingManipFragment()
            val bundle = Bundle().apply {
                // A null id leaves the bundle empty, so getString returns null and the ongoing
                // step receives null.
                deviceId?.let {
                    putString("deviceId", it)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewModel: RTSRemoteUnpairingManipFragmentViewModel? = null

    private var deviceId: String? = null

    override fun initViewModel(): RTSRemoteUnpairingManipFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingManipFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_manip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This step uses the themed status bar with the primary colour, while the info and failure
        // steps pass false.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        deviceId = arguments?.getString("deviceId")

        viewModel?.onQuitClickEvent?.let { quitClickSubject ->
            subscribe(quitClickSubject, compositeDisposable) { onBackPressedDelegate() }
        }

        // Because these are BehaviorSubjects, a subscriber attached after a click gets the last
        // value immediately and runs the navigation at once.
        viewModel?.onYesClickEvent?.let { yesClickSubject ->
            subscribe(yesClickSubject, compositeDisposable) {
                // Only this branch uses the from-right transition and forwards the device id.
                lorvivikActivity?.changeFragmentFromRight(RTSRemoteUnpairingOnGoingFragment.newInstance(deviceId))
            }
        }

        viewModel?.onNoClickEvent?.let { noClickSubject ->
            subscribe(noClickSubject, compositeDisposable) {
                // The failure fragment is built without arguments, so the device id is not carried
                // into it.
                lorvivikActivity?.changeFragment(RTSRemoteUnpairingManipFailureFragment())
            }
        }
    }

    /**
     * Back, like Quit, finishes the activity rather than returning to the info step.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }
}
