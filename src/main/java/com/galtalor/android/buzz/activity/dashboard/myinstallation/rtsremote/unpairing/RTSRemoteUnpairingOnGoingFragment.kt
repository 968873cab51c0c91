/*
 * Shows the in-progress step of unpairing an RTS remote and reacts to its outcome. initViewModel
 * reads the device id from the arguments, looks the device up in the current site and hands both
 * to the view model, whose init requests the deletion. onViewCreated then subscribes to the quit,
 * success and API error events. Success closes the activity with RESULT_OK after a short delay,
 * while an API error replaces this screen with the time-out fragment for the same device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect

class RTSRemoteUnpairingOnGoingFragment: LorvivikAbstractFragment() {
    private var viewModel: RTSRemoteUnpairingOnGoingFragmentViewModel? = null

    var deviceId: String? = null

    companion object {
        fun newInstance(deviceId: String?): RTSRemoteUnpairingOnGoingFragment {
            return RTSRemoteUnpairingOnGoingFragment().apply {
                arguments = Bundle().apply {
                    // A null id adds no key, so getString later returns null and initViewModel
                    // skips the view model init, meaning no deletion is requested.
                    deviceId?.let { putString("deviceId", it) }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_ongoing
    }

    /**
     * Closes the hosting activity, then still returns whatever the base delegate decides.
     */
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

        viewModel?.unpairingSuccess?.subscribe(compositeDisposable) {
            lorvivikActivity?.snackbarSuccess(R.string.toast_RTS_cancellation_success, Snackbar.LENGTH_SHORT)
            lorvivikActivity?.setResult(Activity.RESULT_OK)
            // The 2000 ms delay leaves the short success snackbar on screen before the activity
            // finishes; the ?. skips finish if lorvivikActivity is null by then.
            Handler(Looper.getMainLooper()).postDelayed({ lorvivikActivity?.finish() }, 2000L)
        }

        viewModel?.apiErrorEvent?.subscribe(compositeDisposable) {
            // The device id read from the arguments is forwarded to the time-out screen.
            lorvivikActivity?.changeFragment(RTSRemoteUnpairingTimeOutFragment.newInstance(deviceId))
        }

    }

    override fun initViewModel(): RTSRemoteUnpairingOnGoingFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingOnGoingFragmentViewModel::class.java)
        deviceId = arguments?.getString("deviceId")
        // The device is looked up by id in the current site; if there is no site, the view model
        // still gets init with null device and site.
        deviceId?.let { deviceId ->
            val currentSite = LorvivikProtect.getCurrentSite()
            viewModel?.init(currentSite?.getDataModelDevice(deviceId), currentSite)
        }
        return viewModel
    }
}
