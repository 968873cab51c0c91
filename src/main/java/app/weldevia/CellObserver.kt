/*
 * Applies values from an RxJava stream to a TitleWeldeVia cell: action 0 sets the title text
 * resource, 1 the subtitle, and any other value the checked state of the right switch.
 */
package app.weldevia

import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia
import io.reactivex.rxjava3.functions.Consumer

// The update applied to the cell is chosen by [action].
class CellObserver(
    val titleWeldeVia: TitleWeldeVia,
    val action: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (action) {
            0 -> {
                titleWeldeVia.setTextRsc(o as Int?, titleWeldeVia.titleWeldeViaBinding.tscTitle)
            }
            1 -> {
                titleWeldeVia.setSubtitle(o as Int?)
            }
            else -> {
                // The value is cast to Boolean? and then forced to non-null, so a null emission
                // throws NullPointerException.
                val checked = o as Boolean?
                titleWeldeVia.titleWeldeViaBinding.tscSwitchRight.setCheckedSilent(checked!!)
            }
        }
    }
}
