/*
 * Shared base for the screens that guide a user through the manual step a device needs during
 * global testing. The device id comes from the arguments and feeds a NeedActionViewModel. The view
 * model is initialised when it is created and again on every event from the current site's
 * websocket, so the screen follows the device's live state. Subclasses supply the help link and a
 * status-received message resource. The base sets up the toolbar back button and the help button,
 * and hides the dashboard's bottom navigation while the screen is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

abstract class NeedActionAbstractFragment : LorvivikAbstractFragment() {

    companion object {
        const val DELAY_SUCCESS_BACK_PRESSED = 2500
        const val DEVICEID = "deviceid"
    }

    @StringRes
    abstract fun getHelpUriRes(): Int

    @StringRes
    abstract fun getStatusReceivedMessageToast(): Int
    override fun getLayout(): Int = R.layout.fragment_global_testing_need_action
    var deviceId: String? = null
    var viewModel: NeedActionViewModel? = null
    var webSocketSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            // A bundle without the key gives an empty string, not null. With no arguments at all,
            // deviceId stays null, and neither initViewModel nor the websocket handler initialises
            // the view model.
            deviceId = it.getString(DEVICEID, "")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription lives from onViewCreated until here, so each recreated view gets a new
        // one and the old one stops updating a view that is gone.
        webSocketSubscription?.dispose()
    }

    /**
     * The host must be a DashboardActivity, or the cast throws. The bottom navigation is shown
     * again on pause and hidden again on resume.
     */
    override fun onPause() {
        super.onPause()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getLorvivikActivity()?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(it)
        }

        view.findViewById<View>(R.id.help)?.setOnClickListener {
            // The help string resource holds a URI, which is opened with ACTION_VIEW by whichever
            // app handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(getHelpUriRes()))))
        }

        // The event's content is ignored: any site event triggers a reload of the device. Events
        // are handled on the main thread because they update the view model that drives the UI.
        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // reload the tested device on each site event
                deviceId?.let { deviceId ->
                    viewModel?.init(LorvivikProtect.getCurrentSite().getDevice(deviceId))
                }
            }
    }

    /**
     * Initialises only if deviceId is already set, which requires onCreateView to have read the
     * arguments first.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(NeedActionViewModel::class.java)

        deviceId?.let { deviceId ->
            viewModel?.init(LorvivikProtect.getCurrentSite().getDevice(deviceId))
        }

        return viewModel
    }
}
