/*
 * Applies items from an Rx stream to a simple text cell, keeping the view model and the cell's
 * text view in step. In the text case the item is stored as the view model's formatted text and
 * then rendered from it. In the style case the item becomes the view model state, which is then
 * mapped to a text appearance resource and a gravity.
 */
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

    override fun accept(item: Any) {

        when(switchCase) {

            TEXT_CASE -> {

                // The text is stored first so the view model holds the current text, and the text
                // view is then rendered from that stored value.
                simpleTextCellViewModel.textWithFormats = item as LabelStringFormats
                simpleTextCell.setTextInTextView(simpleTextCell.simpleTextCellBinding.stcTextView, simpleTextCellViewModel.textWithFormats)
            }

            else -> {

                val style = item as SimpleTextCell.Style
                // A non-Style item throws ClassCastException. A valid one is stored before both
                // mappings below read it back from the view model.
                simpleTextCellViewModel.state = style

                // This when has no else branch and covers every Style value, so adding a Style
                // value needs a branch here and in the gravity mapping.
                val textStyle: Int = when (simpleTextCellViewModel.state) {

                    SimpleTextCell.Style.TITLE_SECTION -> {
                        R.style.TextStyles_TitleSection
                    }

                    SimpleTextCell.Style.TITLE_BOLD_CENTER -> {
                        R.style.TextStyles_H3SlateGrey
                    }

                    SimpleTextCell.Style.TITLE_CENTER -> {
                        R.style.TextStyles_TitlePagePrimary
                    }

                    SimpleTextCell.Style.TEXT_START -> {
                        R.style.TextStyles_LabelCell
                    }

                    SimpleTextCell.Style.DESCRIPTION_CENTER -> {
                        R.style.TextStyles_DescriptionCell
                    }

                    SimpleTextCell.Style.BOLD_INFORMATION_CENTER -> {
                        R.style.TextStyles_H3Primary
                    }

                    SimpleTextCell.Style.INFORMATION_CENTER -> {
                        R.style.TextStyles_TextPrimary
                    }

                    SimpleTextCell.Style.WARNING_CENTER -> {
                        R.style.TextStyles_WarningMessage
                    }
                }

                // The style is applied before the gravity. For example, WARNING_CENTER gets
                // TextStyles_WarningMessage and then Gravity.CENTER.
                simpleTextCell.setTextStyle(textStyle, simpleTextCell.simpleTextCellBinding.stcTextView)
                // Section titles and start-aligned texts align to the start, every other style is
                // centered.
                simpleTextCell.simpleTextCellBinding.stcTextView.gravity  = when(simpleTextCellViewModel.state) {

                    SimpleTextCell.Style.TITLE_SECTION,
                    SimpleTextCell.Style.TEXT_START ->
                        Gravity.START

                    SimpleTextCell.Style.TITLE_BOLD_CENTER,
                    SimpleTextCell.Style.TITLE_CENTER,
                    SimpleTextCell.Style.DESCRIPTION_CENTER,
                    SimpleTextCell.Style.BOLD_INFORMATION_CENTER,
                    SimpleTextCell.Style.INFORMATION_CENTER,
                    SimpleTextCell.Style.WARNING_CENTER -> Gravity.CENTER
                }
            }
        }
    }

    companion object {
        const val TEXT_CASE : Int = 0
    }

}
