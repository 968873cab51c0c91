/*
 * Registers and unregisters geofences with the Google Play services geofencing client, based on a
 * list of site/user descriptors. insertGeofencesIntoGoogleAPI turns each descriptor into up to two
 * circular geofences, one for exit and one for enter. Each request ID joins the site ID and user
 * ID with a separator that depends on the direction. Registration and bulk removal both use the
 * one cached broadcast PendingIntent, so GeofenceBroadcastReceiver gets the transitions and
 * removeAllGeofencesFromGoogleAPI clears what that intent registered. removeGeofenceFromGoogleAPI
 * removes one site/user pair by rebuilding both request IDs.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.galtalor.android.buzz.common.helper.LocationModule
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence

class GeofenceApiHelper {

    companion object {

        const val TAG = "GeofenceApiHelper"

        /**
         * Differs from the exit separator, so the receiver, which splits by the separator matching
         * the transition, only parses IDs of the matching direction.
         */
        const val GEOFENCE_ENTER_ID_SEPARATOR_PATTERN = "#//#"

        /**
         * Site "S1" and user "U1" give the exit request ID "S1/##/U1".
         */
        const val GEOFENCE_EXIT_ID_SEPARATOR_PATTERN = "/##/"

        /**
         * The Geofence's exit radius on device
         */
        const val GEOFENCE_EXIT_RADIUS_IN_METERS = 400

        /**
         * The Geofence's enter radius on device
         */
        const val GEOFENCE_ENTER_RADIUS_IN_METERS = 400

        /**
         * Replaces the registered geofences with those built from spGeofences and reports the
         * outcome through one of the callbacks. The annotation only silences the lint warning; the
         * runtime permission check below guards the add call.
         */
        @SuppressLint("MissingPermission")
        fun insertGeofencesIntoGoogleAPI(context: Context,
                                         spGeofences: ArrayList<LorvivikProtectGeofence>,
                                         onSuccess: () -> Unit = {},
                                         onError: () -> Unit = {}) {

            // Make sure you've already removed any Geofences previously added.
            removeAllGeofencesFromGoogleAPI(context)

            val geofencingClient = LocationServices.getGeofencingClient(context)

            val mGeofenceList: java.util.ArrayList<Geofence> = java.util.ArrayList()

            // A descriptor with both flags set yields two geofences with the same centre and
            // radius but different IDs and transition types; one with neither flag yields none.
            for (geofencesDescriptor in spGeofences) {
                if (geofencesDescriptor.isTriggerExit) {

                    val exitId = geofencesDescriptor.siteId + GEOFENCE_EXIT_ID_SEPARATOR_PATTERN + geofencesDescriptor.userId
                    val geo = geofencesDescriptor.let {
                        // Radius 400 m as a float, loitering delay of 10000 ms, and no expiry, so
                        // the geofence stays registered until it is removed.
                        Geofence.Builder().setRequestId(exitId).setCircularRegion(geofencesDescriptor.latitude, geofencesDescriptor.longitude, GEOFENCE_EXIT_RADIUS_IN_METERS.toFloat()).setLoiteringDelay(10000).setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    }

                    mGeofenceList.add(geo.build())
                }
                if (geofencesDescriptor.isTriggerEnter) {
                    val exitId = geofencesDescriptor.siteId + GEOFENCE_ENTER_ID_SEPARATOR_PATTERN + geofencesDescriptor.userId
                    val geo = geofencesDescriptor.let {
                        Geofence.Builder().setRequestId(exitId).setCircularRegion(geofencesDescriptor.latitude, geofencesDescriptor.longitude, GEOFENCE_ENTER_RADIUS_IN_METERS.toFloat()).setLoiteringDelay(10000).setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    }

                    mGeofenceList.add(geo.build())
                }
            }

            // If no descriptor asked for any transition, success is reported without contacting
            // the API, after the removal request above.
            if (mGeofenceList.isEmpty()) {
                onSuccess.invoke()
            } else {
                if (LocationModule.isFineLocationPermissionGranted(context)) {
                    // An initial trigger of 0 sets no initial-trigger flag, so a device already
                    // inside a region when it is registered gets no immediate enter event.
                    val geofencingRequest = GeofencingRequest.Builder()
                            .setInitialTrigger(0)
                            .addGeofences(mGeofenceList)
                            .build()

                    geofencingClient.addGeofences(geofencingRequest, getPendingIntent(context)).addOnSuccessListener {
                        Log.e(TAG, "[Geofence][run] Pending intent successfully sent")
                        onSuccess.invoke()
                    }.addOnFailureListener {
                        Log.e(TAG, "[Geofence][run] Pending intent sent failure / intent message is : ${it.message}")
                        onError.invoke()
                    }
                } else {
                    onError.invoke()
                    Log.e(TAG, "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences")
                }
            }
        }

        /**
         * Removes every geofence registered with the shared PendingIntent; both callbacks default
         * to no-ops.
         */
        fun removeAllGeofencesFromGoogleAPI(context: Context,
                                            onSuccess: () -> Unit = {},
                                            onError: () -> Unit = {}) {
            val geofencingClient = LocationServices.getGeofencingClient(context)

            geofencingClient.removeGeofences(getPendingIntent(context)).addOnSuccessListener {
                onSuccess.invoke()
            }.addOnFailureListener {
                onError.invoke()
            }
        }

        /**
         * Rebuilds both request IDs exactly as insertGeofencesIntoGoogleAPI formats them and sends
         * both, even for a pair registered for only one direction.
         */
        fun removeGeofenceFromGoogleAPI(context: Context,
                                        site_id: String,
                                        user_id: String,
                                        onSuccess: () -> Unit,
                                        onError: () -> Unit) {

            val geofencingClient = LocationServices.getGeofencingClient(context)

            // Removing only the selected site/user geofences
            val siteUserExitBuffer = StringBuilder()
            siteUserExitBuffer.append(site_id)
            siteUserExitBuffer.append(GEOFENCE_EXIT_ID_SEPARATOR_PATTERN)
            siteUserExitBuffer.append(user_id)

            val siteUserEnterBuffer = StringBuilder()
            siteUserEnterBuffer.append(site_id)
            siteUserEnterBuffer.append(GEOFENCE_ENTER_ID_SEPARATOR_PATTERN)
            siteUserEnterBuffer.append(user_id)

            val listIds = ArrayList<String>()
            listIds.add(siteUserExitBuffer.toString())
            listIds.add(siteUserEnterBuffer.toString())

            geofencingClient.removeGeofences(listIds).addOnSuccessListener {
                onSuccess.invoke()
            }.addOnFailureListener {
                onError.invoke()
            }
        }

        /**
         * Cached in the companion so that add and remove requests pass the same intent.
         */
        private var geofencePendingIntent: PendingIntent? = null

        private fun getPendingIntent(context: Context): PendingIntent {

            if (geofencePendingIntent == null) {
                val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
                // An explicit receiver intent with request code 0; FLAG_UPDATE_CURRENT reuses a
                // matching existing PendingIntent and updates its extras.
                geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            return geofencePendingIntent!!
        }
    }
}
