/*
 * Handles clicks for a VideoOnlyOwnerFragment. The (fragment, site) constructor makes a security
 * level toggle and the (site, fragment) constructor a panic button; the argument order alone sets
 * caseIndex. The toggle flips the site between "armed" and "disarmed", logs an analytics event,
 * animates the widget and sends the change through the LorvivikProtect user API, with
 * SiteSecurityLevelCallback receiving the reply. The fragment's hasLoaded flag gates the toggle:
 * it must be false to start, and it is set to true before the request goes out.
 */
package app.callbacks

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.home.SiteSecurityLevelCallback
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class OwnerSecurityClickListener : View.OnClickListener {

    @JvmField
    val caseIndex: Int
    @JvmField
    val fragment: VideoOnlyOwnerFragment
    @JvmField
    val site: LorvivikProtectSite

    constructor(fragment: VideoOnlyOwnerFragment, site: LorvivikProtectSite) {
        caseIndex = 0
        this.fragment = fragment
        this.site = site
    }

    constructor(site: LorvivikProtectSite, fragment: VideoOnlyOwnerFragment) {
        caseIndex = 1
        this.site = site
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val defaultState2 = VideoOnlyOwnerFragment.DEFAULT_STATE2
                // When hasLoaded is true the click does nothing, and nothing in this listener
                // resets the flag.
                if (!fragment.hasLoaded) {
                    // Example: a level for which isMotionOn returns false yields "armed".
                    val newSecurityLevel = if (fragment.isMotionOn(site.securityLevel)) "disarmed" else "armed"
                    // SOS availability picks the TypeB or TypeC analytics pair.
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

                    // Set before the request, so a second click before the reply takes the no-op
                    // path.
                    fragment.hasLoaded = true
                    fragment.motionDetectionWidget.doBounceAnimationBegin(fragment.isMotionOn(site.securityLevel))
                    // This callback receives the site itself, not a captured on/off value.
                    LorvivikProtect.getApi().user.siteUpdateSecurityLevel(site.siteId, newSecurityLevel).subscribe(SiteSecurityLevelCallback(fragment, site))
                }
            }
            else -> {
                val defaultState2 = VideoOnlyOwnerFragment.DEFAULT_STATE2
                AnalyticsHub.getInstance().event(R.string.Btn_Panic_TypeB)
                // With a master device, silent is true, so which 0 starts "alarm" and which 1
                // starts "silent". Without one, which 0 starts "silent".
                val useRemoteSos = site.masterDevice != null
                DialogHelper.displayPanicModeDialog(fragment.context, useRemoteSos, VideoOnlyDialogListener(useRemoteSos, fragment))
            }
        }
    }
}
