package com.galtalor.android.buzz.common.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Location permissions and the phone's location setting, as geofencing needs them. */
object LocationModule {

    fun isFineLocationPermissionGranted(context: Context?): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Geofences fire in the background, which from Android 10 takes the background permission too. */
    fun isLocationPermissionForGeofencingGranted(context: Context?): Boolean =
        isFineLocationPermissionGranted(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)

    /** True when the phone's location is switched on. */
    fun checkLocationActivated(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
