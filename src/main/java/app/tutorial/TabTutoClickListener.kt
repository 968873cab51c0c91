/*
 * Routes clicks on a TabTutoView: action 0 goes to the previous-page handler, 1 to the next-page
 * handler, and any other value hides the tutorial with showTuto(false).
 */
package app.tutorial

import android.view.View
import com.galtalor.android.buzz.activity.tutorials.TabTutoView

// The handler run on click is chosen by [action].
class TabTutoClickListener(
    val tabTutoView: TabTutoView,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                TabTutoView.onPrevClick(tabTutoView, view)
            }
            1 -> {
                TabTutoView.onNextClick(tabTutoView, view)
            }
            2 -> {
                tabTutoView.showTuto(false)
            }
            else -> {
                tabTutoView.showTuto(false)
            }
        }
    }
}
