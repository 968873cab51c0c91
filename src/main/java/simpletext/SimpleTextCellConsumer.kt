package simpletext

import android.view.Gravity
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.functions.Consumer

// switchCase 0 updates the cell's text, any other value applies a new style
class SimpleTextCellConsumer(private val simpleTextCellViewModel : SimpleTextCellViewModel,
                             private val simpleTextCell : SimpleTextCell,
                             private val switchCase : Int
                             ): Consumer<Any> {

    /**
     * The cast in each branch throws ClassCastException if the emitted item does not match
     * switchCase.
     */
    override fun accept(item: Any) {

        when(switchCase) {

            NUMBER_0 -> {

                // The view model keeps the latest text, and the view is filled from that stored
                // value.
                val str = item as LabelStringFormats
                simpleTextCellViewModel.textWithFormats = str
                simpleTextCell.setTextInTextView(simpleTextCell.simpleTextCellBinding.stcTextView, simpleTextCellViewModel.textWithFormats)
            }

            else -> {

                val style = item as SimpleTextCell.Style
                // The style is stored in the view model first, because both the text style and the
                // gravity below are derived from it.
                simpleTextCellViewModel.state = style

                // This when has no else branch, so a new Style value stops compilation here until
                // it gets a mapping.
                val style2: Int = when (simpleTextCellViewModel.state) {

                    SimpleTextCell.Style.LAYOUT_EMPTY -> {
                        R.style.TextStyles_TitleSection
                    }

                    SimpleTextCell.Style.LAYOUT_ENABLE -> {
                        R.style.TextStyles_H3SlateGrey
                    }

                    SimpleTextCell.Style.LAYOUT_DISABLE -> {
                        R.style.TextStyles_TitlePagePrimary
                    }

                    SimpleTextCell.Style.LAYOUT_SECONDARY -> {
                        R.style.TextStyles_LabelCell
                    }

                    SimpleTextCell.Style.LAYOUT_NORMAL -> {
                        R.style.TextStyles_DescriptionCell
                    }

                    SimpleTextCell.Style.LAYOUT_WARNING -> {
                        R.style.TextStyles_H3Primary
                    }

                    SimpleTextCell.Style.LAYOUT_CELL -> {
                        R.style.TextStyles_TextPrimary
                    }

                    SimpleTextCell.Style.LAYOUT_ALERT -> {
                        R.style.TextStyles_WarningMessage
                    }
                }

                simpleTextCell.setTextStyle(style2, simpleTextCell.simpleTextCellBinding.stcTextView)
                // Empty and secondary cells align to the start, and disable, normal, warning, cell
                // and alert cells are centered.
                simpleTextCell.simpleTextCellBinding.stcTextView.gravity  = when(simpleTextCellViewModel.state) {

                    SimpleTextCell.Style.LAYOUT_EMPTY,
                    SimpleTextCell.Style.LAYOUT_SECONDARY ->
                        Gravity.START

                    SimpleTextCell.Style.LAYOUT_ENABLE ->
                        R.style.TextStyles_H3SlateGrey

                    SimpleTextCell.Style.LAYOUT_DISABLE,
                    SimpleTextCell.Style.LAYOUT_NORMAL,
                    SimpleTextCell.Style.LAYOUT_WARNING,
                    SimpleTextCell.Style.LAYOUT_CELL,
                    SimpleTextCell.Style.LAYOUT_ALERT -> Gravity.CENTER
                }
            }
        }
    }

    companion object {
        const val NUMBER_0 : Int = 0
    }

}
