/*
 * Shows a screen asking the user to move one device, then listens on the current site's web-socket
 * stream for a status message from that device. Subclasses supply the view model, the help link
 * and the confirmation text, and the device id arrives in the fragment arguments under DEVICEID.
 * When a WsMsgDeviceStatus with a matching id arrives, it is handled on the main thread: a
 * persistent snackbar is shown and the activity goes back after DELAY_SUCCESS_BACK_PRESSED. The
 * subscription lives from onViewCreated to onDestroyView, and the bottom navigation is hidden only
 * while the fragment is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.mss.sdk.Galtalor
import com.galtalor.android.mss.sdk.model.WsMsgDeviceStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Asks the user to move a given sensor and waits for its status message
 */
abstract class MoveDeviceAbstractFragment : LorvivikAbstractFragment() {
    /**
     * Compared with the id of each incoming status message; stays null when the fragment has no
     * arguments.
     */
    private var deviceId: String? = null
    /**
     * Kept so onDestroyView can end the subscription, which would otherwise keep reacting to
     * messages after the view is gone.
     */
    private var webSocketDisposable: Disposable? = null
    /**
     * Assigned by each subclass in initViewModel.
     */
    protected var viewModel: MoveDeviceViewModel? = null
    override fun getLayout(): Int = R.layout.fragment_global_testing_move_device

    @get:StringRes
    abstract val helpUriRes: Int

    @get:StringRes
    abstract val statusReceivedMessageToast: Int

    override fun onDestroyView() {
        super.onDestroyView()
        // Null if onViewCreated never subscribed.
        if (webSocketDisposable != null) {
            webSocketDisposable!!.dispose()
        }
    }

    /**
     * Undoes the hiding done in onResume, so other screens get the bottom navigation back.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // An absent key yields an empty string rather than null.
            deviceId = arguments!!.getString(DEVICEID, "")
        }
        val toolbar = lorvivikActivity
        if (toolbar != null) {
            ToolbarHelper.startNewToolbar(toolbar)
            ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(toolbar)
        }
        view.findViewById<View>(R.id.help)!!.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(helpUriRes)))) }
        // Once the device reports its status, show a message and go back after a delay
        webSocketDisposable = Galtalor.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wsMsg ->
                    if (wsMsg is WsMsgDeviceStatus && TextUtils.equals(deviceId, wsMsg.getDeviceId())) {
                        val activity = lorvivikActivity
                        if (activity != null) {

                            activity.snackbarInfo(getString(statusReceivedMessageToast))
                            activity.snackBarShouldPersist = true
                            // The back step waits DELAY_SUCCESS_BACK_PRESSED so the snackbar can
                            // be read before the screen closes.
                            postDelayedSafe({
                                activity.onBackPressedSafe()
                            }, DELAY_SUCCESS_BACK_PRESSED)
                        }
                    }
                }
    }

    companion object {

        /**
         * Argument key written by both getInstance factories and read in onViewCreated.
         */
        const val DEVICEID = "deviceid"
        const val DELAY_SUCCESS_BACK_PRESSED = 2500
    }
}
