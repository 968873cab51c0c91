/*
 * Screen explaining geofencing limitations, backed by GeofencingLimitationsFragmentViewModel.
 * initViewModel builds the view model from the SDK's current user and site and also hands it to
 * the base class. onViewCreated subscribes to the view model's two click events: help opens a
 * help-center URL in a viewer, and the understood button moves on to the location-permission step
 * for the chosen transition. newInstance stores that transition in the arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class GeofencingLimitationsFragment :
    AbstractGeofencingSettingsFragment() {
    //=================
    // Attributes
    //=================

    private var viewModel: GeofencingLimitationsFragmentViewModel? = null

    //=================
    // Override
    //=================

    override fun initViewModel(): GeofencingLimitationsFragmentViewModel? {
        // The same instance is also assigned to abstractGeofencingViewModel so the base fragment
        // works with this view model.
        viewModel =
            ViewModelProvider(this).get(GeofencingLimitationsFragmentViewModel::class.java).also {
                it.init(LorvivikProtect.getData().user, LorvivikProtect.getCurrentSite())
                abstractGeofencingViewModel = it
            }
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_geofence_limitations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are added to compositeDisposable, which ties their lifetime to the one the
        // base class gives it.
        viewModel?.onHelpClickEvent.subscribe(compositeDisposable) {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(getString(R.string.geofencing_Android_info_help_center_url)) })
        }
        viewModel?.onBtnUnderstoodClickedEvent.subscribe(compositeDisposable) {
            // Continues the flow with the inherited smartActivationTransition.
            onStepRequestLocationPermission(smartActivationTransition)
        }
    }

    companion object {
        const val TAG = "GeoLimitationsFgt"

        fun newInstance(
            smartActivationTransition: SmartActivationTransition = SmartActivationTransition.NONE
        ): GeofencingLimitationsFragment {
            return GeofencingLimitationsFragment().apply {
                arguments = Bundle().apply {
                    // Stored as the enum name string, so a reader must use this key and convert it
                    // back with valueOf; the default is NONE.
                    putString("SMART_ACTIVATION_EVENT_ARG", smartActivationTransition.name)
                }
            }
        }
    }
}
