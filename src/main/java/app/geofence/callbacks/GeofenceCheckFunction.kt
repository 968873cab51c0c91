/*
 * Turns any upstream emission into a presence check for one site geofence: the input value is
 * ignored and the site, user, geofence and repository come from the constructor. It first
 * re-registers the geofence through the repository. It then compares the geofence centre with the
 * most accurate last known device fix. The resulting presence flag, together with the geofence
 * centre and phone id, is sent through the SDK's user API, and that call's return value becomes
 * the function's output.
 */
package app.geofence.callbacks

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.RegisterPhoneIdFailure
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.RegisterPhoneIdSuccess
import com.galtalor.android.buzz.common.helper.LocationModule
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheckDetails
import io.reactivex.rxjava3.functions.Function

class GeofenceCheckFunction(
    private val repository: GeofenceRepository,
    private val site: LorvivikProtectSite,
    private val userId: String,
    private val geofence: LorvivikProtectGeofence
) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val companion = GeofenceRepository.Companion
        // Runs on every apply, before presence is worked out, with both boolean flags true and the
        // shared success and failure singletons as callbacks.
        repository.addSiteGeofence(
            true,
            true,
            site.siteId,
            userId,
            LatLng(geofence.latitude, geofence.longitude),
            RegisterPhoneIdSuccess.instance,
            RegisterPhoneIdFailure.instance
        )
        // The details carry the geofence centre, not the device position, along with the phone id.
        val geofenceCheckDetails =
            ApiParamGeofenceCheckDetails(geofence.latitude, geofence.longitude, Utils.getPhoneId())
        "Force checkin/out : $geofenceCheckDetails"
        val user = LorvivikProtect.getApi().user
        val siteId = site.siteId
        // The provider strings are only labels; these Location objects exist so that distanceTo
        // can measure between the two points.
        val location = Location("Location of site")
        location.latitude = geofence.latitude
        location.longitude = geofence.longitude
        val myLocation = Location("My Location")
        // Without the permission or a last known location the user counts as present
        var isPresent = true
        // getLastKnownLocation needs location permission, so without fine location the lookup is
        // skipped and isPresent stays true.
        if (LocationModule.isFineLocationPermissionGranted(repository.context)) {
            val locationManager =
                repository.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var bestLocation: Location? = null
            // Only enabled providers are returned, so a disabled GPS provider contributes no fix.
            val providers: List<*> = locationManager.getProviders(true)
            val iterator: Iterator<*> = providers.iterator()
            while (iterator.hasNext()) {
                val provider = iterator.next() as String
                val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                // A smaller accuracy value means a tighter radius, so the most precise fix wins
                // whatever its age; for example GPS at 8 m beats network at 40 m.
                if (lastKnownLocation != null && (bestLocation == null || lastKnownLocation.accuracy < bestLocation.accuracy)) {
                    bestLocation = lastKnownLocation
                }
            }
            if (bestLocation != null) {
                val longitude = bestLocation.longitude
                myLocation.latitude = bestLocation.latitude
                myLocation.longitude = longitude
                // distanceTo returns metres, so a fix 599 m away keeps the user present, while one
                // 600 m or more away marks them absent.
                if (!(location.distanceTo(myLocation) < 600.0f)) {
                    isPresent = false
                }
            }
        }
        "Calculate presence isPresent -> $isPresent"
        // The value returned here is passed downstream as the function's result.
        return user.geofenceCheck(
            siteId,
            userId,
            ApiParamGeofenceCheck(isPresent, geofenceCheckDetails)
        )
    }
}
