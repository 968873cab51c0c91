/*
 * Shared base for home-dashboard fragments that show a site's security level. It maps the site's
 * level string to the status label, runs the protect pie's level-change flow and restores the
 * pie's widgets afterwards. It also swaps the normal layout for an offline panel when the site's
 * master device is unreachable. A change made from the pie follows a fixed order: the pie shrinks,
 * the progress widgets are shown and started, the API request is sent, and on either outcome
 * stopProtectPieAnimation stops the progress widgets and pops the pie back to full size.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.text.format.DateFormat
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.galtalor.android.buzz.appwidget.AppWidgetHelper
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.lorvivik.protect.components.helper.formatter.StringNativeBoldFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import java.util.Calendar
import java.util.Locale

abstract class AbstractSecurityFragment : AbstractHomeSiteFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        // The when yields a test identifier for "disarmed", "armed" or "partial" and null for any
        // other level. For an unknown level neither the label nor the content description is
        // touched. For a known level, the description is replaced only when getIdString returns a
        // non-null id.
        when (currentSite.securityLevel) {
            "disarmed" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_disarmed)
                LorvivikViewTestIdentifier(R.string.dashboard_protection_alarm_off)
            }
            "armed" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_armed)
                LorvivikViewTestIdentifier(R.string.dashboard_protection_alarm_on)
            }
            "partial" -> {
                mTextProtect.setText(R.string.TB_001_txt_seclevel_partial)
                LorvivikViewTestIdentifier(R.string.dashboard_protection_night_mode_on)
            }
            else -> null
        }?.let {
            it.getIdString(requireContext())?.let { id ->
                mTextProtect.contentDescription = id
            }
        }
    }

    /**
     * Nothing is registered when protectPie is null, and the other widgets may be null
     * independently. currentSite is captured here, so the request targets this site's id even if
     * the SDK's current site changes before the user acts.
     */
    fun setProtectPieListener(currentSite: LorvivikProtectSite, protectPie: ProtectPieWidget?, progressPie: PieProgressWidget?,
                              circleProgress: PieCircleProgressWidget?) {
        protectPie?.setProtectUpdateListener(object : ProtectPieWidget.ProtectUpdateListener {
            override fun onChange(securityLevel: String) {
                // The pie shrinks from scale 1 to 0.8 with 400 passed as the duration. The
                // progress widgets and the request start only when this animation reports onEnd.
                protectPie.startAnimation(ScaleAnimationHelper.createScaleAnimation(1f, 0.8f, 400,
                        object : ScaleAnimationHelper.ScaleAnimationListerner {
                            override fun onStart() {
                            }

                            override fun onEnd() {
                                // Both progress widgets are made visible and started here. Only
                                // stopProtectPieAnimation stops and hides them again, so every
                                // path out of the request must reach onFinish.
                                progressPie?.setScale(0.75f)
                                progressPie?.visibility = View.VISIBLE
                                progressPie?.start()

                                circleProgress?.setScale(0.95f)
                                circleProgress?.visibility = View.VISIBLE
                                circleProgress?.start()

                                // The level passed to onChange is sent as is. The toast below is
                                // chosen from the level returned in the response, not from the
                                // requested one.
                                LorvivikProtect.getApi().user.siteUpdateSecurityLevel(currentSite.siteId, securityLevel).subscribe(object : ApiCallback<WsMsgSiteSecurityLevel>() {

                                    override fun getTag() = "Buzz/Dashboard"

                                    override fun onApiError(ex: ApiException) {
                                        // On failure the error is shown and the pie restored. The
                                        // app widget is not refreshed and there is no haptic
                                        // feedback.
                                        displayUpdateError()
                                        onFinish()
                                    }

                                    override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
                                        // The home-screen widget refresh is skipped when the
                                        // fragment no longer has a context.
                                        context?.let { context ->
                                            AppWidgetHelper.updateDashboardAppWidget(context)
                                        }

                                        protectPie.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                                        // The response level is lower-cased with the default
                                        // locale. "disarmed" has a single message, "partial" picks
                                        // a night-mode message, and every other level picks an
                                        // alarm message. The nested branches read the SDK's
                                        // current site, not the captured currentSite.
                                        val res: Int = when (msg.securityLevel.lowercase(Locale.getDefault())) {
                                            "disarmed" -> R.string.MA_020_txt_seclevel_disarmed
                                            "partial" ->
                                                if (LorvivikProtect.getCurrentSite().isHkp)
                                                    // When isHkp is true, the countdown setting is
                                                    // ignored and the fixed two-minute message is used.
                                                    R.string.hkp_toast_nightmode_2_min
                                                else
                                                    when (LorvivikProtect.getCurrentSite().countdown) {
                                                        // countdown is compared with each CountdownState's
                                                        // countdownSec. Any number that matches none of them
                                                        // falls through to the 30-second message.
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> R.string.toast_nightmode_immediat
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> R.string.toast_nightmode_1min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> R.string.toast_nightmode_2min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> R.string.toast_nightmode_3min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> R.string.toast_nightmode_4min
                                                        else -> R.string.toast_nightmode_30sec
                                                    }
                                            else ->
                                                if (LorvivikProtect.getCurrentSite().isHkp)
                                                    R.string.hkp_toast_alarm_2_min
                                                else
                                                    when (LorvivikProtect.getCurrentSite().countdown) {
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> R.string.toast_alarm_immediat
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> R.string.toast_alarm_1min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> R.string.toast_alarm_2min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> R.string.toast_alarm_3min
                                                        CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> R.string.toast_alarm_4min
                                                        else -> R.string.toast_alarm_30sec
                                                    }
                                        }
                                        // When lorvivikActivity is null, no message is shown, but
                                        // onFinish still runs.
                                        lorvivikActivity?.snackbarInfo(getString(res))
                                        onFinish()
                                    }

                                    // Both outcomes call this, so the pie is restored whether the
                                    // request succeeds or fails.
                                    fun onFinish() {
                                        stopProtectPieAnimation(protectPie, progressPie, circleProgress)
                                    }
                                })
                            }
                        }))
            }
        })
    }

    /**
     * Restores the widgets in stages. Both progress widgets stop at once and the circle is hidden.
     * The pie then shrinks from 0.8 to 0 with duration 100 and grows from 0 to 1 with duration
     * 450. Starting at 0.8 matches the end scale of the shrink in setProtectPieListener.
     */
    fun stopProtectPieAnimation(protectPie: ProtectPieWidget?, progressPie: PieProgressWidget?,
                                circleProgress: PieCircleProgressWidget?) {
        progressPie?.stop()
        circleProgress?.stop()
        circleProgress?.visibility = View.GONE
        protectPie?.startAnimation(ScaleAnimationHelper.createScaleAnimation(0.8f, 0f, 100,
                object : ScaleAnimationHelper.ScaleAnimationListerner {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        protectPie.startAnimation(ScaleAnimationHelper.createScaleAnimation(0f, 1f, 450,
                                object : ScaleAnimationHelper.ScaleAnimationListerner {
                                    override fun onStart() {
                                    }

                                    override fun onEnd() {
                                        // The linear progress widget is hidden only after the pie
                                        // has finished growing back, unlike the circle, which was
                                        // hidden at the start.
                                        progressPie?.visibility = View.GONE
                                    }
                                }))
                    }
                }))
    }

    /**
     * Update offline UI
     */
    fun updateOfflineUI(currentSite: LorvivikProtectSite, containerFob : FrameLayout?,
                        containerOfflineLayout: ScrollView?, textOffline: TextView?,
                        lastUpdateDate: TextView?,
                        moreInfo: TextView?,
                        userList: UsersListWidget?,
                        textProtect: TextView?,
                        textStatus: TextView?) {
        // Each call first restores the online layout, so a device that is back online undoes an
        // earlier offline switch. The offline branch then overrides it. This method only ever
        // hides textProtect and textStatus and never makes them visible.
        containerOfflineLayout?.visibility = View.GONE
        containerFob?.visibility = View.VISIBLE
        userList?.visibility = View.VISIBLE
        // The offline panel is shown only when the master device is a LorvivikProtectLink2Plus and
        // either the diagnosis main status is "device-offline" or isOnline equals false. A null
        // master device or any other device type keeps the online layout.
        currentSite.masterDevice?.let { device ->
            if (device is LorvivikProtectLink2Plus
                    && (currentSite.diagnosis.mainStatus == "device-offline"
                            || device.status.isOnline == false)) {
                userList?.visibility = View.GONE
                containerFob?.visibility = View.GONE
                containerOfflineLayout?.visibility = View.VISIBLE
                textProtect?.visibility = View.GONE
                textStatus?.visibility = View.GONE
                // The value stays empty, clearing the date view, when lastOnlineAt fails
                // isCorrectUTCString or the fragment has no context.
                var lastUpdate = ""
                if (Utils.isCorrectUTCString(device.status.lastOnlineAt)) {
                    context?.let {
                        val date = device.status.lastOnlineAt
                        val today = Calendar.getInstance()
                        // The same-day test integer-divides both epoch-millisecond values by the
                        // same constant, so its boundaries are fixed from the epoch rather than at
                        // local midnight. The text itself uses the context's locale time format,
                        // followed by a space and the date format when the days differ.
                        val currentDate = Utils.iso8601ToCalendar(date).time
                        // Same day: time only, otherwise time and date
                        lastUpdate = if (today.timeInMillis / 86400000 == currentDate.time / 86400000) {
                            "" + DateFormat.getTimeFormat(it)
                                    .format(Utils.iso8601ToCalendar(device.status.lastOnlineAt).time)
                        } else {
                            "" + DateFormat.getTimeFormat(it)
                                    .format(Utils.iso8601ToCalendar(device.status.lastOnlineAt).time) +
                                    " " + DateFormat.getDateFormat(it)
                                    .format(Utils.iso8601ToCalendar(device.status.lastOnlineAt).time)
                        }
                    }
                }

                lastUpdateDate?.text = lastUpdate
                moreInfo?.setOnClickListener {
                }

                // The offline message combines a shared status string with a level-specific string
                // through StringNativeBoldFormatter. A level other than the three listed leaves
                // the view's previous text in place.
                textOffline?.let {
                    when (currentSite.securityLevel) {
                        "disarmed" -> {
                            it.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_disarmed_txt)
                                    .getText(it)
                        }
                        "armed" -> {
                            it.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_armed_txt)
                                    .getText(it)
                        }
                        "partial" -> {
                            it.text = StringNativeBoldFormatter(
                                    R.string.dashboard_linkAdvanced_offline_status_txt,
                                    R.string.dashboard_linkAdvanced_offline_night_txt)
                                    .getText(it)
                        }
                    }
                }
            }
        }
    }
}
