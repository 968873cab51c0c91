/*
 * Bundles many small callbacks into one class. Each constructor stores a target object and a
 * numeric kind, and the callback interface that is invoked decides how the target is cast and
 * used. Methods that serve several targets switch on kind, and their last branch takes every
 * remaining value, so a listener must only be handed to callbacks meant for its target. Remote
 * config completion rebuilds feature flags, a non-empty WebRTC frame marks a stream as playing,
 * and progress updates drive alarm toolbars. Rx subscriptions bridge Google and OneDrive sign-in
 * and activity results into emitters, and predicates filter devices, messages or retries.
 */
package app.ui.callbacks

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager
import app.dispatch.BoundCallback
import app.videostorage.callbacks.GoogleTaskResultListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenService
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState
import com.galtalor.android.buzz.activity.videostorage.ActivityResult
import com.galtalor.android.buzz.activity.videostorage.GoogleDriveManager
import com.galtalor.android.buzz.activity.videostorage.OneDriveLoginCallback
import com.galtalor.android.buzz.activity.videostorage.OneDriveManager
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivity
import com.galtalor.android.buzz.common.alarm.getSecurityAlarm
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidSecurityAlarm
import com.galtalor.android.buzz.common.feature.RemoteConfigHelper
import com.galtalor.android.buzz.common.securityalarm.AbstractSecurityAlarmOptionsFragment
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmToolbar
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragment
import com.galtalor.android.buzz.startup.NoInternetActivity
import com.onedrive.sdk.extensions.OneDriveClient
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.AbstractVideoFragment
import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.SingleTapFrameLayout
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.WebRtcManager
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.analytics.PerformanceProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Predicate
import org.webrtc.EglRenderer
import java.util.Locale

class MultiCallbackListener : Predicate<Any>, SingleOnSubscribe<Any>, ObservableOnSubscribe<Any>, OnCompleteListener<Any>, ProgressWheel.ProgressCallback, SingleTapFrameLayout.OnSingleTapListener, EglRenderer.FrameListener {

    // Selects which behaviour applies to [target]
    @JvmField
    val kind: Int
    /**
     * Held as Any; each callback casts it to the type its branch expects, so the kind and target
     * set together by a constructor must stay consistent.
     */
    @JvmField
    val target: Any

    /**
     * Kind numbers are fixed per constructor and matched by the when branches below, so
     * renumbering one means updating every branch that tests it.
     */
    constructor(target: InstallOutdoorSirenService) : super() {
        this.target = target
        this.kind = 0
    }

    constructor(target: GoogleDriveManager) : super() {
        this.target = target
        this.kind = 1
    }

    constructor(target: ActivityResult) : super() {
        this.target = target
        this.kind = 2
    }

    constructor(target: Activity) : super() {
        this.target = target
        this.kind = 3
    }

    constructor(target: VideoStorageSettingsActivity) : super() {
        this.target = target
        this.kind = 4
    }

    constructor(target: RemoteConfigHelper) : super() {
        this.target = target
        this.kind = 5
    }

    constructor(target: AbstractSecurityAlarmOptionsFragment) : super() {
        this.target = target
        this.kind = 6
    }

    constructor(target: SecurityAlarmToolbar) : super() {
        this.target = target
        this.kind = 7
    }

    constructor(target: WaterAlarmOptionsFragment) : super() {
        this.target = target
        this.kind = 8
    }

    constructor(target: NoInternetActivity) : super() {
        this.target = target
        this.kind = 9
    }

    constructor(target: AbstractVideoFragment) : super() {
        this.target = target
        this.kind = 10
    }

    constructor(target: LorvivikProtectDeviceVideo) : super() {
        this.target = target
        this.kind = 11
    }

    constructor(target: WebRtcManager) : super() {
        this.target = target
        this.kind = 12
    }

    /**
     * Rebuilds the flag map from scratch on every completion without checking whether the task
     * succeeded, reading whatever values the FirebaseRemoteConfig singleton currently holds.
     */
    override fun onComplete(task: Task<Any>) {
        val helper = target as RemoteConfigHelper
        helper.featureFlags = HashMap()
        // Each environment key holds a JSON object of feature name to enabled flag
        for (env in RemoteConfigHelper.environmentFeatureKeys) {
            val value = FirebaseRemoteConfig.getInstance().getString(env)
            // An empty string leaves that environment key without an entry in the map.
            if (value.length > 0) {
                // Boolean's object type is used so the adapter decodes into boxed values matching
                // the declared Map type.
                val adapter = LorvivikProtectAbstract.MOSHI.adapter<Map<String?, Boolean>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType
                    )
                )
                // If the map is null at this point the key is skipped instead of failing.
                val featureFlags = helper.featureFlags ?: continue
                val flags = adapter.fromJson(value)
                // Each environment key maps to its own feature map; for example a value of
                // {"x":true} stores featureFlags[env] = {x=true}.
                featureFlags.put(env, flags)
                flags.toString()
            }
        }
    }

    /**
     * Any frame with a positive byte count is taken as proof the live stream is playing: it logs
     * the analytics event, ends the start-up trace, switches state to PLAYING, cancels the
     * manager's timer and notifies the provider. The analytics, performance and provider hooks are
     * optional and skipped when null.
     */
    override fun onFrame(bitmap: Bitmap?) {
        val manager = target as WebRtcManager
        if (bitmap!!.getByteCount() > 0) {
            val analyticsInstance = AnalyticsProvider.analyticsInstance
            if (analyticsInstance != null) {
                analyticsInstance.event(R.string.webrtc_stream_playing)
            }
            val performanceInstance = PerformanceProvider.performanceInstance
            if (performanceInstance != null) {
                performanceInstance.stopTrace("webrtc_live_start_up_trace")
            }
            manager.connectionState = WebRtcManager.ConnectionState.PLAYING
            manager.timer.cancel()
            val webRtcManagerProvider = manager.provider
            if (webRtcManagerProvider != null) {
                webRtcManagerProvider.onStreamConnected()
            }
        }
    }

    /**
     * Each branch reacts only to the exact progress values 0.0 and 1.0, and every other value is
     * ignored.
     */
    override fun onProgressUpdate(resid: Float) {
        when (kind) {
            // The security-alarm fragment hides its toolbar only when progress is exactly 0 and
            // its view model has a signed-in user.
            6 -> {
                val fragment = target as AbstractSecurityAlarmOptionsFragment
                if (fragment.viewModel
                        .currentUser != null && resid.toDouble() == 0.0) {
                    fragment.hideAlarmToolbar()
                    return
                }
                return
            }
            // The toolbar reads the user from global LorvivikProtect data instead of a view model.
            7 -> {
                val toolbar = target as SecurityAlarmToolbar
                val currentUser = LorvivikProtect.getData().user
                if (currentUser != null) {
                    if (resid.toDouble() == 0.0 || resid.toDouble() == 1.0) {
                        toolbar.refreshToolbarVisibility(currentUser)
                        // The progress wheel is reset to the opposite end: 0 sets it to full and 1
                        // sets it to empty.
                        if (resid.toDouble() == 0.0) {
                            toolbar.alertProgress.setProgress(1.0f)
                        } else if (resid.toDouble() == 1.0) {
                            toolbar.alertProgress.setProgress(0.0f)
                        }
                        val recentSite = currentUser.getSiteWithMostRecentValidSecurityAlarm()
                        if (recentSite != null) {
                            val seconds = recentSite.getSecurityAlarm().secondsLeft
                            // Values above 2000 show "0:00". Otherwise the seconds are split into
                            // minutes and seconds; for example 125 gives 2 minutes and 5 seconds,
                            // shown as "2:05".
                            if (seconds > 2000) {
                                toolbar.alertTime
                                    .setText(String.format(Locale.getDefault(), "%d:%02d", 0, 0))
                            } else {
                                val minutes = seconds / 60
                                val remainingSeconds = seconds - minutes * 60
                                toolbar.alertTime.setText(
                                    String.format(
                                        Locale.getDefault(),
                                        "%d:%02d",
                                        minutes,
                                        remainingSeconds
                                    )
                                )
                            }
                        }
                        return
                    }
                    return
                }
                return
            }
            else -> {
                // Every kind other than 6 or 7 is cast to the water-alarm fragment, which follows
                // the same rule as the security-alarm fragment.
                val fragment = target as WaterAlarmOptionsFragment
                if (fragment.viewModel
                        .currentUser != null && resid.toDouble() == 0.0) {
                    fragment.hideAlarmToolbar()
                    return
                }
                return
            }
        }
    }

    /**
     * Runs on each subscription. Kind 2 turns an activity result into a signed-in Google account,
     * and kind 3 starts a OneDrive login. Every other kind hands the emitter to the settings
     * activity so it can publish results later.
     */
    override fun subscribe(obsEmitter: ObservableEmitter<Any>) {
        when(kind) {
            2 -> {
                val activityResult = target as ActivityResult
                // Handles only a successful sign-in result. Any other result emits nothing, and
                // the emitter is neither completed nor failed.
                if (activityResult.requestCode == GoogleDriveManager.REQUEST_CODE_SIGN_IN && activityResult.resultCode == Activity.RESULT_OK) {
                    // getResult throws ApiException when the sign-in task failed, and this branch
                    // does not catch it.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(activityResult.intent)
                        .getResult(ApiException::class.java)
                    if (account != null) {
                        obsEmitter.onNext(account)
                    }
                    return
                }
                return
            }
            3 -> {
                val activity = target as Activity
                // The builder is created once and kept in OneDriveManager's static field, so later
                // logins reuse it.
                if (OneDriveManager.clientBuilder == null) {
                    OneDriveManager.clientBuilder = OneDriveClient.Builder()
                        .fromConfig(OneDriveManager.clientConfig)
                }
                try {
                    val clientBuilder = OneDriveManager.clientBuilder
                    if (clientBuilder != null) {
                        // OneDriveLoginCallback receives the emitter, so the login outcome reaches
                        // the subscriber through it asynchronously.
                        clientBuilder.loginAndBuildClient(
                            activity,
                            OneDriveLoginCallback(obsEmitter as ObservableEmitter<com.onedrive.sdk.extensions.IOneDriveClient>)
                        )
                    }
                } catch (e: WindowManager.BadTokenException) {
                    // BadTokenException, raised when a window cannot be added for the activity, is
                    // forwarded to the subscriber; other exceptions propagate.
                    obsEmitter.onError(e)
                }
                return
            }
            else -> {
                (target as VideoStorageSettingsActivity).intentEmitter = obsEmitter as ObservableEmitter<ActivityResult>
                return
            }
        }
    }

    /**
     * The argument's type depends on kind: a device for kind 0, ignored for kind 9, and a WsMsg
     * for every other kind.
     */
    override fun test(obj: Any): Boolean {
        when (kind) {
            0 -> {
                val matcher = target as InstallOutdoorSirenService
                val device = obj as LorvivikProtectDevice
                val service = matcher
                // A match needs the same device id.
                return device.deviceId == service.state.deviceId
            }
            9 -> {
                val activity = target as NoInternetActivity
                val retrySubscription = activity.retrySubscription
                // Returns true only while the activity is not finishing and its retry subscription
                // exists and is not disposed; a null subscription gives false.
                return !activity.isFinishing && retrySubscription != null && !retrySubscription.isDisposed
            }
            else -> {
                val sDMsg = target as LorvivikProtectDeviceVideo
                val wsMsg = obj as WsMsg
                // A message matches only when both its site id and device id equal the video's.
                if (wsMsg.siteId == sDMsg.siteId && wsMsg.deviceId == sDMsg.deviceId) {
                    return true
                }
                return false
            }
        }
    }

    /**
     * Revokes Google Drive access. Completion is routed to a BoundCallback built with the manager
     * and emitter, and failures go to a GoogleTaskResultListener constructed with 0.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val drive = target as GoogleDriveManager
        drive.getClient().revokeAccess().addOnCompleteListener(BoundCallback(drive, emitter) as OnCompleteListener<Void>)
            .addOnFailureListener(GoogleTaskResultListener(emitter as SingleEmitter<Boolean>, 0))
    }
}
