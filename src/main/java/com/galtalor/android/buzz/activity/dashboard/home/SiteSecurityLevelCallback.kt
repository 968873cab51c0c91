/*
 * Applies the result of a security-level change request to a VideoOnlyOwnerFragment. On an error
 * it shows the fragment's update error and posts an AnimationEndTask to the main looper, delayed
 * by the motion widget's animation duration. On success it gives haptic feedback and shows a
 * snackbar chosen from the armed state and the site's countdown. It then refreshes and bounces the
 * motion widget with the new state and calls enableMotionButtonWithDelay.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import app.format.AnimationEndTask
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel

class SiteSecurityLevelCallback(
    private val fragment: VideoOnlyOwnerFragment,
    val site: LorvivikProtectSite
) : ApiCallback<WsMsgSiteSecurityLevel>() {

    override fun onApiError(ex: ApiException) {
        fragment.apply {
            displayUpdateError()
            // The delay is the widget's getDuration() converted to Long, so the task runs once
            // that span has passed on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(AnimationEndTask(fragment, this@SiteSecurityLevelCallback.site), motionDetectionWidget.getDuration().toLong())
        }
    }

    override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
        msg.let { wsMsg ->

            fragment.motionDetectionWidget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            // The snackbar is skipped when lorvivikActivity is null, but the widget refresh below
            // still runs.
            fragment.lorvivikActivity?.run {
                // The armed state comes from the pushed message's securityLevel, not from the
                // cached site, so the toast matches the level the server just confirmed.
                val isMotionOn = fragment.isMotionOn(wsMsg.securityLevel)
                val countdownRes = if (isMotionOn) {
                    // The site's countdown is compared with each CountdownState's countdownSec in
                    // turn. Any value matching none of the five states falls through to the
                    // 30-second toast.
                    when (LorvivikProtect.getCurrentSite().countdown) {
                        CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE.countdownSec -> R.string.toast_motion_immediat
                        CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN.countdownSec -> R.string.toast_motion_1min
                        CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN.countdownSec -> R.string.toast_motion_2min
                        CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN.countdownSec -> R.string.toast_motion_3min
                        CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN.countdownSec -> R.string.toast_motion_4min
                        else -> R.string.toast_motion_30s
                    }
                } else R.string.TB_001_toast_detection_off
                val strMessage = fragment.getString(countdownRes)
                snackbarInfo(strMessage)
            }

            with(fragment.motionDetectionWidget) {
                refresh(fragment.isMotionOn(wsMsg.securityLevel))
                doBounceAnimationEnd(fragment.isMotionOn(wsMsg.securityLevel), true)
            }

            // The same armed value is passed to both calls, so the widget's static state and its
            // bounce animation agree.
            fragment.enableMotionButtonWithDelay()
        }
    }

    override fun getTag() = "Buzz/Dashboard"
}
