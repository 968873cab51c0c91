/*
 * Reacts to any layout change of the view it is registered on by asking the dashboard activity's
 * tutorial tab bar to show its tutorial, but only while that bar is attached to a window.
 */
package app.analytics

import android.view.View
import androidx.core.view.ViewCompat
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.tutorials.TabTutoView
import com.galtalor.android.mss.R

class LayoutChangeListener private constructor(
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The when has only an else branch, so the stored kind does not change the outcome.
        when (kind) {
            else -> {
                val context = target as AbstractDashboardActivity

                // The attach check keeps showTuto off a tab bar that is not in a window; the check
                // repeats on every later layout pass.
                if (ViewCompat.isAttachedToWindow(context.findViewById(R.id.tuto_tabbar))) {
                    context.findViewById<TabTutoView>(R.id.tuto_tabbar).showTuto(true)
                }
            }
        }
    }

    /**
     * The only constructor, which fixes kind at 2.
     */
    constructor(context: AbstractDashboardActivity) : this(2, context)
}
