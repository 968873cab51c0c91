/*
 * Exposes one Consumer class whose behaviour is fixed by an integer kind, with a shared instance
 * per kind in the companion. Each call to accept casts its payload to the type that kind expects,
 * so subscribing an instance to a stream of another type throws ClassCastException. The kinds
 * cover several jobs: error handlers that log or print, storing auth tokens, collecting BLE
 * disposables, re-resolving the current site after API events, and writing user, site, API info or
 * dictionary data into the SDK data store.
 */
package app.geofence.callbacks

import android.util.Log
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.startup.NoInternetActivity
import com.lorvivik.protect.sdk.ApiRetrofitResponse
import com.lorvivik.protect.sdk.MemoryCacheUpdate
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.model.AuthResponseToken
import com.lorvivik.protect.sdk.model.GaltalorApiInfo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * kind is read only in accept; any value without its own branch, including 15, falls into the
 * dictionary branch.
 */
class LorvivikProtectConsumer(
    private val kind: Int
) : Consumer<Any> {
    /**
     * Instances hold no state besides kind, so these singletons can be shared across any number of
     * subscriptions.
     */
    companion object {
         @JvmField val geofenceAddError = LorvivikProtectConsumer(0)
         @JvmField val installSocError = LorvivikProtectConsumer(1)
         @JvmField val bleError = LorvivikProtectConsumer(2)
         @JvmField val bleDisposable = LorvivikProtectConsumer(3)
         @JvmField val noInternetError = LorvivikProtectConsumer(4)
         @JvmField val storeTokens = LorvivikProtectConsumer(5)
         @JvmField val storeAuthTokens = LorvivikProtectConsumer(6)
         @JvmField val apiDispose = LorvivikProtectConsumer(7)
         @JvmField val apiDisposeOnSubscribe = LorvivikProtectConsumer(8)
         @JvmField val apiDisposeOnNext = LorvivikProtectConsumer(9)
         @JvmField val apiDisposeOnError = LorvivikProtectConsumer(10)
         @JvmField val logRetrofitError = LorvivikProtectConsumer(11)
         @JvmField val addUserSite = LorvivikProtectConsumer(12)
         @JvmField val setUser = LorvivikProtectConsumer(13)
         @JvmField val setApiInfo = LorvivikProtectConsumer(14)
         @JvmField val setDictionary = LorvivikProtectConsumer(15)

    }

    override fun accept(obj: Any) {
        when (this.kind) {
            0 -> {
                val error = obj as Throwable
                val companion = GeofenceRepository.Companion
                // Only a fixed message is logged; the throwable's own text and stack are not
                // included.
                Log.e("GeofenceRepository", "error while adding geofence ")
            }
            1 -> {
                val error = obj as Throwable
                val companion = InstallSocService.Companion
                error.printStackTrace()
            }
            2 -> {
                val error = obj as Throwable
                BLEManager
                error.localizedMessage
            }
            // Appends to BLEManager's shared bleDeviceDisposables collection; nothing in this
            // class removes entries.
            3 -> BLEManager.bleDeviceDisposables.add(obj as Disposable)
            4 -> {
                val error = obj as Throwable
                val companion = NoInternetActivity.Companion
            }
            5 -> {
                val responseToken = obj as AuthResponseToken
                // The registration check runs before the token store and app context are used.
                LorvivikProtectAbstract.assertRegistered()
                // Access token, refresh token and expiry are all taken from the same response.
                LorvivikProtectAbstract.tokenStore.setTokens(responseToken.accessToken, responseToken.refreshToken, responseToken.expiresIn, LorvivikProtectAbstract.getAppContext())
            }
            6 -> {
                val responseToken = obj as AuthResponseToken
                LorvivikProtectAbstract.assertRegistered()
                LorvivikProtectAbstract.tokenStore.setTokens(responseToken.accessToken, responseToken.refreshToken, responseToken.expiresIn, LorvivikProtectAbstract.getAppContext())
            }
            // Kinds 7 to 10 ignore the payload itself, but 8 and 10 still cast it, so a
            // non-Disposable value throws before the site is resolved.
            7 -> LorvivikProtect.getApi().resolveCurrentSite()
            8 -> {
                val disposable = obj as Disposable
                LorvivikProtect.getApi().resolveCurrentSite()
            }
            9 -> LorvivikProtect.getApi().resolveCurrentSite()
            10 -> {
                val disposable = obj as Disposable
                LorvivikProtect.getApi().resolveCurrentSite()
            }
            11 -> {
                val companion = ApiRetrofitResponse.Companion
                Log.getStackTraceString(obj as Throwable)
            }
            12 -> {
                val site = obj as LorvivikProtectSite
                MemoryCacheUpdate
                val user = LorvivikProtect.getData().getUser()
                // If there is no user or no sites list, the site is silently dropped; there is no
                // duplicate check, so the same site can be added twice.
                user?.sites?.add(site)
            }
            13 -> {
                val user = obj as LorvivikProtectUser
                MemoryCacheUpdate
                LorvivikProtect.getData().user = user
            }
            14 -> {
                val apiInfo = obj as GaltalorApiInfo
                LorvivikProtect.getData().setApiInfo(apiInfo)
            }
            else -> {
                // The cast is unchecked: only the Map type is verified at runtime, not its key and
                // value types.
                val dictionary = obj as Map<String, String>
                LorvivikProtect.getData().setDictionary(dictionary)
            }
        }
    }
}
