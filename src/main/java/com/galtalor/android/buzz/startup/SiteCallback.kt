/*
 * Ends the startup Single built in RxInitSession.init once the current site's data request
 * returns. Success emits the user and failure emits the ApiException. getTag returns apiTag, so
 * the request can be stopped by that tag.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.core.SingleEmitter

class SiteCallback(val apiTag: String, val emitter: SingleEmitter<LorvivikProtectUser>, val user: LorvivikProtectUser, val geofenceRepository: GeofenceRepository) : ApiCallback<LorvivikProtectSite>() {

    override fun getTag(): String {
        return apiTag
    }

    override fun onApiSuccess(site: LorvivikProtectSite) {
        // The check skips emitting to a disposed subscriber. The geofence updates below still run
        // either way.
        if (!emitter.isDisposed) {
            emitter.onSuccess(user)
        }
        // site.getUser picks this user's entry from the fetched site.
        geofenceRepository.updateGeofenceForCurrentSiteUser(site.getUser(user.userId), site)
        geofenceRepository.invalidateForegroundService(geofenceRepository.isGeofencingOptimizedInPrefs())

    }

    override fun onApiError(ex: ApiException) {
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
