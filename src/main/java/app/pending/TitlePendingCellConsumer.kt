/*
 * Pushes values from an RxJava stream into a TitlePendingCell, with the fixed action choosing what
 * to update: 0 sets the state, 1 the icon, 2 the subtitle's visibility, and any other value the
 * subtitle text.
 */
package app.pending

import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import io.reactivex.rxjava3.functions.Consumer

// The update applied to the cell is chosen by [action].
class TitlePendingCellConsumer(
    val titlePendingCell: TitlePendingCell,
    val action: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (action) {
            0 -> {
                // Each branch casts the emitted value to the type it expects, so a value of
                // another type throws ClassCastException inside accept.
                titlePendingCell.setState(o as TitlePendingCell.State)
            }
            1 -> {
                titlePendingCell.setImageSrc(o as Int?, titlePendingCell.titlePendingCellBinding.tpcIcon)
            }
            2 -> {
                titlePendingCell.setViewVisible(o as Boolean?, titlePendingCell.titlePendingCellBinding.tpcSubtitle)
            }
            else -> {
                val formats = o as FormatStringFormats?
                titlePendingCell.setTextInTextView(titlePendingCell.titlePendingCellBinding.tpcSubtitle, formats)
            }
        }
    }
}
