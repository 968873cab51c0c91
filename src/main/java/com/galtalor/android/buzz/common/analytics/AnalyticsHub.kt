/*
 * Sends app and SDK analytics to Firebase Analytics, turning string resource IDs into event names
 * and parameter keys through a weakly held context. The first access to the companion registers
 * the single instance with both SDK analytics providers, and init must supply a context before
 * anything is logged. Until then, or once the context is collected, calls that need it do nothing.
 * Typed overloads turn domain objects into maps from resource-ID keys to string values and pass
 * them to logDetailedEvent, which builds the Bundle. debounce returns the hub or null so callers
 * can chain a logging call after it.
 */
package com.galtalor.android.buzz.common.analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.galtalor.android.mss.sdk.model.GaltalorDevice
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.VideoProvider
import org.webrtc.analytics.CodecAnalyticsInterface
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class AnalyticsHub : AnalyticsInterface, CodecAnalyticsInterface {

    /**
     * Held weakly so the hub, a process-wide singleton, does not keep an Activity or other context
     * alive.
     */
    private var contextRef: WeakReference<Context?>? = null
    /**
     * Maps an event resource ID to the uptime of its last accepted call.
     */
    private val debounceMap: WeakHashMap<Int, Long> = WeakHashMap()

    /**
     * Logs the event with no parameters; it does nothing when no context is available.
     */
    private fun logEvent2(@StringRes event: Int) = contextRef?.get()?.let {
        FirebaseAnalytics.getInstance(it).logEvent(it.getString(event), null)
    }


    /**
     * Each resource-ID key is resolved to its string and put into the Bundle; two IDs that resolve
     * to the same text leave only the last value written.
     */
    private fun logDetailedEvent(@StringRes event: Int, details: HashMap<Int, String>) {
        Bundle().apply {
            details.onEach { (detail, value) ->
                putString(contextRef?.get()?.getString(detail) ?: "", value)
            }
        }.let { bundle ->
            contextRef?.get()?.let {
                // The event is only sent if a context is still reachable, even though the Bundle
                // has already been built.
                FirebaseAnalytics.getInstance(it).logEvent(it.getString(event), bundle)
            }
        }
    }

    companion object {
        /**
         * Init AnalyticsHub with context.
         */
        internal fun init(context: Context?) {
            // Replaces any earlier context; the hub keeps no strong reference, so a short-lived
            // context stops logging once it is collected.
            instance.contextRef = WeakReference(context)
        }

        /** singleton **/
        @get:JvmName("instanceValue")
        val instance: AnalyticsHub = AnalyticsHub()

        /**
         * Accessing the companion runs its initializers in textual order, so instance already
         * exists when the init block below calls this.
         */
        fun getInstance(): AnalyticsHub {
            return instance
        }

        init {
            // Registration happens on first use of the companion, for example through init or
            // instance, not when the app starts.
            AnalyticsProvider.analyticsInstance = getInstance()
            org.webrtc.analytics.AnalyticsProvider.codecAnalyticsInstance = getInstance()
        }
    }

    /**
     * Log error.
     */
    override fun error(@StringRes event: Int) {
        val eventName = contextRef?.get()?.getString(event)
        logEvent2(event)
    }

    /**
     * Log event.
     */
    override fun event(@StringRes event: Int) {
        val eventName = contextRef?.get()?.getString(event)
        logEvent2(event)
    }

    // Detailed Events
    /**
     * Log detailed event for camera.
     */
    fun event(@StringRes event: Int, device: LorvivikProtectDevice?) = device?.let {
        // Three parameters are sent: the device definition ID, whether lighting is wired (as the
        // localized yes or no), and the video backend.
        contextRef?.get()?.let { context ->
            val deviceDefinition = device.deviceDefinition.deviceDefinitionId
            var detailParams = hashMapOf(R.string.detail_camera to deviceDefinition)

            detailParams[R.string.lightingWired] =
                context.getString(if(device.settings.global.isLightingWired)
                                        R.string.yes
                                    else
                                        R.string.no
                )

            // Add video backend
            detailParams[R.string.videoBackend] = if(device.videoBackend == context.getString(R.string.webrtc))
                // Any backend not equal to the localized webrtc string, including null, is
                // reported as evostream.
                context.getString(R.string.webrtc)
            else
                context.getString(R.string.evostream)

            logDetailedEvent(event, detailParams)
        }
    }

    /** The same detailed camera event, for a camera of the older SDK. */
    fun event(@StringRes event: Int, device: GaltalorDevice?) = device?.let {
        // Same parameters and backend mapping as the overload above.
        contextRef?.get()?.let { context ->
            val detailParams = hashMapOf(R.string.detail_camera to device.deviceDefinition.deviceDefinitionId)
            detailParams[R.string.lightingWired] = context.getString(if (device.settings.global.isLightingWired) R.string.yes else R.string.no)
            detailParams[R.string.videoBackend] = context.getString(if (device.videoBackend == context.getString(R.string.webrtc)) R.string.webrtc else R.string.evostream)
            logDetailedEvent(event, detailParams)
        }
    }

    fun event(@StringRes event: Int, device: Device?) = device?.let {
        // Only the definition ID is sent.
        logDetailedEvent(event, hashMapOf(R.string.detail_camera to (it.deviceInfo?.deviceDefinitionId ?: "")))
    }

    /**
     * Log detailed event for camera.
     */
    fun event(@StringRes event: Int, deviceDefinition: String?) = deviceDefinition?.let {
        logDetailedEvent(event, hashMapOf(R.string.detail_camera to it))
    }

    /**
     * Log detailed event for device.
     */
    fun eventDeviceDefinition(event: Int, device: LorvivikProtectDevice?) = device?.let {
        // This sends the device definition under a different key from the camera events.
        contextRef?.get()?.let {
            val deviceDefinition = device.deviceDefinition.deviceDefinitionId
            logDetailedEvent(event, hashMapOf(R.string.Key_Definition_ID to deviceDefinition))
        }
    }

    /**
     * Log detailed event for service type
     */
    fun event(@StringRes event: Int, serviceType: ServiceType) =
        logDetailedEvent(event, hashMapOf(R.string.service to serviceType.toString()))


    /**
     * Log detailed event for error with camera as detail.
     */
    fun error(@StringRes event: Int, device: LorvivikProtectDevice?) = device?.let {
        // Like the camera event, but without the video backend parameter.
        contextRef?.get()?.let { context ->
            val deviceDefinition = device.deviceDefinition.deviceDefinitionId
            val detailParams = hashMapOf(R.string.detail_camera to deviceDefinition)

            detailParams[R.string.lightingWired] =
                context.getString(if(device.settings.global.isLightingWired)
                    R.string.yes
                else
                    R.string.no
                )

            logDetailedEvent(event, detailParams)
        }
    }

    fun error(@StringRes event: Int, provider: VideoProvider?) {
        // Nothing is logged when either the provider or its inner provider is null; the enum name
        // is sent.
        provider?.provider?.let { logDetailedEvent(event, hashMapOf(R.string.provider to it.name)) }
    }

    override fun error(@StringRes event: Int, videoBackend: String?) {
        // A null backend logs nothing, unlike eventPlayer below.
        videoBackend?.let { logDetailedEvent(event, hashMapOf(R.string.videoBackend to it)) }
    }

    /**
     * Log detailed event for security level.
     */
    fun eventSecurityLevel(@StringRes event: Int, securityLevel: String) = logDetailedEvent(event, hashMapOf(R.string.securityLevel to securityLevel))

    /**
     * Sends the countdown length in seconds as text, for example 30 becomes "30".
     */
    fun event(@StringRes event: Int, state: CountdownSettingsHomeFragmentViewModel.CountdownState) =
        logDetailedEvent(event, hashMapOf(R.string.exit_delay to state.countdownSec.toString()))

    /**
     * A null status logs nothing.
     */
    fun event(@StringRes event: Int, status: GaltalorServiceV2.Status?) = status?.let {
        logDetailedEvent(event, hashMapOf(R.string.status to it.toString()))
    }

    fun event(@StringRes event: Int, service: GaltalorServiceV2?) = service?.let {
        // Sends the status and whether the service is included, as localized true or false text.
        contextRef?.get()?.let { context ->
            logDetailedEvent(event, hashMapOf(
                R.string.status to it.status.toString(),
                R.string.included to context.getString(if(service.included) R.string.str_true else R.string.str_false)
            ))
        }
    }

    /**
     * Adds the caller-supplied type to the same two parameters.
     */
    fun event(@StringRes event: Int, service: GaltalorServiceV2?, typeBckp: String) = service?.let {
        contextRef?.get()?.let { context ->
            logDetailedEvent(event, hashMapOf(
                R.string.status to it.status.toString(),
                R.string.included to context.getString(if(service.included) R.string.str_true else R.string.str_false),
                R.string.type to typeBckp
            ))
        }
    }

    fun event(@StringRes event: Int, type: BundleType) =
        logDetailedEvent(event, hashMapOf(R.string.type to type.toString()))

    /**
     * true is reported as "first" and false as "second".
     */
    fun event(@StringRes event: Int, isContact1: Boolean) =
        logDetailedEvent(event, hashMapOf(R.string.contact to if (isContact1) "first" else "second"))

    /**
     * Every type other than DeleteAccount is reported as "data".
     */
    fun eventWithTypeControlAccount(@StringRes event: Int, type: ControlAccount.Type) =
        logDetailedEvent(event, hashMapOf(R.string.ControlAccount_type to if (type == ControlAccount.Type.DeleteAccount) "account" else "data"))

    fun eventWithProfile(@StringRes event: Int, profile: String) = logDetailedEvent(event, hashMapOf(R.string.profile to profile))

    fun eventWithProfile(@StringRes event: Int, profile: GaltalorProfile) {
        // Logs only the profile label, through the String overload.
        eventWithProfile(event, profile.label)
    }

    fun eventWithLegalDoc(@StringRes event: Int, legalDocType: String) = logDetailedEvent(event, hashMapOf(R.string.LegalMentions_type to legalDocType))

    fun eventWithCancelableAlarm(@StringRes event: Int, isCancelable: Boolean) =
        logDetailedEvent(event, hashMapOf(R.string.cancel_alarm to if(isCancelable) "true" else "false"))

    /**
     * Also implements the WebRTC codec analytics interface, so the SDK calls it directly.
     */
    override fun eventCandidateType(@StringRes event: Int, candidateType: String, sessionId: String) = logDetailedEvent(event, hashMapOf(R.string.type to candidateType, R.string.sessionId to sessionId))

    /**
     * The caller gives the parameter key as a resource ID; an Int value is sent as its decimal
     * text.
     */
    fun event(@StringRes event: Int, detailKey: Int, detailValue: Int) = logDetailedEvent(event, hashMapOf(detailKey to detailValue.toString()))

    fun event(@StringRes event: Int, detailKey: Int, detailValue: String) = logDetailedEvent(event, hashMapOf(detailKey to detailValue))

    fun eventProAssistance(@StringRes event: Int, type: String) = logDetailedEvent(event, hashMapOf(R.string.type to type))

    /**
     * A null type logs nothing.
     */
    fun eventSupportType(@StringRes event: Int, type: String?) = type?.let {
        contextRef?.get()?.let {
            logDetailedEvent(event, hashMapOf(R.string.support_type to type))
        }
    }

    /**
     * String templates turn a missing extra into the text "null", so all three keys are always
     * present.
     */
    fun eventDeeplink(intent: Intent) = logDetailedEvent(
        R.string.deeplink_received, hashMapOf(
        R.string.screen to "${intent.getStringExtra("SCHEME_DASHBOARD_SCREEN")}",
        R.string.origin to "${intent.getStringExtra("SCHEME_ORIGIN")}",
        R.string.siteId to "${intent.getStringExtra("SCHEME_SITE_ID")}"
    ))

    /**
     * Each of the four flags is sent as the localized on or off; a null user or site counts as
     * off.
     */
    fun eventPrivacy(@StringRes event: Int, userSite: LorvivikProtectSiteUser?, site: LorvivikProtectSite?) = contextRef?.get()?.let {
        var detailKey = hashMapOf(
            R.string.myPresence to if(userSite?.isDisplayMyPresence == true) it.getString(R.string.on) else it.getString(R.string.off),
            R.string.guestPresence to if(site?.isDisplayGuestPresence == true)it.getString(R.string.on) else it.getString(R.string.off),
            R.string.shutter to if(site?.isShutterAutomaticEnabled == true) it.getString(R.string.on) else it.getString(R.string.off),
            R.string.surveillance to if(site?.isOutdoorShutterAutomaticEnabled == true) it.getString(R.string.on) else it.getString(R.string.off)
        )

        logDetailedEvent(event, detailKey)
    }


    /**
     * Sends the error text under a single error key.
     */
    fun eventError(@StringRes event: Int, error: String) = logDetailedEvent(event, hashMapOf(R.string.error to error))

    /**
     * Debounce event with delay in milli
     */
    fun debounce(forEvent: Int, timeInMilli: Long): AnalyticsHub? {
        // uptimeMillis keeps rising while the process runs and does not follow wall-clock changes,
        // so intervals stay consistent.
        val currentTime = SystemClock.uptimeMillis()

        // Read once: the weak map may drop the entry at any time.
        val curEventTime = debounceMap[forEvent]
        if(curEventTime != null) {
            // With a window of 1000 and the last accepted call at 5000, a call at 5800 (gap 800)
            // returns null, while one at 6100 (gap 1100) goes through; a gap of exactly 1000 is
            // still suppressed.
            if(currentTime - curEventTime <= timeInMilli) {
                return null
            }
        }

        // Only accepted calls update the timestamp, so the window counts from the last event that
        // went through.
        debounceMap[forEvent] = currentTime
        return this
    }

    fun logUserLogged(userId: String) {
        // Crashlytics is set even without a context; Analytics only if a context is reachable.
        FirebaseCrashlytics.getInstance().setUserId(userId)
        contextRef?.get()?.let {
            FirebaseAnalytics.getInstance(it).setUserId(userId)
        }
    }

    /**
     * Update user property.
     *
     * @param codec Codec value.
     */
    override fun h264Codec(codec: String) {
        contextRef?.get()?.let {
            // Sets a user property, not an event, so later events carry the most recent codec.
            FirebaseAnalytics.getInstance(it).setUserProperty("H264_codec", codec)
        }
    }

    /** AnalyticsPlayer **/
    // Log video provider
    override fun event(@StringRes event: Int, provider: VideoProvider?) {
        // Same behavior as error with a VideoProvider: nothing is sent for a null provider.
        provider?.provider?.let {
            logDetailedEvent(event, hashMapOf(R.string.provider to it.name))
        }
    }
    // Log video backend
    override fun eventPlayer(@StringRes event: Int, videoBackend: String?) = videoBackend?.let {
        // A null backend is logged as the literal "evostream", so this event is always sent when a
        // context exists.
        logDetailedEvent(event, hashMapOf(R.string.videoBackend to it))
    } ?: logDetailedEvent(event, hashMapOf(R.string.videoBackend to "evostream"))

}
