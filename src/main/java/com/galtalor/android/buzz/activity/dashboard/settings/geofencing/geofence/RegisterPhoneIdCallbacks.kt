package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

import android.util.Log

/**
 * Outcome callbacks of the local geofence registration done while a site's geofence is saved for
 * this phone (GeofenceRepository.addSiteGeofence): success needs nothing more, a failure is only
 * logged, since the geofence check goes on either way.
 */
class RegisterPhoneIdSuccess private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = RegisterPhoneIdSuccess()
    }
}

class RegisterPhoneIdFailure private constructor() : () -> Unit {
    override fun invoke() {
        Log.e("GeofenceRepository", "error while adding geofence")
    }

    companion object {
        @JvmField
        val instance = RegisterPhoneIdFailure()
    }
}
