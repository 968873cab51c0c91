/*
 * Shows the warning step of the unpairing flow. Once the view exists, it subscribes to the view
 * model's Next and Quit subjects. Next swaps in RTSRemoteUnpairingManipFragment with the same
 * device id, and Quit finishes the host activity. The id travels in the fragment arguments under
 * "deviceId", the key both newInstance and onViewCreated use.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingInfoFragment : LorvivikAbstractFragment() {

    companion object {
        fun newInstance(deviceId:String?): RTSRemoteUnpairingInfoFragment {
            val fragment = RTSRemoteUnpairingInfoFragment()
            val bundle = Bundle().apply {
                // A null id writes no entry, so getString later yields null and the next step also
                // receives null.
                deviceId?.let {
                    putString("deviceId", it)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewModel: RTSRemoteUnpairingInfoFragmentViewModel? = null

    private var deviceId: String? = null

    override fun initViewModel(): RTSRemoteUnpairingInfoFragmentViewModel? {
        viewModel = ViewModelProvider(this)[RTSRemoteUnpairingInfoFragmentViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // The id is read here rather than in newInstance, so it is set before either click handler
        // can forward it.
        deviceId = arguments?.getString("deviceId")

        // Subscriptions are tied to compositeDisposable. Because these are BehaviorSubjects, a
        // subscriber attached after a click receives that last value at once.
        viewModel?.onQuitClickEvent?.let { quitClickSubject ->
            subscribe(quitClickSubject, compositeDisposable) { onBackPressedDelegate() }
        }

        viewModel?.onNextClickEvent?.let { nextClickSubject ->
            subscribe(nextClickSubject, compositeDisposable) { lorvivikActivity?.changeFragment(RTSRemoteUnpairingManipFragment.newInstance(deviceId)) }
        }
    }

    /**
     * The activity is finished before the base call, so going back from this step leaves the whole
     * flow, not just this fragment.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }
}
