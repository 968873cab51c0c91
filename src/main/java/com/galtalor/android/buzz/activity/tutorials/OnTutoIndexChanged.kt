package com.galtalor.android.buzz.activity.tutorials

/**
 * Told by TabTutoView which step of the tab tour is shown, before the view moves to it.
 */
interface OnTutoIndexChanged {
    fun indexChanged(index: Int)
}
