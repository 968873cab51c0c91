/*
 * View model for the fire alarm options screen. updateCurrentAlarm picks the most recent valid
 * fire alarm from currentAlarmSite, and updateBanner turns it into a start time and a room text
 * for binding. stopAlarm and call send API requests for that site and alarm. Their results come
 * back to the view only through the PublishSubject events and the observable visibility flags.
 * updateBanner reads mostRecentFireAlarm, so it only shows fresh values after updateCurrentAlarm
 * has run.
 */
package com.galtalor.android.buzz.common.firealarm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getFireAlarmRoomText
import com.galtalor.android.buzz.common.alarm.getMostRecentValidFireAlarm
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidFireAlarm
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class FireAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {

    /**
     * Null until updateCurrentAlarm finds a valid fire alarm on the current alarm site; while
     * null, updateBanner leaves alarmStartTime unchanged and stopAlarm does nothing.
     */
    var mostRecentFireAlarm: GaltalorDomesticAlarm? = null
    val alarmLocalisationText = ObservableField<List<Any>?>(ArrayList())
    val alarmStartTime = ObservableField<String?>("")

    /**
     * This flag and btnCallVisibility are always set to opposite values while a call() request
     * loads, so either the progress indicator or the call button shows.
     */
    val callProgressVisibility = ObservableBoolean(false)
    val btnCallVisibility = ObservableBoolean(true)

    /**
     * Emits true when the user cancels; cancelAlarm does not stop the alarm itself but leaves that
     * to whoever subscribes.
     */
    val onCancelLayoutClickedEvent = PublishSubject.create<Boolean>()
    /**
     * Emits true when the partner lookup in call() fails and false when it succeeds, for either
     * services version.
     */
    val callEvent = PublishSubject.create<Boolean>()

    override fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite? {
        return currentUser?.getSiteWithMostRecentValidFireAlarm()
    }

    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()

        // This runs after the base update, so the fire alarm always comes from whatever
        // currentAlarmSite that step leaves.
        mostRecentFireAlarm = currentAlarmSite?.getMostRecentValidFireAlarm()
    }

    override fun updateBanner(state: GaltalorData?) {
        mostRecentFireAlarm?.let {
            // The instant is formatted as 24-hour HH:mm in the device's default time zone, so an
            // alarm that started at 2:05 pm shows as 14:05.
            val dateAlarm = Utils.iso8601ToCalendar(it.startAt).time
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val time = dateFormat.format(dateAlarm)
            alarmStartTime.set(time)
        }
        // This is set even when there is no fire alarm and can become null if there is no current
        // alarm site.
        alarmLocalisationText.set(currentAlarmSite?.getFireAlarmRoomText(state))
    }

    fun stopAlarm() {
        // Both the site id and the alarm id must be present; if either is missing, no request is
        // sent and no event fires.
        currentAlarmSite?.siteId?.let { siteId ->
            mostRecentFireAlarm?.alarmId?.let { alarmId ->
                minimizeAlarmDialogEvent.onNext(true)

                galtalorApi?.user?.siteStopDomesticAlarm(
                    siteId,
                    alarmId
                )?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun getTag(): String =
                        activityApiTag ?: TAG

                    override fun onApiSuccess(result: Any?) {
                        super.onApiSuccess(result)
                        // The cancel-success event is sent only after the API confirms the stop.
                        cancelAlarmSuccessEvent.onNext(true)
                    }
                })
            }
        }
    }

    fun call() {
        val alarmSite = currentAlarmSite

        if (alarmSite == null) return

        // Sites with services version 2 or higher look up partner info by a fixed partner key;
        // older sites use the site-level partner service call.
        if (alarmSite.servicesVersion >= 2) {
            galtalorApi?.service?.getPartnerInfo(
                alarmSite.siteId,
                "axa"
            )?.subscribe(object :
                ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                override fun onApiError(ex: ApiException) {
                    callEvent.onNext(true)
                }

                override fun onApiLoading(loading: Boolean) {
                    callProgressVisibility.set(loading)
                    btnCallVisibility.set(!loading)
                }

                override fun onApiSuccess(result: GaltalorServiceV2ProConfig?) {
                    super.onApiSuccess(result)
                    callEvent.onNext(false)
                }
            })
        } else {
            galtalorApi?.service?.sitePartnerService(
                alarmSite.siteId
            )?.subscribe(object :
                ApiCallbackViewModel<GaltalorPartnerService>() {
                override fun onApiError(ex: ApiException) {
                    callEvent.onNext(true)
                }

                override fun onApiLoading(loading: Boolean) {
                    callProgressVisibility.set(loading)
                    btnCallVisibility.set(!loading)
                }

                override fun onApiSuccess(result: GaltalorPartnerService?) {
                    super.onApiSuccess(result)
                    callEvent.onNext(false)
                }
            })
        }

    }

    // CANCEL ************************************************************************

    override fun cancelAlarm() {
        onCancelLayoutClickedEvent.onNext(true)
    }

    companion object {
        const val TAG = "FireAlarmOptionsFragmentVM"
    }

}
