/*
 * Shows the red security-alarm banner toolbar on top of AbstractAlarmToolbar, supplying its
 * layout, alert views and alarm actions. Expanding and collapsing each first log an analytics
 * event tagged with the current site's first profile, or its first community profile if there is
 * none. Neither logs anything when there is no site or profile. Expand then opens the alarm
 * dialog, while collapse tells the activity the banner is no longer extended. The title text comes
 * from the user's site with the most recent valid security alarm.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.ui.callbacks.MultiCallbackListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSecurityAlarm
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidSecurityAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplaySecurityAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import java.util.Locale

class SecurityAlarmToolbar : AbstractAlarmToolbar {

    companion object {
        const val TAG = "SecurityAlarmToolbar"
    }

    lateinit var alertText: TextView
    lateinit var alertTime: TextView
    lateinit var alertProgress: ProgressWheel

    /**
     * Both constructors pass R.attr.toolbarIntrusionStyle as the default style attribute and then
     * run init, so the alert views are bound however the view is inflated.
     */
    constructor(context: Context) : super(context, null, R.attr.toolbarIntrusionStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.toolbarIntrusionStyle
    ) {
        init()
    }

    /**
     * The parent collapse runs first, then the analytics event, and only then is the activity told
     * the banner is no longer extended.
     */
    override fun collapseOptions(activity: LorvivikAbstractActivity) {
        super.collapseOptions(activity)
        LorvivikProtect.getCurrentSite()?.let { site ->
            site.profiles?.let {
                // Falls back to the community profile only when firstProfile is null. If both are
                // null, no event is sent but the collapse still goes on.
                val profile = it.firstProfile
                    ?: it.firstCommunityProfile
                profile?.let { AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Collapse, it) }
            }
        }
        activity.updateSecurityAlarmBannerExtended(false)
    }

    /**
     * Expanding never changes the toolbar itself; it only asks the activity to show its security
     * alarm dialog.
     */
    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showSecurityAlarmDialog()
    }

    /**
     * Logs the expand event with the same profile fallback as collapse, then delegates to
     * expandAlarmDialog.
     */
    override fun expandOptions(activity: LorvivikAbstractActivity) {
        LorvivikProtect.getCurrentSite()?.let {site->
            site.profiles?.let {
                val prof = it.firstProfile
                    ?: it.firstCommunityProfile
                prof?.let { AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_Expand, it) }
            }
        }
        expandAlarmDialog(activity)
    }

    override val layout: Int
        get() = R.layout.toolbar_alarm_security


    /**
     * Must run after super.init so the views from the layout can be found. The lateinit alert
     * fields are unusable until this has run.
     */
    override fun init() {
        super.init()
        alertText = findViewById(R.id.alertText)
        alertTime = findViewById(R.id.alertTime)
        alertProgress = findViewById(R.id.alertProgress)
        alertProgress.setCallback(MultiCallbackListener(this))
        alertText.startAnimation(alertAnim)
    }


    /**
     * Options count as expanded only while the fragment in the activity's content container is an
     * AbstractSecurityAlarmOptionsFragment. Any other fragment, or none, gives false.
     */
    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        val currentFragment =
            activity.supportFragmentManager.findFragmentById(android.R.id.content)
        return currentFragment is AbstractSecurityAlarmOptionsFragment
    }


    /**
     * Leaves the text unchanged when no site has a recent valid security alarm.
     */
    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        user.getSiteWithMostRecentValidSecurityAlarm()?.let {
            val background = it.getSecurityAlarm()
            // Chooses a string by alarm type, with the site label as its argument. For example,
            // "panic" on a site labelled Home uses alarmPanicOnSite. "autoProtection" switches to
            // the hkp string when the site's isHkp is set, and "trespass" and any unknown type
            // share the intrusion string.
            val description = when (background.alarmType) {
                "smoke" -> context.getString(R.string.AlarmSmokeOnSite, it.label)

                "panic" -> context.getString(R.string.alarmPanicOnSite, it.label)

                "autoProtection" ->
                    if(it.isHkp) context.getString(R.string.hkp_autoprotection_on_site,  it.label)
                    else context.getString(R.string.alarmProtectOnSite, it.label)

                "trespass" -> context.getString(R.string.alarmIntrusionOnSite, it.label)

                else -> context.getString(R.string.alarmIntrusionOnSite, it.label)
            }
            // Upper-cased with the device's default locale, so the result follows that locale's
            // case rules.
            alertText.text = description.uppercase(Locale.getDefault())
        }
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean {
        return user.shouldDisplaySecurityAlarm()
    }

    /*
    DISPLAY/HIDE BANNER
    * */
    override fun show() {
        // The activity may be null, in which case the status bar is left alone but the text
        // animation still restarts.
        val lorvivikAbstractActivity = lorvivikAbstractActivity

        lorvivikAbstractActivity?.setStatusBarTheme(true, R.color.red)
        alertText.startAnimation(alertAnim)
    }

    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        // Sets the progress wheel to 1f before restarting the animation and opening the alarm
        // dialog.
        alertProgress.progress = 1f
        alertText.startAnimation(alertAnim)
        expandAlarmDialog(lorvivikActivity)
    }


    override fun setVisibility(visibility: Int) {
        // Logs the collapsed-banner screen event only on a change to VISIBLE, so repeated VISIBLE
        // calls or hiding send nothing; the visibility itself is always applied below.
        if (getVisibility() != visibility &&
            visibility == View.VISIBLE
        ) {
            LorvivikProtect.getCurrentSite()?.let { site ->
                site.profiles?.let {
                    val profile = it.firstProfile
                        ?: it.firstCommunityProfile
                    profile?.let { p -> AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_Alarm_Banner_Collapsed, p,) }
                }
            }
        }

        super.setVisibility(visibility)
    }
}
