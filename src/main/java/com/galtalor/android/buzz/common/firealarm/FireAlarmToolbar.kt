/*
 * Toolbar banner shown while a fire alarm is active. It sets up the alert text and touch handling,
 * and it restarts the alert animation whenever it is shown or invalidated. The title is filled
 * from the user's site with the most recent valid fire alarm. Expanding the banner asks the
 * hosting activity to show the fire alarm dialog, and collapsing it clears the activity's
 * extended-banner flag.
 */
package com.galtalor.android.buzz.common.firealarm

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import app.alarm.ToolbarTouchListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidFireAlarm
import com.galtalor.android.buzz.common.alarm.getSitesWithValidFireAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplayFireAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import java.util.Locale

class FireAlarmToolbar : AbstractAlarmToolbar {
    /**
     * Both constructors use the smoke alarm style attribute and call init so that alertText is
     * bound before any refresh.
     */
    constructor(context: Context) : super(context, null, R.attr.toolbarSmokeAlarmStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.toolbarSmokeAlarmStyle) {
        init()
    }

    private lateinit var alertText: TextView

    override val layout: Int
        get() = R.layout.toolbar_alarm_smoke

    override fun init() {
        super.init()

        // alertText must be assigned here before the animation starts or any title refresh runs;
        // reading it earlier throws, since it is lateinit.
        alertText = findViewById(R.id.alertText)

        setOnTouchListener(ToolbarTouchListener(this))

        alertText.startAnimation(alertAnim)
    }

    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        // When no site has a valid fire alarm, the previous text is kept as is.
        if (!user.getSitesWithValidFireAlarm().isEmpty()) {
            var resultText = context.getString(R.string.smokedetector_banner_text)
            // A template such as "Fire at {{sitename}}" with a site named Home becomes "FIRE AT
            // HOME" after the uppercase step; a missing site name leaves an empty gap.
            resultText = resultText.replace("{{sitename}}", user.getSiteWithMostRecentValidFireAlarm()?.name ?: "")
            resultText = resultText.uppercase(Locale.getDefault())
            alertText.text = resultText
        }
    }

    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        // The options count as expanded only when the fragment in the activity's content container
        // is a fire alarm options fragment.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) is AbstractFireAlarmOptionsFragment
    }

    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        alertText.startAnimation(alertAnim)
        expandAlarmDialog(lorvivikActivity)
    }

    override fun show() {
        lorvivikAbstractActivity?.let { activity ->
            activity.setStatusBarTheme(true, R.color.warning)
        }
        alertText.startAnimation(alertAnim)
    }

    override fun expandOptions(activity: LorvivikAbstractActivity) {
        AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_Daaf_Expand)
        expandAlarmDialog(activity)
    }

    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showFireAlarmDialog()
    }

    override fun collapseOptions(activity: LorvivikAbstractActivity) {
        super.collapseOptions(activity)
        activity.updateFireAlarmBannerExtended(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering as an API data listener can throw a RuntimeException; it is logged so that
        // attaching the view does not crash.
        try {
            LorvivikProtect.getApi().registerApiDataListener(this)
        } catch (ex: RuntimeException) {
            Log.e(TAG, "RuntimeException : $ex")
        }
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean {
       return user.shouldDisplayFireAlarm()
    }

    companion object {
        const val TAG = "FireAlarmToolbar"
    }
}
