/*
 * Derives the geofencing state from the location permission and whether location is enabled, and
 * maps that state to a status string.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.LocationModule

enum class GeofenceState {
    WAITING_FOR_LOCATION_PERMISSION,
    WAITING_FOR_POSITION_ENABLING,
    RUNNING
}

fun GeofenceRepository.getGeofenceState(): GeofenceState {
    // Permission is checked first, so without it the state is WAITING_FOR_LOCATION_PERMISSION
    // whatever the location setting is.
    return if (LocationModule.isLocationPermissionForGeofencingGranted(context)) {
        if (LocationModule.checkLocationActivated(context)) {
            GeofenceState.RUNNING
        } else {
            GeofenceState.WAITING_FOR_POSITION_ENABLING
        }
    } else {
        GeofenceState.WAITING_FOR_LOCATION_PERMISSION
    }
}

@StringRes
fun GeofenceRepository.getGeofenceStateDescription(): Int {
    return when(getGeofenceState()) {
        GeofenceState.RUNNING -> R.string.geofencing_Android_state_running
        // Both waiting states share one string, so the position-enabling text also shows when
        // permission is missing.
        GeofenceState.WAITING_FOR_POSITION_ENABLING,
        GeofenceState.WAITING_FOR_LOCATION_PERMISSION,
        -> R.string.geofencing_Android_state_waiting_for_position_enabling
    }
}
