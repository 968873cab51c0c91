/*
 * Turns a view click into one of two view model callbacks, picked by the fixed action code.
 */
package app.card.clicks

import android.view.View
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCardViewModel

/**
 * action=0 → up click, action=1 → down click
 */
class HeaderControlClickListener(
    val viewModel: HeaderControlCardViewModel,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                viewModel.onUpClickAction.invoke()
            }
            else -> {
                // Every action other than 0, not only 1, lands here.
                viewModel.onDownClickAction.invoke()
            }
        }
    }
}
