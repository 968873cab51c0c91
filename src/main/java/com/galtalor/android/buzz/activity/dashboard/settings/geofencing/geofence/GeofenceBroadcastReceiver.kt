/*
 * Handles geofence transitions delivered through the PendingIntent from GeofenceApiHelper and
 * reports each one to the cloud API. onReceive rejects error events and any transition other than
 * enter or exit. It parses site and user IDs from each triggering geofence's request ID, looks up
 * the site's stored position in GeofenceRepository, and measures the distance from the triggering
 * location. notifyCloud then sends a geofence check with those measurements, and posts an error
 * notification if the request fails for a direction the site has enabled.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheckDetails

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "GeofenceBroadcastRx"
    }

    /**
     * The first ApiParamGeofenceCheck argument is true for enter and false for exit. The trigger
     * flags are read from the repository before sending, and only failures are handled.
     */
    fun notifyCloud(geofenceRepository: GeofenceRepository,
                    context: Context,
                    siteId: String,
                    userId: String,
                    distance: Float,
                    isExit: Boolean,
                    lat: Float,
                    lng: Float,
                    accuracy: Float,
                    lat_site: Float,
                    lng_site: Float,
                    geofence_radius: Float,
                    distance_to_center: Float) {

        val phoneId = Utils.getPhoneId()
        val triggerExit = geofenceRepository.getSiteExitTrigger(siteId)
        val triggerEnter = geofenceRepository.getSiteEnterTrigger(siteId)

        val details = ApiParamGeofenceCheckDetails(distance, lat, lng, accuracy, lat_site, lng_site, geofence_radius, distance_to_center, phoneId)

        val geofenceCheckRequest = LorvivikProtect.api.user.geofenceCheck(siteId, userId, ApiParamGeofenceCheck(!isExit, details))
        geofenceCheckRequest.subscribe(object : ApiCallback<Any>() {
            override fun onApiError(ex: ApiException) {
                // && binds tighter than ||, so this reads: (exit and exit trigger on) or (enter
                // and enter trigger on).
                if (isExit && triggerExit || !isExit && triggerEnter) {
                    NotificationHelper.newGeolocErrorNotification(context)
                }
            }

            override fun getTag(): String {
                return TAG
            }
        })
    }

    override fun onReceive(context: Context, intent: Intent) {

        val geofenceRepository = GeofenceRepository(context)

        // fromIntent gives null for an intent without a geofencing event; the assertion then
        // throws here, outside the try below.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!
        if (geofencingEvent.hasError()) {
            Log.e(TAG, geofenceRepository.getGeofenceErrorString(geofencingEvent.errorCode))
            return
        }

        // Get the transition type.
        val geofenceTransition = geofencingEvent.geofenceTransition
        val isExit = geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
        // An enter event splits only by the enter separator, so an exit-format ID yields one
        // section and is skipped.
        val separator = if (isExit) GeofenceApiHelper.GEOFENCE_EXIT_ID_SEPARATOR_PATTERN else GeofenceApiHelper.GEOFENCE_ENTER_ID_SEPARATOR_PATTERN

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // An exception, such as one from a missing triggering list or location, is logged and
            // stops processing of any remaining geofences in this event.
            try {
                val triggeringGeofences = geofencingEvent.triggeringGeofences!!

                triggeringGeofences.forEach {

                    val geofenceId = it.requestId
                    if (!TextUtils.isEmpty(geofenceId)) {

                        val section = geofenceId!!.split(separator.toRegex()).toTypedArray()

                        // A site or user ID that contains the separator yields more than two
                        // sections, so that geofence is ignored.
                        if (section.size == 2) {

                            val siteId = section[0]
                            val userId = section[1]

                            // A site with no stored location skips to the next geofence.
                            val siteLocationLatLng = geofenceRepository.getSiteGeofenceLocation(siteId) ?: return@forEach

                            val results = FloatArray(1)
                            // results[0] receives the distance in metres. For 1000 m with an
                            // accuracy of 20 m, the distance below is 1000 − 75 − 20 − 400 = 505,
                            // and it goes negative close to the centre.
                            Location.distanceBetween(geofencingEvent.triggeringLocation!!.latitude, geofencingEvent.triggeringLocation!!.longitude, siteLocationLatLng.latitude, siteLocationLatLng.longitude, results)

                            // Distance minus a 75 m offset, the location accuracy and the geofence radius
                            val distance = (results[0] - 75) - geofencingEvent.triggeringLocation!!.accuracy - GeofenceApiHelper.GEOFENCE_EXIT_RADIUS_IN_METERS

                            val lat_site = siteLocationLatLng.latitude.toFloat()
                            val lng_site = siteLocationLatLng.longitude.toFloat()
                            // The exit radius is reported for both transitions; both radius
                            // constants are 400.
                            val floatRadius = GeofenceApiHelper.GEOFENCE_EXIT_RADIUS_IN_METERS.toFloat()
                            val lat = geofencingEvent.triggeringLocation!!.latitude.toFloat()
                            val lng = geofencingEvent.triggeringLocation!!.longitude.toFloat()
                            val accuracy = geofencingEvent.triggeringLocation!!.accuracy
                            val distanceToCenter = results[0]

                            notifyCloud(geofenceRepository, context, siteId, userId, distance, isExit, lat, lng, accuracy, lat_site, lng_site, floatRadius, distanceToCenter)
                        }
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, "Exception unhandled " + ex)
            }
        } else {
            // Log the error.
            Log.e(TAG, "Cannot handle invalid geofence transition type")
        }
    }
}
