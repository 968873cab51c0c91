/*
 * Applies each emitted value to one text slot of a title cell, first storing it on the view model
 * and then rendering the stored value into the matching TextView, so the view model keeps the
 * current source.
 */
package app.title.callbacks

import com.lorvivik.protect.components.cell.title.TitleCell
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

import io.reactivex.rxjava3.functions.Consumer

/**
 * [consumedType] 0 sets the title, 1 the subtitle, 2 the title resource
 * and any other value the subtitle resource.
 */
class TitleCellTextConsumer(
    val viewModel: TitleCellViewModel,
    val cell: TitleCell,
    val consumedType: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        // The cast follows the slot: 0 and 1 expect LabelStringFormats, and other values expect a
        // nullable resource id, so a mismatched emission throws ClassCastException.
        when (consumedType) {
            0 -> {
                viewModel.titleSrc = o as LabelStringFormats
                cell.setTextInTextView(cell.titleCellBinding.tcTitle, viewModel.titleSrc)
            }
            1 -> {
                viewModel.subtitleSrc = o as LabelStringFormats
                cell.setTextInTextView(cell.titleCellBinding.tcSubtitle, viewModel.subtitleSrc)
            }
            2 -> {
                viewModel.titleResource = o as Int?
                cell.setTextRsc(viewModel.titleResource, cell.titleCellBinding.tcTitle)
            }
            else -> {
                viewModel.subtitleResource = o as Int?
                cell.setTextRsc(viewModel.subtitleResource, cell.titleCellBinding.tcSubtitle)
            }
        }
    }
}
