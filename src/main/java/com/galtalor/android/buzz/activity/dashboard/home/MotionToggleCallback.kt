/*
 * Updates the fragment's motion widget, button label and snackbar from the server's reply to a
 * motion-detection toggle. The motionOn flag is the state requested when the callback was built,
 * while the security level comes from the reply. An error shows the fragment's update error and
 * posts a CallbackRunnable to the main thread, and a success refreshes the widget, ends its bounce
 * animation and schedules the fragment's delayed button post.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel.CountdownState
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import media.CallbackRunnable

class MotionToggleCallback(private val fragment: VideoOnlyGuestKidFragment, private val motionOn: Boolean) : ApiCallback<WsMsgSiteSecurityLevel>() {
    override fun getTag(): String {
        return "Buzz/Dashboard"
    }

    override fun onApiError(ex: ApiException) {

        fragment.displayUpdateError()
        // The delay equals the widget's animation duration, so the runnable fires no earlier than
        // the current animation would end.
        Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(fragment, motionOn), fragment.motionDetectionWidget.animationDuration)
    }

    override fun onApiSuccess(msg: WsMsgSiteSecurityLevel) {
        fragment.motionDetectionWidget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        fragment.lorvivikActivity?.snackbarInfo(
            fragment.getString(
                if (fragment.isMotionOn(msg.securityLevel))
                    when (LorvivikProtect.getCurrentSite().countdown) {
                        // The site's countdown is compared with each CountdownState's seconds
                        // value. A countdown matching none of the five gives the 30-second
                        // message, and a level other than armed gives the detection-off message.
                        CountdownState.IMMEDIATE.countdownSec ->R.string.toast_motion_immediat
                        CountdownState.ONE_MIN.countdownSec ->R.string.toast_motion_1min
                        CountdownState.TWO_MIN.countdownSec ->R.string.toast_motion_2min
                        CountdownState.THREE_MIN.countdownSec ->R.string.toast_motion_3min
                        CountdownState.FOUR_MIN.countdownSec -> R.string.toast_motion_4min
                        else -> R.string.toast_motion_30s
                    }
                else R.string.TB_001_toast_detection_off
            ))
        fragment.motionDetectionWidget.refresh(fragment.isMotionOn(msg.securityLevel))
        fragment.motionDetectionWidget.doBounceAnimationEnd(motionOn, true)
        // The label follows the motionOn flag given at construction, not the level in the reply
        // used for the widget refresh above.
        fragment.motionDetectionButtonText.setText(if (motionOn) R.string.dashboard_kid_guest_activate_motion else R.string.dashboard_kid_guest_deactivate_motion)
        fragment.enableMotionButtonWithDelay()
    }
}
