/*
 * Shows a screen that asks the user to turn on location before geofence setup goes on.
 * initViewModel creates and initialises the view model and also stores it as
 * abstractGeofencingViewModel. While the screen is resumed, a broadcast receiver watches for
 * changes to location providers. When location is on, either at resume or after a change, the flow
 * moves on to onStepCheckGeofenceExists. The OK button calls requestEnablePosition.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.LocationModule
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastListener
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastReceiver
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class GeofencingEnablePositionFragment : AbstractGeofencingSettingsFragment(), PositionSettingBroadcastListener {
    /**
     * Stays null until initViewModel runs. onViewCreated subscribes to clicks through it.
     */
    private var viewModel: GeofencingEnablePositionFragmentViewModel? = null


    companion object {
        fun newInstance(smartActivationTransition: SmartActivationTransition): GeofencingEnablePositionFragment {
            return GeofencingEnablePositionFragment().apply {
                val bundle = Bundle()
                // Stores the transition by its enum name, so it can be passed as a plain string in
                // the fragment arguments.
                bundle.putString("SMART_ACTIVATION_EVENT_ARG", smartActivationTransition.name)
                arguments = bundle
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_geofence_enable_position

    override fun initViewModel(): GeofencingEnablePositionFragmentViewModel? {

        viewModel = ViewModelProvider(this).get(GeofencingEnablePositionFragmentViewModel::class.java)
        // Passes fromSmartActivation so the view model can choose which content text to show.
        viewModel?.init(LorvivikProtect.getData().user, LorvivikProtect.getCurrentSite(), fromSmartActivation)
        abstractGeofencingViewModel = viewModel
        return viewModel
    }

    private var positionReceiver: PositionSettingBroadcastReceiver? = null


    override fun onPause() {
        super.onPause()
        // This matches the registration in onResume, so the receiver is only active while the
        // screen is in the foreground.
        positionReceiver?.let { context?.unregisterReceiver(it) }
    }

    /**
     * The receiver calls this method. A change that turns location off does nothing here.
     */
    override fun onPositionSettingChanged() {
        if (LocationModule.checkLocationActivated(requireContext()))
            onStepCheckGeofenceExists(smartActivationTransition)
    }

    override fun onResume() {
        super.onResume()
        // Handles location that was switched on while the screen was away, since no broadcast
        // reached this fragment then.
        if (LocationModule.checkLocationActivated(requireContext()))
            onStepCheckGeofenceExists(smartActivationTransition)

        // Register position broadcast
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // A new receiver is created on each resume, so the next onPause unregisters the one
        // registered here.
        positionReceiver = PositionSettingBroadcastReceiver()
        positionReceiver?.listener = this
        context?.registerReceiver(positionReceiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is tied to compositeDisposable. Each OK click asks again for position
        // to be enabled.
        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) {
            requestEnablePosition(smartActivationTransition)
        }
    }
}
