/*
 * When run, ends the bounce animation of the motion detection widget on a guest kid fragment and
 * then re-enables the fragment's motion button.
 */
package media

import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment

/**
 * Runs the callback chosen by the constructor that built it.
 */
class CallbackRunnable : Runnable {

    private val switchCase : Int
    private val guestKidsFragment : VideoOnlyGuestKidFragment?
    private val skipSilenceEnabled : Boolean

    constructor(guestKidsFragment : VideoOnlyGuestKidFragment?,
                isMotionOn : Boolean) {

        this.switchCase = MOTION_CASE
        this.guestKidsFragment = guestKidsFragment
        this.skipSilenceEnabled = isMotionOn
    }

    override fun run() {

        // The only constructor sets MOTION_CASE, so the else branch runs every time.
        when (switchCase) {
            else -> {
                // A null fragment throws here. The stored motion flag is passed as the first
                // argument.
                guestKidsFragment!!.motionDetectionWidget.doBounceAnimationEnd(skipSilenceEnabled, false)
                guestKidsFragment.enableMotionButtonWithDelay()
            }
        }
    }

    companion object {
        private const val MOTION_CASE : Int = 1
    }
}
