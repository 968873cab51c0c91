/*
 * Drives the security-alarm banner by holding data-binding observables and Rx subjects for the
 * view, choosing which banner layout applies and running a one-second countdown. updateBanner
 * looks at the site's devices and the current security alarm to choose an AlarmState, then sets
 * icons, visibility and analytics for it. decreaseCounter writes the remaining seconds into the
 * widget that this state uses. The timer lives on a main-looper Handler created in onResume and
 * dropped in onPause. cancelAlarm, call and trigger send API requests for the current site and
 * report back through subjects or by re-running updateBanner.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getProgress
import com.galtalor.android.buzz.common.alarm.getSecurityAlarm
import com.galtalor.android.buzz.common.alarm.getSecurityAlarmText
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidSecurityAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

class SecurityAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {

    /**
     * Banner layouts: siren-capable site waiting for a manual trigger, siren already sounding,
     * countdown-only, or not yet decided.
     */
    enum class AlarmState {
        NO_SIREN,HAS_SIREN,UNSET, MANUAL
    }

    /**
     * Starts as UNSET, which updateBanner never computes, so the first updateBanner call always
     * passes its equality check and configures the banner. decreaseCounter does nothing while this
     * is UNSET.
     */
    private var alarmState: AlarmState =
        AlarmState.UNSET
    /**
     * Non-null only between onResume and onPause, and timeUpdater re-posts itself only while it is
     * set.
     */
    private var handler: Handler? = null

    /**
     * Refreshed from currentAlarmSite in updateCurrentAlarm; read for secondsLeft, progress, alarm
     * type and the manual flag.
     */
    var currentSecurityAlarm: GaltalorSecurityAlarm? = null

    val triggerImageAlpha = ObservableFloat(1f)
    /**
     * Typed Any because it starts as a string resource id and is later replaced with a
     * StringReplaceFormatter carrying the countdown.
     */
    val triggerText : ObservableField<Any> = ObservableField(R.string.TB_001_btn_panic_alarm)

    val btnCallText = ObservableInt(R.string.AlarmBtnCallEmergency)
    val alertProgressContainerVisibility = ObservableInt(View.GONE)
    val btnTriggerVisibility = ObservableInt(View.VISIBLE)
    val btnTriggerClickable = ObservableBoolean(true)
    val alarmTitle = ObservableField(NativeStringFormatter(R.string.smokedetector_banner_text, ""))
    val alertTimeProgress = ObservableField("")


    val btnCallImg = ObservableInt(R.drawable.ic_alarm_banner_call_medium)
    val btnCancelImg = ObservableInt(R.drawable.ic_alarm_banner_cancel_medium)
    val triggerImg =  ObservableInt(R.drawable.ic_alarm_banner_siren_medium)

    /**
     * The call progress indicator and the call button are toggled as a pair, so exactly one is
     * shown during a call request.
     */
    val callProgressVisibility = ObservableBoolean(false)
    val btnCallVisibility = ObservableBoolean(true)





    /**
     * Behavior subjects replay their latest value, so a view that subscribes late still gets the
     * current state and progress.
     */
    val updateBannerEvent: BehaviorSubject<AlarmState> = BehaviorSubject.create()
    val decreaseCounterEvent: BehaviorSubject<Float> = BehaviorSubject.create()

    /**
     * Publish subject, so only current subscribers see a result: false after a successful partner
     * lookup, true after an API error.
     */
    val callEvent : PublishSubject<Boolean> = PublishSubject.create()










    /**
     * Logs the cancel tap against the first profile, or the first community profile when there is
     * none, and then asks the API to stop the site's alarm.
     */
    override fun cancelAlarm() {

        currentAlarmSite?.profiles?.apply {
            if(firstProfile != null) AnalyticsHub.getInstance()
                .eventWithProfile(R.string.Btn_Alarm_CancelAlarm,firstProfile!!)
            else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                .eventWithProfile(R.string.Btn_Alarm_CancelAlarm,firstCommunityProfile!!)
        }

        currentAlarmSite?.apply {

            // Emitted before the request, so the dialog minimizes even if stopping the alarm later
            // fails.
            minimizeAlarmDialogEvent.onNext(true)

            // The chain stops quietly if the API, its user or the site is null; success alone
            // emits cancelAlarmSuccessEvent.
            galtalorApi?.user?.siteStopAlarm(siteId)
                ?.subscribe(object :
                    ApiCallbackViewModel<Any?>() {
                    override fun onApiSuccess(t: Any?) {
                        super.onApiSuccess(t)

                        cancelAlarmSuccessEvent.onNext(true)

                    }

                    override fun getTag(): String {
                        return activityApiTag ?: this@SecurityAlarmOptionsFragmentViewModel.TAG
                    }
                })

        }
    }

    /**
     * Called once per timer tick. It formats secondsLeft as minutes and zero-padded seconds and
     * sends it to whichever widget the current alarmState shows.
     */
    fun decreaseCounter() {

        currentSecurityAlarm?.apply {

            val secondsLeft = secondsLeft
            // Integer division splits the total: 125 seconds gives min 2 and sec 5, which formats
            // as "2:05".
            val min = secondsLeft / 60
            val sec = secondsLeft - 60 * min
            val text = String.format(Locale.getDefault(), "%d:%02d", min, sec)

            when (alarmState) {
                AlarmState.MANUAL -> {

                    // The formatted time replaces the {{m:ss}} placeholder inside the trigger
                    // button's label.
                    triggerText.set(StringReplaceFormatter(R.string.banner_alarm_btn_trigger_siren, "{{m:ss}}", text))
                }
                AlarmState.HAS_SIREN -> {
                    triggerText.set(StringReplaceFormatter(R.string.banner_alarm_btn_siren_triggered, "{{m:ss}}", text))
                }
                AlarmState.NO_SIREN -> {
                    // Countdown-only layout: the progress value goes to subscribers and the text
                    // goes to the bound progress label.
                    decreaseCounterEvent.onNext(this.getProgress())
                    alertTimeProgress.set(text)
                }
                AlarmState.UNSET -> {
                }
            }
        }

    }

    /**
     * Delegates to the user's extension; returns null when there is no current user.
     */
    override fun getSiteWithMostRecentValidAlarm() : LorvivikProtectSite? {
        return getCurrentUser()?.run { this.getSiteWithMostRecentValidSecurityAlarm() }
    }

    /**
     * Runs the counter once straight away so the text does not wait a full TIMER_DELAY for the
     * first tick, as long as alarmState is already set.
     */
    override fun init(data: GaltalorData?, activityTag: String?) {
        super.init(data, activityTag)
        decreaseCounter()

    }


    override fun onPause() {
        super.onPause()

        // Dropping the handler ends the loop: the next run of timeUpdater still updates once,
        // finds no handler and does not post again.
        handler = null
    }

    override fun onResume() {
        super.onResume()

        // Main looper, because the runnable writes to bound observables.
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(timeUpdater, TIMER_DELAY)
    }


    /**
     * Self-rescheduling tick: update the counter, then post itself again after TIMER_DELAY through
     * the current handler.
     */
    private val timeUpdater: Runnable = object :
        Runnable {
        override fun run() {
            decreaseCounter()

            handler?.postDelayed(this, TIMER_DELAY)
        }
    }

    /**
     * Looks up the site's partner service before an emergency call, with the endpoint chosen by
     * servicesVersion. The result comes back through callEvent rather than as a return value.
     */
    fun call() {

        currentAlarmSite?.apply {
            // Sites below version 2 use the older partner-service endpoint. Version 2 and above
            // ask for partner info keyed by "axa".
            if(servicesVersion < 2) {
                galtalorApi?.service?.sitePartnerService(siteId)?.subscribe(object :
                    ApiCallbackViewModel<GaltalorPartnerService?>() {

                    override fun onApiSuccess(t: GaltalorPartnerService?) {
                        super.onApiSuccess(t)
                        callEvent.onNext(false)
                    }

                    // Overrides the error path to emit true on callEvent without calling super.
                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }



                    override fun onApiLoading(isLoading: Boolean) {
                        callProgressVisibility.set(isLoading)
                        btnCallVisibility.set(!isLoading)
                    }
                })
            } else {
                galtalorApi?.service?.getPartnerInfo(siteId, "axa")?.subscribe(object :
                    ApiCallbackViewModel<GaltalorServiceV2ProConfig?>() {

                    override fun onApiSuccess(t: GaltalorServiceV2ProConfig?) {
                        super.onApiSuccess(t)
                        callEvent.onNext(false)
                    }

                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }



                    override fun onApiLoading(isLoading: Boolean) {
                        callProgressVisibility.set(isLoading)
                        btnCallVisibility.set(!isLoading)
                    }
                })
            }
        }
    }

    /**
     * Logs the trigger tap and asks the API to start the siren manually for the current site.
     */
    fun trigger() {

        currentAlarmSite?.profiles?.apply {
            if(firstProfile != null) AnalyticsHub.getInstance()
                .eventWithProfile(R.string.Btn_Alarm_TriggerSiren,firstProfile!!)
            else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                .eventWithProfile(R.string.Btn_Alarm_TriggerSiren,firstCommunityProfile!!)
        }

        currentAlarmSite?.apply {
            galtalorApi?.user?.triggerManualAlarm(siteId)
                ?.subscribe(object :
                    ApiCallbackViewModel<Any>() {

                    override fun onApiLoading(isLoading: Boolean) {
                        // Dims the trigger image to half opacity while the request is in flight
                        // and restores it afterwards.
                        triggerImageAlpha?.set(if (isLoading) 0.5f else 1f)
                    }

                    // Clearing isManualAlarm means the re-run of updateBanner no longer picks
                    // MANUAL, so the banner moves to HAS_SIREN or NO_SIREN depending on alarm type
                    // and startSirenAt.
                    override fun onApiSuccess(t: Any) {


                        currentSecurityAlarm?.apply {
                            isManualAlarm= false
                        }
                        updateBanner()

                    }

                    override fun getTag(): String {
                        return activityApiTag?: this@SecurityAlarmOptionsFragmentViewModel.TAG
                    }
                })

        }
    }

    /**
     * The title is refreshed on every call. The layout is rebuilt only when the computed state
     * differs from alarmState, and nothing happens while there is no site or no security alarm.
     */
    override fun updateBanner(data: GaltalorData?) {
        alarmTitle.set(currentAlarmSite.getSecurityAlarmText())


        currentAlarmSite?.apply {
            currentSecurityAlarm?.apply {
                val hasSoc =  hasDevice(LorvivikProtectSoc::class.java)
                // Without any siren-capable device the banner only shows the countdown
                val state: AlarmState =  if ( hasDevice(LorvivikProtectSiren::class.java) ||
                    hasDevice(LorvivikProtectSirenOutdoor::class.java) ||
                    hasDevice(LorvivikProtectAllInOne::class.java) || hasSoc) {
                    // Example: a site with a siren, a non-manual "panic" alarm and an empty
                    // startSirenAt gives NO_SIREN. The same alarm with startSirenAt set gives
                    // HAS_SIREN, and a "smoke" alarm always gives NO_SIREN.
                    when {
                        isManualAlarm ->  AlarmState.MANUAL
                        TextUtils.equals(alarmType, "smoke") ||
                                (TextUtils.equals(alarmType, "panic") &&
                                        TextUtils.isEmpty(startSirenAt))-> AlarmState.NO_SIREN
                        else ->  AlarmState.HAS_SIREN
                    }
                } else {
                    AlarmState.NO_SIREN
                }


                // A non-local return from the whole function, so repeated calls with an unchanged
                // state skip the relayout, the subject emission and the analytics events.
                if (state === alarmState) return
                alarmState = state



                // When isAxaFr holds, the call button switches to its own label.
                if(isAxaFr) {
                    btnCallText.set(R.string.axa_call_emergency)
                }

                updateBannerEvent.onNext(alarmState)


            // alarmState was just set to a computed state, so it holds MANUAL, HAS_SIREN or
            // NO_SIREN here.
            when (alarmState) {

                AlarmState.MANUAL -> {

                    btnCallImg.set(R.drawable.ic_alarm_banner_call_medium)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_medium)

                    alertProgressContainerVisibility.set(View.GONE)
                    btnTriggerVisibility.set(View.VISIBLE)
                    btnTriggerClickable.set(true)


                    currentAlarmSite?.profiles?.apply {
                        if(firstProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_SirenNotTriggered,firstProfile!!)
                        else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_SirenNotTriggered,firstCommunityProfile!!)
                    }

                    triggerImg.set(R.drawable.ic_alarm_banner_siren_medium)
                }
                // The siren is already sounding, so the trigger button stays visible but is not
                // clickable and shows the triggered icon.
                AlarmState.HAS_SIREN -> {

                    btnCallImg.set(R.drawable.ic_alarm_banner_call_medium)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_medium)

                    alertProgressContainerVisibility.set(View.GONE)
                    btnTriggerVisibility.set(View.VISIBLE)
                    btnTriggerClickable.set(false)

                    triggerImg.set(R.drawable.ic_alarm_banner_siren_triggered_medium)

                    currentAlarmSite?.profiles?.apply {
                        if(firstProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_SirenTriggered,firstProfile!!)
                        else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_SirenTriggered,firstCommunityProfile!!)
                    }
                }
                // No siren available: the big call and cancel icons are used, the trigger button
                // is hidden and the countdown container is shown.
                AlarmState.NO_SIREN -> {
                    btnCallImg.set(R.drawable.ic_alarm_banner_call_big)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_big)

                    alertProgressContainerVisibility.set(View.VISIBLE)
                    btnTriggerVisibility.set(View.GONE)

                    currentAlarmSite?.profiles?.apply {
                        if(firstProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly,firstProfile!!)
                        else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly,firstCommunityProfile!!)
                    }
                }

                    AlarmState.UNSET -> {
                    alertProgressContainerVisibility.set(View.VISIBLE)
                    btnTriggerVisibility.set(View.GONE)

                    btnCallImg.set(R.drawable.ic_alarm_banner_call_big)
                    btnCancelImg.set(R.drawable.ic_alarm_banner_cancel_big)

                    currentAlarmSite?.profiles?.apply {
                        if(firstProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly,firstProfile!!)
                        else if(firstCommunityProfile != null) AnalyticsHub.getInstance()
                            .eventWithProfile(R.string.Screen_Alarm_Banner_CamOnly,firstCommunityProfile!!)
                    }

                }
            }
        }
        }
    }

    /**
     * Runs after the base class refreshes currentAlarmSite, so the security alarm is read from the
     * updated site.
     */
    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()

        currentSecurityAlarm = currentAlarmSite?.run {
            this.getSecurityAlarm()
        }}

    companion object {

        const val TAG: String = "SecurityAlarmOptionsFragmentVM"

        /**
         * One tick per second, matching the one-second steps of the countdown.
         */
        const val TIMER_DELAY = 1000L
    }
}
