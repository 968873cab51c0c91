package app.ui.actions

import com.galtalor.android.buzz.activity.LorvivikAbstractActivity

/**
 * Delayed follow-up on a screen of [activity]. Selector 1 leaves the screen once its result has
 * been shown (the snackbar is kept across the back navigation by the caller).
 */
class ActionDispatcher(private val activity: LorvivikAbstractActivity, private val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            1 -> activity.onBackPressedSafe()
        }
    }
}
