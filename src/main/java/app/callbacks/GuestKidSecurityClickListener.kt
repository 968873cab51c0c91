/*
 * Handles clicks for a VideoOnlyGuestKidFragment. The constructor that is called sets caseIndex,
 * so the order of arguments alone picks the behaviour: (fragment, site) makes a security level
 * toggle and (site, fragment) opens the panic dialog. The toggle logs an analytics event, starts
 * the widget's bounce animation and sends the new level through the LorvivikProtect user API, with
 * MotionToggleCallback receiving the reply. It sets the fragment's motionPending flag before
 * sending, and while that flag stays true further clicks are ignored.
 */
package app.callbacks

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.MotionToggleCallback
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class GuestKidSecurityClickListener : View.OnClickListener {
    @JvmField
    val caseIndex: Int
    @JvmField
    val fragment: VideoOnlyGuestKidFragment
    @JvmField
    val site: LorvivikProtectSite

    constructor(fragment: VideoOnlyGuestKidFragment, site: LorvivikProtectSite) {
        caseIndex = 0
        this.fragment = fragment
        this.site = site
    }

    constructor(site: LorvivikProtectSite, fragment: VideoOnlyGuestKidFragment) {
        caseIndex = 1
        this.site = site
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val defaultValue = VideoOnlyGuestKidFragment.defaultValue
                // Repeat taps are dropped while motionPending is true; this listener never clears
                // it.
                if (!fragment.motionPending) {
                    // Example: if isMotionOn reports true for the current level, the request is
                    // "disarmed", otherwise "armed".
                    val newSecurityLevel: String = if (fragment.isMotionOn(site.securityLevel)) "disarmed" else "armed"
                    // SOS availability picks the analytics pair: TypeB when available, TypeC
                    // otherwise.
                    if (fragment.isSosAvailable) {
                        if (newSecurityLevel == "armed") {
                            AnalyticsHub.getInstance().event(R.string.Btn_AlarmOn_TypeB)
                        } else if (newSecurityLevel == "disarmed") {
                            AnalyticsHub.getInstance().event(R.string.Btn_AlarmOff_TypeB)
                        }
                    } else {
                        if (newSecurityLevel == "armed") {
                            AnalyticsHub.getInstance().event(R.string.Btn_AlarmOn_TypeC)
                        } else if (newSecurityLevel == "disarmed") {
                            AnalyticsHub.getInstance().event(R.string.Btn_AlarmOff_TypeC)
                        }
                    }
                    // Captures the pre-toggle state once, so the bounce animation and
                    // MotionToggleCallback receive the same value.
                    val askIsOn = fragment.isMotionOn(site.securityLevel)
                    // Set before subscribing, so a second click that arrives before the reply
                    // takes the no-op path.
                    fragment.motionPending = true
                    fragment.motionDetectionWidget.doBounceAnimationBegin(askIsOn)
                    LorvivikProtect.getApi().user.siteUpdateSecurityLevel(site.siteId, newSecurityLevel).subscribe(MotionToggleCallback(fragment, askIsOn))
                }
            }
            else -> {
                val defaultValue = VideoOnlyGuestKidFragment.defaultValue
                AnalyticsHub.getInstance().event(R.string.Btn_Panic_TypeB)
                // Passed to VideoOnlyDialogListener as its silent flag, which decides which button
                // starts which alarm.
                val masterDeviceAvailable = site.masterDevice != null
                DialogHelper.displayPanicModeDialog(fragment.context, masterDeviceAvailable, VideoOnlyDialogListener(masterDeviceAvailable, fragment))
            }
        }
    }
}
