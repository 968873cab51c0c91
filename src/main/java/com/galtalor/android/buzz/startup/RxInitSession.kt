package com.galtalor.android.buzz.startup

import android.util.Log
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.BuildConfig
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.utils.LocaleHelper
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import org.webrtc.EglBase
import org.webrtc.HardwareVideoEncoderFactory
import java.util.Locale

class RxInitSession {

    companion object {
        private const val TAG = "RxInitSession"

        /**
         * Emits the user once the current site's data has loaded, or at once when there is no
         * current site. It fails only if that site request fails. Work runs on the io thread and
         * results arrive on the main thread.
         */
        fun init(user: LorvivikProtectUser, forceSiteId: String?, apiTag: String): Single<LorvivikProtectUser> {
            return Single.create(SingleOnSubscribe<LorvivikProtectUser> { subject ->
                // A given site may be forced as the current one (e.g. when opening a notification)
                forceSiteId?.let {
                    try {
                        LorvivikProtect.setCurrentSite(it)
                    } catch (e: Exception) {
                        Log.e(TAG, "setCurrentSite failed.", e)
                    }
                }

                // Reload the dictionary when the build asks for it
                if (BuildConfig.FORCE_RELOAD_DICT) {
                    // The result is not awaited; apiTag lets stopRequests cancel it.
                    LorvivikProtect.getApi().user
                            .dictionaryDefaultLocale()
                            .subscribe(TagCallback<Map<String, String>>(apiTag))
                }

                // Push notifications registration
                if (BuildConfig.NOTIFICATION_ACTIVE) {
                    RxMobileRegistration.registerUntilSuccess(user, 0, apiTag, true)
                }

                AnalyticsHub.instance.logUserLogged(user.userId)

                // Reading the supported codecs records the available hardware video encoders
                val hardwareVideoEncoderFactory = HardwareVideoEncoderFactory(EglBase.create().eglBaseContext, true, true)
                // The returned value is discarded; only the call matters here.
                hardwareVideoEncoderFactory.supportedCodecs

                LockAppManager.load()

                // Send the device locale to the server when it differs from the user's one
                if (user.localeObject.language != Locale.getDefault().language) {
                    Log.d(TAG, "New locale detected : " + LocaleHelper.getDefaultLocaleAPICode())
                    LorvivikProtect.getApi().user
                            .updateUser(user.userId, UpdaterUser().setLocale(LocaleHelper.getDefaultLocaleAPICode()))
                            .subscribe(TagCallback<Any>(apiTag))
                }

                val geofenceRepository = GeofenceRepository(ApplicationBuzz.getContext())
                geofenceRepository.cleanGeofences(user.userId, user.sites)

                // Read after setCurrentSite, so a forced site is the one loaded.
                LorvivikProtect.getCurrentSite()?.let {
                    LorvivikProtect.getApi().user
                            .siteData(it.siteId)
                            .subscribe(SiteCallback(apiTag, subject, user, geofenceRepository))
                } ?: run {
                    // Skip emitting when the subscriber has already disposed.
                    if (!subject.isDisposed) subject.onSuccess(user)
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

}
