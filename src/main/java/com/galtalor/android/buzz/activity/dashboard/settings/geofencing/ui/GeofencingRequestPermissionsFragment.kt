/*
 * Shows the location-permission step of geofencing setup. initViewModel gets the view model, gives
 * it the current user, site and fromSmartActivation flag, and shares the same instance with the
 * base class. Each resume creates a new disposable set and subscribes the OK-button event in it,
 * so that a click calls requestLocationPermission. If permission is already held, the resume skips
 * straight to the location-enabled check. Each pause disposes that set, so click handling stops
 * while the screen is not resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.LocationModule
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GeofencingRequestPermissionsFragment : AbstractGeofencingSettingsFragment() {

    private var viewModel: GeofencingRequestPermissionsFragmentViewModel? = null

    override fun initViewModel(): GeofencingRequestPermissionsFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(GeofencingRequestPermissionsFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.data.user, LorvivikProtect.getCurrentSite(), fromSmartActivation)
        // The same instance goes into the base class field, so the base class and this fragment
        // work on one view model.
        abstractGeofencingViewModel = viewModel
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_geofence_request_permissions
    }

    override fun onPause() {
        super.onPause()
        // This ends the OK-button subscription; onResume replaces the set before subscribing
        // again.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable immediately disposes anything added to it later, so each
        // resume needs a fresh one, and the button is subscribed to again in it.
        compositeDisposable = CompositeDisposable()
        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) {
            requestLocationPermission(smartActivationTransition)
        }
        // On any resume where permission is already held, the flow moves on without waiting for
        // the button.
        if (LocationModule.isLocationPermissionForGeofencingGranted(context))
            onStepCheckLocationEnabled(smartActivationTransition)
    }

    companion object {
        fun newInstance(smartActivationTransition: SmartActivationTransition) =
            GeofencingRequestPermissionsFragment().apply {
                arguments = Bundle().apply {
                    // The transition is stored as the enum's name string under this key.
                    putString("SMART_ACTIVATION_EVENT_ARG", smartActivationTransition.name)
                }
            }
    }
}
