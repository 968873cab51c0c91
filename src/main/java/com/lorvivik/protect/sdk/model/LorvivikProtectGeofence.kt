/*
 * Holds one geofence for a site and user and decides whether it should be registered. Its identity
 * is defined by site, user and triggers only. Instances are filled either by Moshi through the
 * generated adapter or by createInstance. Fields absent from the JSON keep the defaults declared
 * here.
 */
package com.lorvivik.protect.sdk.model

import app.files.BuilderStart
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikProtectGeofence {

    @Json(name = "site_id")
    var siteId = ""
    @Json(name = "user_id")
    var userId = ""
    /**
     * Defaults to MISSING_FOB; OK and MISSING_TAG are the other declared values.
     */
    @Json(name = "fob_deactivation_status")
    var fobDeactivationStatus = MISSING_FOB
    @Json(name = "location_phone_id")
    var locationPhoneId: String? = null

    var latitude = 0.0
    var longitude = 0.0

    var radius = 0

    @Json(name = "trigger_exit")
    var isTriggerExit = false
    @Json(name = "trigger_enter")
    var isTriggerEnter = false

    @Json(name = "use_fob_monitoring")
    var isUseFobMonitoring = false

    fun shouldBeRegistered(): Boolean {
        // Exactly 0.0,0.0 is taken as no coordinates; any nonzero component counts.
        val hasCoordinates = !(latitude == 0.0 && longitude == 0.0)
        val hasValidRadius = radius > MINIMAL_RADIUS
        // The radius must exceed 50 strictly, so 50 fails and 51 passes. Fob monitoring rules out
        // registration, and at least one trigger is required.
        return hasCoordinates && hasValidRadius && !isUseFobMonitoring && (isTriggerExit || isTriggerEnter)
    }

    fun shouldBeRegisteredForKids(): Boolean {
        // Only the radius rule applies here; coordinates, triggers and fob monitoring are ignored.
        val hasValidRadius = radius > MINIMAL_RADIUS
        return hasValidRadius
    }

    override fun equals(other: Any?): Boolean {
        // Coordinates, radius and fob fields are not compared, so two geofences that differ only
        // there are equal. hashCode hashes the same four fields to stay consistent, and changing
        // any of them while the object sits in a hash set breaks lookup.
        if (other is LorvivikProtectGeofence) {
            return other.siteId == siteId && other.userId == userId
                    && other.isTriggerEnter == isTriggerEnter && other.isTriggerExit == isTriggerExit
        }
        return false
    }

    override fun hashCode(): Int {
        var result = siteId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + isTriggerExit.hashCode()
        result = 31 * result + isTriggerEnter.hashCode()

        return result
    }

    override fun toString(): String {
        return BuilderStart.newBuilderWith("Geofence for site ")
                .append(siteId).append(" : ")
                .append(latitude).append(',')
                .append(longitude).append('[')
                .append(radius).append("m] exit:")
                .append(isTriggerExit).append(" / enter:")
                .append(isTriggerEnter).append(" fob:")
                .append(isUseFobMonitoring).append(" fob_deactivation_status:")
                .append(fobDeactivationStatus).append(" location_phone_id:")
                .append(locationPhoneId).toString()
    }

    companion object {
        private const val MINIMAL_RADIUS = 50

        const val OK = "ok"
        const val MISSING_TAG = "missing.tag"
        const val MISSING_FOB = "missing.fob"

        /**
         * Parameters take user before site and enter before exit, unlike the field order, so
         * swapped positional arguments still compile.
         */
        fun createInstance(user_id: String, site_id: String, latitude: Double, longitude: Double,
                           radius: Int, trigger_enter: Boolean, trigger_exit: Boolean,
                           use_fob_monitoring: Boolean, fob_deactivation_status: String,
                           location_phone_id: String?): LorvivikProtectGeofence {

            return LorvivikProtectGeofence().apply {
                this.siteId = site_id
                this.userId = user_id
                this.latitude = latitude
                this.longitude = longitude
                this.radius = radius
                this.isTriggerExit = trigger_exit
                this.isTriggerEnter = trigger_enter
                this.isUseFobMonitoring = use_fob_monitoring
                this.fobDeactivationStatus = fob_deactivation_status
                this.locationPhoneId = location_phone_id
            }
        }

    }
}
