/*
 * Toolbar banner for an ongoing water-leak alarm. Both constructors use the toolbarWaterAlarmStyle
 * attribute and call init, which finds alertText and starts its alert animation. Expanding or
 * invalidating the toolbar opens the water alarm dialog through the hosting activity. The options
 * count as expanded when WaterAlarmOptionsFragment fills the activity's content area. The title
 * shows the name of the site with the most recent valid water alarm.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getSitesWithValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplayWaterAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class WaterAlarmToolbar : AbstractAlarmToolbar {

    companion object {
        const val TAG = "WaterAlarmToolbar"
    }

    lateinit var alertText: TextView

    /**
     * init runs after the superclass constructor, so alertText is set as soon as construction
     * ends.
     */
    constructor(context: Context) : super(context, null, R.attr.toolbarWaterAlarmStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.toolbarWaterAlarmStyle
    ) {
        init()
    }

    override val layout: Int
        get() = R.layout.toolbar_alarm_water

    override fun collapseOptions(activity: LorvivikAbstractActivity) {
        super.collapseOptions(activity)
        // Tells the activity the banner is no longer extended, after the base class collapse.
        activity.updateWaterAlarmBannerExtended(false)
    }

    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showWaterAlarmDialog()
    }

    override fun expandOptions(activity: LorvivikAbstractActivity) {
        AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_WaterLeak_Expand)
        // Expanding always opens the dialog and logs the tap first.
        expandAlarmDialog(activity)
    }

    override fun init() {
        super.init()
        alertText = findViewById(R.id.alertText)
        alertText.startAnimation(alertAnim)
    }

    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        alertText.startAnimation(alertAnim)
        // Restarts the animation and opens the dialog again on every invalidate.
        expandAlarmDialog(lorvivikActivity)
    }

    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        // Checks only the fragment in android.R.id.content.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) is WaterAlarmOptionsFragment
    }

    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        // With no valid water alarm the title is left unchanged.
        if (user.getSitesWithValidWaterAlarm().isNotEmpty()) {

            val text = context.getString(R.string.dashboard_alarm_detection_water_ongoing_title)
            val siteName = user.getSiteWithMostRecentValidWaterAlarm()?.name ?: ""
            // For example, a site named "Home" turns "{{sitename}}" in the string into "Home"; a
            // missing site gives an empty name.
            alertText.text = text.replace("{{sitename}}", siteName)
        }
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean {
        return user.shouldDisplayWaterAlarm()
    }

    override fun show() {
        // Does nothing to the status bar when lorvivikAbstractActivity is null, but still starts
        // the animation.
        lorvivikAbstractActivity?.setStatusBarTheme(true, R.color.event_water_leak)
        alertText.startAnimation(alertAnim)
    }
}
