package ui.listeners

import android.view.View

// Every mode runs the same action; the mode only tells which component created the listener.
class Function0ClickListener(private val action: () -> Unit, val mode: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so a null view still runs the action.
     */
    override fun onClick(v: View?) {
        action.invoke()
    }
}
