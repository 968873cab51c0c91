package com.galtalor.android.buzz.startup

import android.util.Log
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.BuildConfig
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.utils.LocaleHelper
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.core.api.ApiCallback
import com.galtalor.android.buzz.core.api.TokenStore
import com.galtalor.android.buzz.core.dao.User
import com.galtalor.android.buzz.core.session.CurrentSession
import com.galtalor.android.mss.sdk.Galtalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.HardwareVideoEncoderFactory
import java.util.Locale

class RxInitSession {

    companion object {
        private const val TAG = "RxInitSession"

        /**
         * Signs the same account in to the older SDK and to the old core.api client, whose screens
         * read their own session. Completes whatever they answer.
         */
        fun signInOlderClients(mail: String, pwd: String): Completable = Completable.create { done ->
            ApplicationBuzz.getApiClient().generateToken(mail, pwd, object : ApiCallback<JSONObject>() {
                override fun onFinish() {
                    Galtalor.getApi().auth.login(mail, pwd, null).subscribe({ done.onComplete() }, { done.onComplete() })
                }
            })
        }

        /**
         * The older SDK and core.session load the user with their own clients and take the app's
         * current site as theirs. Called on the main thread, where the core.api client runs; only
         * once signInOlderClients gave them their own tokens.
         */
        fun setOlderCurrentSite(siteId: String) {
            if (TokenStore.isTokensEmpty(ApplicationBuzz.getContext())) return
            Galtalor.getApi().user.userData().subscribe({
                try {
                    Galtalor.setCurrentSite(siteId)
                } catch (e: Exception) {
                    Log.e(TAG, "Galtalor.setCurrentSite failed.", e)
                }
            }, { Log.e(TAG, "Older SDK user failed.", it) })
            ApplicationBuzz.getApiClient().getCurrentUser(object : ApiCallback<User>() {
                override fun onSuccess(result: User) {
                    CurrentSession.setSessionUser(result)
                    CurrentSession.setCurrentSite(ApplicationBuzz.getContext(), siteId)
                }
            })
        }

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
                    val siteId = it.siteId
                    AndroidSchedulers.mainThread().scheduleDirect { setOlderCurrentSite(siteId) }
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
