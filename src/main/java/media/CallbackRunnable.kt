package media

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment

/**
 * Runs one of two callbacks, chosen by which constructor built it; the other constructor's target
 * stays null.
 */
class CallbackRunnable : Runnable {

    private val switchCase : Int
    private val eventDispatcher : AudioRendererEventListener.EventDispatcher?
    private val guestKidsFragment : VideoOnlyGuestKidFragment?
    private val skipSilenceEnabled : Boolean

    constructor(eventDispatcher : AudioRendererEventListener.EventDispatcher?,
                skipSilenceEnabled : Boolean) {

        this.switchCase = NUMBER_0
        this.eventDispatcher = eventDispatcher
        this.guestKidsFragment = null
        this.skipSilenceEnabled = skipSilenceEnabled
    }

    constructor(guestKidsFragment : VideoOnlyGuestKidFragment?,
                isMotionOn : Boolean) {

        this.switchCase = NUMBER_1
        this.eventDispatcher = null
        this.guestKidsFragment = guestKidsFragment
        // The motion flag reuses the skipSilenceEnabled field, and only the fragment branch reads
        // it that way.
        this.skipSilenceEnabled = isMotionOn
    }

    override fun run() {

        when (switchCase) {
            // castNonNull only marks the listener as non-null for the checker, while the !! throws
            // if the dispatcher was null.
            NUMBER_0 -> Util.castNonNull(this.eventDispatcher!!.listener).onSkipSilenceEnabledChanged(skipSilenceEnabled)
            else -> {
                guestKidsFragment!!.mMotionDetectionWidget.doBounceAnimationEnd(skipSilenceEnabled, false)
                guestKidsFragment.enableMotionButtonWithDelay()
            }
        }
    }

    companion object {
        private const val NUMBER_0 : Int = 0
        private const val NUMBER_1 : Int = 1
    }
}
