/*
 * Drives the location step of a device installation with a two-state machine held in
 * activationStep. Each resume checks the coarse location permission and the network provider: if
 * both are present it posts "permission.button.next", otherwise the step records what is missing.
 * The button action posts a different request for each step. A providers-changed receiver, live
 * between onResume and onPause, advances the page once location is enabled while the step is
 * NEED_ACTIVATION.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastListener
import com.galtalor.android.buzz.common.helper.PositionSettingBroadcastReceiver
import org.greenrobot.eventbus.EventBus

/**
 * Page to enable position. Handle permission asking
 */
abstract class PageBLEDeviceLocationPermission<T : InstallBLEDeviceActivity<*, *>?> : InstallPage<T>(),
        PositionSettingBroadcastListener {

    private var positionReceiver: PositionSettingBroadcastReceiver? = null
    /**
     * Starts at NEED_PERMISSION, so a button press before the first resume with an attached
     * activity requests the permission.
     */
    private var activationStep: LocationActivationStep =
            LocationActivationStep.NEED_PERMISSION

    // Action
    fun onGoToNextPermissionStep() {
        when (activationStep) {
            LocationActivationStep.NEED_PERMISSION -> {
                InstallEventPoster.postInstallEvent("permission.button.request.location",
                        EventBus.getDefault())
            }
            LocationActivationStep.NEED_ACTIVATION -> {
                // Unlike the permission branch, this posts an InstallEvent directly and passes
                // lorvivikActivity as its second argument.
                EventBus.getDefault().post(InstallEvent("activation.button.request.location", lorvivikActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    EventBus.getDefault().post(InstallEvent("permission.button.next", activity))
                } else {
                    // The permission is granted but network location is off, so the next button
                    // press asks for activation instead of permission.
                    activationStep = LocationActivationStep.NEED_ACTIVATION
                }
            } else {
                activationStep = LocationActivationStep.NEED_PERMISSION
            }
        }

        // Deal with position change
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        positionReceiver = PositionSettingBroadcastReceiver()
        positionReceiver!!.setListener(this)
        context?.registerReceiver(positionReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        positionReceiver?.let {
            Log.e(TAG, "unregister position")
            context?.unregisterReceiver(it)
        }
    }

    override fun onPositionSettingChanged() {
        val activity = activity
        if (activity != null) {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Example: the permission is granted and location is off, so onResume sets
                // NEED_ACTIVATION. The user then turns location on, the broadcast arrives, the
                // provider is enabled and the page posts "permission.button.next". If the step is
                // still NEED_PERMISSION, a provider change posts nothing.
                if (activationStep == LocationActivationStep.NEED_ACTIVATION) {
                    EventBus.getDefault().post(InstallEvent("permission.button.next", activity))
                }
            }
        }
    }

    companion object {
        const val TAG = "PageBLEDeviceLocPerm"
    }
}
