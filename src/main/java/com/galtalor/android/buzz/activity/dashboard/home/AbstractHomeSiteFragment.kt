/*
 * Base fragment for home dashboard screens that show the current site's state. After the view is
 * created, it has the subclass bind its views through attachViews, then subscribes to the current
 * site's web-socket stream on the main thread and passes events to an EventDispatchConsumer
 * wrapping this fragment. Each data update that carries a user and finds a current site refreshes
 * the status line and then the subclass's protection text. refreshGlobalTesting can swap both
 * texts for a global-testing container, and onDestroy disposes the subscription.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import app.dispatch2.EventDispatchConsumer
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.getRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.getValidSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.hasRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.alarm.hasValidSecurityOrDomesticAlarm
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

abstract class AbstractHomeSiteFragment protected constructor() : AbstractHomeFragment() {
    /**
     * Assigned in onViewCreated and disposed in onDestroy; stays null if the view was never
     * created.
     */
    var webSocketSubscription: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        webSocketSubscription?.dispose()
    }

     /**
      * Holds the diagnosis main status from the latest refreshGlobalTesting call; it is null until
      * that method first runs.
      */
     var diagStatus: String? = null

    fun refreshGlobalTesting(currentSite: LorvivikProtectSite, textProtect: TextView, textStatus: TextView, containerGlobalTesting: ViewGroup?, textviewWarningMessage : TextView?) {
        this.diagStatus = currentSite.diagnosis.mainStatus
        // The container replaces both texts only when global testing is enabled and the status is
        // one of these three values. For example, "device-offline" with testing enabled hides both
        // texts, while the same status with testing disabled keeps them visible.
        if (currentSite.isGlobalTestingEnabled && (TextUtils.equals(diagStatus, "device-warning") || TextUtils.equals(diagStatus, "device-offline") || TextUtils.equals(diagStatus, "subscription-required"))) {
            containerGlobalTesting?.visibility = View.VISIBLE

            textProtect.visibility = View.GONE
            textStatus.visibility = View.GONE

            // Hkp sites always get the generic elements message, even for "subscription-required".
            // For "device-warning" or "device-offline" on other sites, the warning text is left as
            // it was.
            val isHkp = currentSite.isHkp()
            if(isHkp) {
                textviewWarningMessage?.text = context?.getString(R.string.hkp_alert_status_elements_default)
            } else if(TextUtils.equals(diagStatus, "subscription-required")){
                textviewWarningMessage?.text = context?.getString(R.string.dashboard_alert_LinkPremium_subscription_failed)
            }
        } else {
            // In every other case the container is hidden and both text views are shown again.
            containerGlobalTesting?.visibility = View.GONE

            textProtect.visibility = View.VISIBLE
            textStatus.visibility = View.VISIBLE
        }

    }

    /**
     * Written by refreshTextStatus; the subclass provides the view.
     */
    abstract var mTextStatus: TextView


    abstract var mTextProtect : TextView

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are bound before the web-socket subscription is created.
        attachViews()
        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite().observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventDispatchConsumer(this))
    }

    abstract fun attachViews()

    /**
     * Updates the status text of the home screen:
     * shows an ongoing or recent alarm, or the diagnosis message if it exists.
     *
     * @param currentSite the current Site
     */
    open fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        // These defaults, grey colour, base text and the ok test identifier, stay in place unless
        // a branch below overrides them. The branches are checked in priority order: ongoing
        // alarm, then recent alarm, then a diagnosis message.
        mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_slate_grey))
        mTextStatus.setText(R.string.TB_001_txt_status_1)
        var testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_status_ok)
        if (currentSite.hasValidSecurityOrDomesticAlarm()) {
            val alarm = currentSite.getValidSecurityOrDomesticAlarm()
            // If the site reports a valid alarm but the getter returns null, the defaults are kept
            // and the later branches are not tried.
            if (alarm != null) {
                val alarmType = alarm.alarmType
                mTextStatus.setText(
                        when (alarmType) {
                            "panic" -> R.string.TB_001b_lbInfoSOSAlertInProgress
                            "water" -> R.string.TB_001b_lbInfoWaterInProgress
                            "smoke" -> R.string.TB_001b_lbInfoSmokeInProgress
                            "fire" -> R.string.smokedetctor_infoSmokeAlertInProgress
                            else -> R.string.TB_001b_lbInfoAlarmInProgress
                        }
                )
                mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                // Any alarm type other than the four listed gets the intrusion identifier.
                testIdentifier = LorvivikViewTestIdentifier(when(alarmType) {

                    "smoke" -> R.string.dashboard_status_ongoing_alarm_smoke
                    "water" -> R.string.dashboard_status_ongoing_alarm_water
                    "fire" -> R.string.dashboard_status_ongoing_alarm_fire
                    "panic" -> R.string.dashboard_status_ongoing_alarm_sos
                    else -> R.string.dashboard_status_ongoing_alarm_intrusion
                })

            }
        } else if (currentSite.hasRecentSecurityOrDomesticAlarm()) {
            val alarm = currentSite.getRecentSecurityOrDomesticAlarm()
            if (alarm != null) {
                mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                // "fire" has no entry here, so a recent fire alarm is labelled as trespass.
                // Example: a recent "water" alarm puts the water-leak label and its formatted
                // start time into the DashboardDiagAlarm pattern.
                val volumes = getString(when (alarm.alarmType) {
                    "panic" -> R.string.type_alarm_panic
                    "water" -> R.string.type_alarm_water_leak
                    "smoke" -> R.string.type_alarm_smoke
                    else -> R.string.type_alarm_trespass
                })
                // The start time follows the device's 24-hour setting, the user's locale and the
                // site's time zone.
                val is24Format = DateFormat.is24HourFormat(ApplicationBuzz.getContext())
                val startTime = alarm.getStartTime(is24Format, user.localeObject, currentSite.timezoneObject)
                mTextStatus.text = String.format(getString(R.string.DashboardDiagAlarm), volumes, startTime)
                testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_status_recent_alarm)
            }
        } else if (!TextUtils.isEmpty(currentSite.diagnosis.mainMessage)) {
            // "diagnosis.ok" keeps grey text and the ok identifier, while any other non-empty
            // message turns red and gets the warning identifier. The text displayed is the
            // translated message, not mainMessage itself.
            mTextStatus.setTextColor(ContextCompat.getColor(requireContext(), if ("diagnosis.ok" != currentSite.diagnosis.mainMessage) R.color.red else R.color.text_slate_grey))
            mTextStatus.text = currentSite.diagnosis.translatedMessage
            if ("diagnosis.ok" != currentSite.diagnosis.mainMessage) {
                testIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
            }
        }
        // The identifier is applied to both contentDescription and tag, and only when it resolves
        // to a non-null string.
        testIdentifier.getIdString(requireContext())?.let {
            mTextStatus.contentDescription = it
            mTextStatus.tag = it
        }
    }

    @CallSuper
    open fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {

        // The status text is refreshed before the subclass's protection text.
        refreshTextStatus(user, currentSite)
        refreshTextProtect(currentSite)
    }

    abstract fun refreshTextProtect(currentSite: LorvivikProtectSite)

    @CallSuper
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        // The site refresh is skipped when the data has no user or LorvivikProtect has no current
        // site. The site comes from LorvivikProtect, not from data.
        super.onDataUpdate(data, fromCache)
        val user = data.user
        if (user != null) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                onSiteDataUpdate(user, currentSite)
            }
        }



    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
