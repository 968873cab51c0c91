/*
 * Runs a one-second countdown for the site's most recent valid water alarm and lets the user stop
 * that alarm. onResume posts timeUpdater on a main-looper Handler. Each tick calls
 * decreaseCounter, which writes the remaining time to alertTimeText as m:ss and emits
 * currentAlarm's progress on decreaseCounterEvent. onPause clears the handler so the chain stops.
 * cancelAlarm needs both a site id and currentAlarm, which updateCurrentAlarm sets.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getProgress
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getWaterAlarmText
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

class WaterAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {

    companion object {
        const val TAG = "WaterAlarmOptionsFragmentVM"
        /**
         * Delay between countdown ticks, in milliseconds.
         */
        const val TIMER_DELAY = 1_000L
    }

    var handler: Handler? = null
    var currentAlarm: GaltalorDomesticAlarm? = null

    val timeUpdater = object : Runnable {
        override fun run() {
            decreaseCounter()
            // The tick reposts itself only through the handler field. Once onPause sets it to
            // null, the tick that is already queued still runs once but schedules no more.
            handler?.postDelayed(this, TIMER_DELAY)
        }
    }

    val alarmLocalisationText: ObservableField<StringReplaceFormatter> = ObservableField()
    val alertTimeText: ObservableField<String> = ObservableField()
    /**
     * Holds the latest progress so late subscribers get it at once.
     */
    val decreaseCounterEvent = BehaviorSubject.create<Float>()

    override fun cancelAlarm() {
        val site = currentAlarmSite
        val siteId = site?.siteId
        // Without a site id or alarm id, nothing happens and no analytics event is sent.
        if (siteId != null) {
            val alarmId = currentAlarm?.alarmId
            alarmId?.let {
                AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_WaterLeak_CancelAlarm)
                // The dialog is minimized before the request and even if it fails;
                // cancelAlarmSuccessEvent fires only on success.
                minimizeAlarmDialogEvent.onNext(true)
                (galtalorApi?.user?.siteStopDomesticAlarm(siteId, alarmId))?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun getTag(): String {
                        // Falls back to this class's TAG when the activity gave no API tag.
                        return activityApiTag ?: TAG
                    }

                    override fun onApiSuccess(t: Any?) {
                        super.onApiSuccess(t)
                        cancelAlarmSuccessEvent.onNext(true)
                    }
                })
            }
        }
    }

    fun decreaseCounter() {
        // Reads the user fresh from LorvivikProtect.getData() on each tick rather than from
        // currentUser.
        val site = LorvivikProtect.getData().user?.let {
            it.getSiteWithMostRecentValidWaterAlarm()
        }
        if (site != null) {
            val seconds = site.getMostRecentValidWaterAlarm().secondsLeft
            // Values above 2000 show as "0:00".
            if (seconds > 2_000) {
                alertTimeText.set("%d:%02d".format(Locale.getDefault(), 0, 0))
            } else {
                val min = seconds / 60
                // For example, 125 seconds gives min = 2 and 125 - 120 = 5, so the text is "2:05".
                alertTimeText.set(String.format(Locale.getDefault(), "%d:%02d", min, seconds - min * 60))
            }
            // Progress comes from currentAlarm, not from the alarm read above, and isn't emitted
            // while currentAlarm is null.
            currentAlarm?.let { decreaseCounterEvent.onNext(it.getProgress()) }
        }
    }

    override fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite? {
        return currentUser?.let { it.getSiteWithMostRecentValidWaterAlarm() }
    }

    override fun init(data: GaltalorData?, activityTag: String?) {
        super.init(data, activityTag)
        // Fills the time text right away so it shows before the first tick.
        decreaseCounter()
    }

    override fun onPause() {
        super.onPause()
        handler = null
    }

    override fun onResume() {
        super.onResume()
        // The main looper runs the ticks on the UI thread, where the observable fields are
        // updated.
        val handler = Handler(Looper.getMainLooper())
        this.handler = handler
        handler.postDelayed(timeUpdater, TIMER_DELAY)
    }

    override fun updateBanner(data: GaltalorData?) {
        alarmLocalisationText.set(currentAlarmSite.getWaterAlarmText())
    }

    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()
        // Stays null while there is no current alarm site.
        currentAlarm = currentAlarmSite?.let { it.getMostRecentValidWaterAlarm() }
    }
}
