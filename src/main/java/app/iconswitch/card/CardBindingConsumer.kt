/*
 * Applies each value emitted by an RxJava stream to one IconTitleSwitchCard, with kind choosing
 * the target. The value is cast without a check to the type its branch expects, so a stream of the
 * wrong type throws ClassCastException.
 */
package app.iconswitch.card

import android.view.View
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCard
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.functions.Consumer

class CardBindingConsumer(private val card: IconTitleSwitchCard, private val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // Kinds 0 and 1 set the title from a string resource id or from LabelStringFormats.
            // Kinds 2 and 3 do the same for the subtitle.
            0 -> card.setTextRsc(
                t as Int,
                card.iconTitleSwitchCardBinding.itscdTitle
            )

            1 -> card.setTextInTextView(
                card.iconTitleSwitchCardBinding.itscdTitle,
                t as LabelStringFormats
            )

            2 -> card.setSubtitle(t as Int)

            3 -> card.setTextInTextView(
                card.iconTitleSwitchCardBinding.itscdSubtitle,
                t as LabelStringFormats
            )

            4 -> card.iconTitleSwitchCardBinding.itscdSwitchRight.setCheckedSilent(t as Boolean)

            else -> {
                // True replaces the switch with the loading view and false swaps them back, so
                // exactly one of the two is visible.
                val isLoading = t as Boolean
                val binding = card.iconTitleSwitchCardBinding
                if (isLoading) {
                    binding.itscdSwitchRight.visibility = View.GONE
                    binding.itscdLoading.visibility = View.VISIBLE
                } else {
                    binding.itscdSwitchRight.visibility = View.VISIBLE
                    binding.itscdLoading.visibility = View.GONE
                }
            }

        }
    }

}
