/*
 * Keeps the phone's geofences per site in private shared preferences as one Moshi JSON map from
 * site id to geofence list, and pushes the whole stored set to Google's geofencing through
 * GeofenceApiHelper. Adding and removing geofences always loads the map, changes it, writes it
 * back and then syncs with Google, so the stored JSON is the source for each registration. Server
 * calls go through the SDK API: one reports the site location and forces a presence check, another
 * updates the site user. Lookups read the first matching stored geofence for a site. A foreground
 * service is started or stopped from a preference flag and whether any geofence is stored.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.annotation.Nullable
import androidx.core.content.edit
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground.GeofenceForegroundHelper
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground.GeofenceForegroundService
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.LocationModule
import com.galtalor.android.buzz.common.helper.isServiceRunningInForeground
import com.galtalor.android.buzz.common.helper.userHasFob
import com.galtalor.android.buzz.common.helper.userHasFobAndSiteHasEntryTag
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofencesMapWrapper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterGeofence
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheckDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Every read and write goes through the given context to the same preferences file with no
 * in-memory cache, so each call sees what the last write saved.
 */
class GeofenceRepository(val context: Context) {

    companion object {
        /**
         * Public name of the preferences file that holds both keys below.
         */
        const val GEOFENCE_PREFS_NAME = "somfyprotect.GEOFENCE_FILE"

        /**
         * Key of the JSON-encoded map from site id to that site's geofences.
         */
        private const val CURRENT_GEOFENCES_LIST = "CURRENT_GEOFENCES"
        /**
         * Key of the boolean written by invalidateForegroundService.
         */
        private const val GEOFENCE_OPTIMIZE = "GEOFENCE_OPTIMIZE"
    }

    @JvmOverloads
    fun addSiteGeofence(
        registerEnter: Boolean,
        registerExit: Boolean,
        siteId: String,
        userId: String,
        position: LatLng?,
        onSuccess: () -> Unit = { },
        onError: () -> Unit = {}
    ) {
        // The exit geofence is handled before the enter one, so when both are saved a site's list
        // reads exit then enter, which getGeofenceForSite relies on. A null from createGeofence
        // (blank id or no position) leaves storage unchanged.
        createGeofence(siteId, userId, position, true)?.let {
            if (registerExit) {
                saveGeofence(it)
            } else {
                removeGeofenceForSite(siteId, it)
            }
        }
        createGeofence(siteId, userId, position, false)?.let {
            if (registerEnter) {
                saveGeofence(it)
            } else {
                removeGeofenceForSite(siteId, it)
            }
        }
        // The full stored set, not just this site's, is handed to Google, and this happens even
        // when neither geofence could be built.
        GeofenceApiHelper.insertGeofencesIntoGoogleAPI(context, getAllGeofences(), onSuccess, onError)
    }

    fun createGeofence(
        siteId: String,
        userId: String,
        position: LatLng?,
        isExit: Boolean
    ): LorvivikProtectGeofence? {
        // Each call builds a geofence with exactly one trigger: isExit true gives enter false and
        // exit true, isExit false gives the reverse.
        if (siteId.isNotBlank() && userId.isNotBlank() && position != null) {
            return LorvivikProtectGeofence.createInstance(
                userId,
                siteId,
                position.latitude,
                position.longitude,
                400,
                !isExit,
                isExit,
                false,
                "",
                Utils.getPhoneId()
            )
        }

        return null
    }

    /**
     * The returned Single emits the geofence-check response. Local geofences are only registered
     * after the server accepts the new location.
     */
    fun registerPhoneId(
        geofence: LorvivikProtectGeofence,
        s: LorvivikProtectSite,
        userId: String
    ): Single<Any> {
        return LorvivikProtect.getApi().user
            .location(
                s.siteId,
                userId,
                UpdaterGeofence()
                    .setLatitude(geofence.latitude)
                    .setLongitude(geofence.longitude)
                    .setTriggerEnter(geofence.isTriggerEnter)
                    .setTriggerExit(geofence.isTriggerExit)
                    .setLocationPhoneId(Utils.getPhoneId())
            )
            .flatMap {
                // Runs inside flatMap, so the local save and Google registration happen on
                // whichever thread the location call emits on, before the check request is built.
                addSiteGeofence(
                    registerEnter = true,
                    registerExit = true,
                    siteId = s.siteId,
                    userId = userId,
                    position = LatLng(geofence.latitude, geofence.longitude),
                    onSuccess = {},
                    onError = { Log.e("GeofenceRepository", "error while adding geofence") }
                )
                // Force check IN/OUT
                val details = ApiParamGeofenceCheckDetails(geofence.latitude, geofence.longitude, Utils.getPhoneId())
                Log.d("GeofenceRepository", "Force checkin/out : $details")
                // Presence comes from the phone's last known position against the geofence centre
                // (see calculatePresence), so the server is told IN or OUT straight away rather
                // than waiting for a transition.
                LorvivikProtect.getApi().user.geofenceCheck(s.siteId, userId, ApiParamGeofenceCheck(calculatePresence(geofence), details))
            }
            .doOnError { Log.e("GeofenceRepository", "error while adding geofence ") }
    }

    fun updateGeofenceForCurrentSiteUser(
        siteUser: LorvivikProtectSiteUser,
        site: LorvivikProtectSite,
        onSuccess: () -> Unit = { },
        onError: () -> Unit = {}
    ) {
        // Three cases: showing presence without a fob registers both triggers. Otherwise, no
        // server trigger, or a fob plus a site entry tag, deletes the site's geofences. Any other
        // case registers only the triggers the server has set. For example, enter true and exit
        // false stores only the enter geofence and drops a stored exit one.
        if (userUseGeofencingForPresence(siteUser, site)) {
            addSiteGeofence(
                registerEnter = true,
                registerExit = true,
                siteId = site.siteId,
                userId = siteUser.userId,
                position = LatLng(siteUser.geofence.latitude, siteUser.geofence.longitude),
                onSuccess = onSuccess,
                onError = onError
            )
        } else if (!(siteUser.geofence.isTriggerEnter || siteUser.geofence.isTriggerExit) || siteUser.userHasFobAndSiteHasEntryTag(
                site
            )
        ) {
            // onSuccess is not passed here, so on this path only onError can be called back.
            deleteSiteGeofence(site.siteId, siteUser.userId, onError)
        } else {
            addSiteGeofence(
                registerEnter = siteUser.geofence.isTriggerEnter,
                registerExit = siteUser.geofence.isTriggerExit,
                siteId = site.siteId,
                userId = siteUser.userId,
                position = LatLng(siteUser.geofence.latitude, siteUser.geofence.longitude),
                onSuccess = onSuccess,
                onError = onError
            )
        }
    }

    fun getAllGeofences(): ArrayList<LorvivikProtectGeofence> {
        val allGeofences: ArrayList<LorvivikProtectGeofence> = ArrayList()
        // Flattens in the map's order, sites first and each site's list in stored order, into a
        // new list that callers may change freely.
        allGeofences.addAll(loadGeofenceMap().values.flatten())
        return allGeofences
    }

    fun cleanGeofences(userId: String, sites: List<LorvivikProtectSite>) {
        // Iterates a snapshot, so deleting inside the loop does not disturb it. A site with two
        // stored geofences is passed to deleteSiteGeofence once for each.
        getAllGeofences().forEach { geofence ->
            if (sites.firstOrNull { it.siteId == geofence.siteId } == null) {
                deleteSiteGeofence(geofence.siteId, userId)
            }
        }
    }

    fun loadGeofenceMap(): MutableMap<String, List<LorvivikProtectGeofence>> {
        val preferences = context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE)
        val jsonPayload = preferences.getString(CURRENT_GEOFENCES_LIST, "")
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<LorvivikProtectGeofencesMapWrapper> =
            moshi.adapter(LorvivikProtectGeofencesMapWrapper::class.java)

        // Empty map is the result when nothing is stored, the payload is blank, the adapter
        // returns null, or parsing throws an IOException.
        var geofenceMap: MutableMap<String, List<LorvivikProtectGeofence>> = LinkedHashMap()
        if (!jsonPayload.isNullOrBlank()) {
            try {
                jsonAdapter.fromJson(jsonPayload)?.let {
                    geofenceMap = it.geofenceAsMap
                }
            } catch (e: IOException) {
                Log.e("GeofenceRepository", "error parsing JSON.", e)
            }
        }
        return geofenceMap
    }

    /**
     * Clears only the geofence list. The optimize flag stays in the file.
     */
    fun deleteAllGeofences(
        onSuccess: () -> Unit = { },
        onError: () -> Unit = { }
    ) {
        // Local data is cleared first and then Google is asked to remove everything, without
        // waiting on either step.
        context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE).edit {
            remove(CURRENT_GEOFENCES_LIST)
        }
        GeofenceApiHelper.removeAllGeofencesFromGoogleAPI(context, onSuccess, onError)
    }

    fun deleteSiteGeofence(
        siteId: String,
        userId: String,
        onSuccess: () -> Unit = { },
        onError: () -> Unit = { }
    ) {
        Log.e("GeofenceRepository", "deleteSiteGeofence : $siteId")
        val geofenceMap = loadGeofenceMap()
        // Drops the site's whole list, so both its enter and exit geofences go, and a missing site
        // id is a no-op on the map.
        geofenceMap.remove(siteId)
        val geofenceMapWrapper = LorvivikProtectGeofencesMapWrapper()
        geofenceMapWrapper.geofenceAsMap = geofenceMap
        val moshi = Moshi.Builder().build()
        val jsonPayload =
            moshi.adapter(LorvivikProtectGeofencesMapWrapper::class.java).toJson(geofenceMapWrapper)
        context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE).edit {
            putString(CURRENT_GEOFENCES_LIST, jsonPayload)
        }
        // Google removal is asked for even when the site had nothing stored.
        GeofenceApiHelper.removeGeofenceFromGoogleAPI(context, siteId, userId, onSuccess, onError)
    }

    fun getGeofenceForSite(siteId: String): LorvivikProtectGeofence? {
        if (siteId.isNotBlank()) {
            // Returns the first match in flattened order. For a site saved with both triggers this
            // is the exit geofence.
            getAllGeofences().forEach {
                if (it.siteId == siteId) {
                    return it
                }
            }
        }

        return null
    }

    fun removeGeofenceForSite(siteId: String, geofence: LorvivikProtectGeofence) {
        val geofenceMap = loadGeofenceMap()
        // Matching relies on the geofence's equals. A site with no entry gives null, and nothing
        // is written.
        val list = geofenceMap[siteId]?.filterTo(ArrayList()) {
            it != geofence
        }

        if (list != null) {
            // An emptied list stays under the site id rather than removing the key.
            geofenceMap[siteId] = list

            val geofenceMapWrapper = LorvivikProtectGeofencesMapWrapper()
            geofenceMapWrapper.geofenceAsMap = geofenceMap
            val moshi = Moshi.Builder().build()
            val jsonPayload =
                moshi.adapter(LorvivikProtectGeofencesMapWrapper::class.java).toJson(geofenceMapWrapper)
            context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE).edit {
                putString(CURRENT_GEOFENCES_LIST, jsonPayload)
            }
        }
    }

    fun saveGeofence(geofence: LorvivikProtectGeofence) {
        val geofenceMap = loadGeofenceMap()

        // Copies into a mutable list, because the parsed lists are typed as read-only List.
        val list = (geofenceMap[geofence.siteId]?.toMutableList() ?: mutableListOf())
        val geofenceObject = list.firstOrNull { it == geofence }
        // An equal geofence is removed and the new one appended, so a repeated save never
        // duplicates and always moves the geofence to the end of its site's list.
        geofenceObject?.let {
            list.remove(it)
        }
        list.add(geofence)
        geofenceMap[geofence.siteId] = list

        val geofenceMapWrapper = LorvivikProtectGeofencesMapWrapper()
        geofenceMapWrapper.geofenceAsMap = geofenceMap
        val moshi = Moshi.Builder().build()
        val jsonPayload =
            moshi.adapter(LorvivikProtectGeofencesMapWrapper::class.java).toJson(geofenceMapWrapper)
        context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE).edit {
            putString(CURRENT_GEOFENCES_LIST, jsonPayload)
        }
    }


    @Nullable
    fun getLocationFromAddress(
        address1: String,
        address2: String,
        zipCode: String,
        city: String,
        country: String?
    ): LatLng? {
        // address2 is the only optional part. When it is blank the query just contains a double
        // space.
        if (address1.isBlank() || zipCode.isBlank() || city.isBlank() || country == null) {
            return null
        }

        val coder = Geocoder(context)
        // Locale("", country).getDisplayCountry() turns a country code into its name in the device
        // language, for example "FR" into "France" under English, which the geocoder matches
        // better than a bare code.
        val address = address1 + " " + address2 + " " + zipCode + " " + city + " " + Locale("", country).getDisplayCountry()

        return try {
            // At most one result is requested, so the loop yields that result, or null when the
            // list is empty.
            val resultLocationList = coder.getFromLocationName(address, 1)
            var locationResult: LatLng? = null
            for (resultLocation in resultLocationList) {
                locationResult = LatLng(resultLocation.latitude, resultLocation.longitude)
            }
            locationResult
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    //This method returns the Enter trigger of the geofence for a given site
    fun getSiteEnterTrigger(siteId: String): Boolean {
        // Blank site id or no stored geofence gives false.
        var siteEnterTrigger = false

        if (siteId.isNotBlank()) {
            // The site's first geofence is its exit one when both are saved, so every one is read.
            siteEnterTrigger = getAllGeofences().any { it.siteId == siteId && it.isTriggerEnter }
        }

        return siteEnterTrigger
    }

    //This method returns the Exit trigger of the geofence for a given site
    fun getSiteExitTrigger(siteId: String): Boolean {
        var siteExitTrigger = false

        if (siteId.isNotBlank()) {
            // Reads only the first stored geofence. That is the exit one whenever an exit geofence
            // is stored for the site, and a lone enter geofence correctly gives false.
            getGeofenceForSite(siteId)?.let {
                siteExitTrigger = it.isTriggerExit
            }
        }

        return siteExitTrigger
    }

    //This method returns the location of the geofence for a given site
    @Nullable
    fun getSiteGeofenceLocation(siteId: String): LatLng? {
        var location: LatLng? = null
        if (siteId.isNotBlank()) {
            // Both geofences built by addSiteGeofence share one position, so the first one found
            // is enough.
            getGeofenceForSite(siteId)?.let {
                location = LatLng(it.latitude, it.longitude)
            }
        }
        return location
    }

    @Suppress("DEPRECATION")
    fun invalidateForegroundService(shouldOptimizeGeofencing: Boolean) {
        // Outside multi-environment configuration this does nothing, not even storing the flag.
        if (ApplicationConfig.isMultiEnv()) {
            context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE).edit {
                putBoolean(GEOFENCE_OPTIMIZE, shouldOptimizeGeofencing)
            }

            val allGeofences = getAllGeofences()
            // The service runs only when optimizing is asked for and at least one geofence is
            // stored. Otherwise a running service is stopped, and a stopped one is left alone.
            if (shouldOptimizeGeofencing && allGeofences.isNotEmpty()) {
                // Checking first avoids starting a second time when the service is already in the
                // foreground.
                if (!GeofenceForegroundService::class.java.isServiceRunningInForeground(context)) {
                    GeofenceForegroundHelper.startForegroundService(
                        context,
                        60
                    )
                }
            } else if (GeofenceForegroundService::class.java.isServiceRunningInForeground(
                    context
                )
            ) {
                GeofenceForegroundHelper.stopForegroundService(context)
            }
        }
    }

    fun isGeofencingOptimizedInPrefs(): Boolean {
        // Gives the stored flag, and false when invalidateForegroundService has never written it.
        return if (context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE)
                .contains(GEOFENCE_OPTIMIZE)
        ) {
            context.getSharedPreferences(GEOFENCE_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(GEOFENCE_OPTIMIZE, false)
        } else {
            false
        }
    }

    fun getGeofenceErrorString(errorCode: Int): String {
        // Maps the three Google geofence status codes to readable messages, with a generic text
        // for any other code.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Can not add geofence (Not available)"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Already too many geofences registered"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Already too many pending intents registered"
            else -> "Geofence unknown error"
        }
    }

    fun updateSiteUser(
        siteId: String,
        userId: String,
        updaterSiteUser: UpdaterSiteUser,
        onLoading: (Boolean) -> Unit = { },
        onSuccess: (LorvivikProtectSiteUser) -> Unit = { },
        onError: (ApiException) -> Unit = {}
    ) {
        // Safe calls mean that when the API or its user service is null, no request is made and no
        // callback runs.
        LorvivikProtect.getApi()?.user?.updateSiteUser(siteId, userId, updaterSiteUser)?.subscribe(
            object : ApiCallback<LorvivikProtectSiteUser>() {
                override fun onApiSuccess(updateUser: LorvivikProtectSiteUser) {
                    onSuccess(updateUser)
                }

                override fun onApiError(ex: ApiException) {
                    onError(ex)
                }

                override fun onApiLoading(loading: Boolean) {
                    onLoading(loading)
                }

                // Tag the SDK callback uses to identify this caller.
                override fun getTag(): String {
                    return "GeofenceRepository"
                }
            }
        )
    }

    /**
     * Presence is tracked by geofencing only when the user shows presence and has no fob on the
     * site.
     */
    fun userUseGeofencingForPresence(siteUser: LorvivikProtectSiteUser, site: LorvivikProtectSite) =
        siteUser.isDisplayMyPresence && !siteUser.userHasFob(site)

    /**
     * True when the phone's best last known position is under 600 m from the geofence centre, or
     * when no position can be read (no permission or none known).
     */
    private fun calculatePresence(geofence: LorvivikProtectGeofence): Boolean {
        // Without fine location permission the phone is reported as present.
        if (!LocationModule.isFineLocationPermissionGranted(context)) return true
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var best: Location? = null
        // Only enabled providers are asked. The fix with the smallest accuracy value, meaning the
        // tightest error radius, wins, and providers with no last fix are skipped.
        for (provider in locationManager.getProviders(true)) {
            val last = locationManager.getLastKnownLocation(provider)
            if (last != null && (best == null || last.accuracy < best.accuracy)) best = last
        }
        if (best == null) return true
        val centre = Location("Location of site")
        centre.latitude = geofence.latitude
        centre.longitude = geofence.longitude
        // The 600 m limit is wider than the 400 radius used by createGeofence. For example, a best
        // fix 450 m from the centre still counts as present.
        return centre.distanceTo(best) < 600.0f
    }
}
