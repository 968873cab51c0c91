/*
 * Copies a value pushed through an RxJava consumer into a description cell's view model, then
 * refreshes the cell's description text view from that stored value.
 */
package ui.descriptioncell

import com.lorvivik.protect.components.cell.description.DescriptionCell
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats

import io.reactivex.rxjava3.functions.Consumer

// kind 0 receives a description source, any other kind a description resource id.
class DescriptionCellUpdater(val viewModel: DescriptionCellViewModel, val cell: DescriptionCell, val kind: Int) : Consumer<Any> {
    /**
     * The cast depends on `kind`, so a value of the wrong type for this instance throws
     * `ClassCastException`.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                viewModel.descriptionSrc = t as FormatStringFormats
                // The view is refreshed from the view model field just set, so both hold the same
                // source.
                cell.setTextInTextView(cell.descriptionCellBinding.dcDescription, viewModel.descriptionSrc)
            }
            else -> {
                // A null resource id is accepted and passed through to `setTextRsc` unchanged.
                viewModel.descriptionResource = t as Int?
                cell.setTextRsc(viewModel.descriptionResource, cell.descriptionCellBinding.dcDescription)
            }
        }
    }
}
