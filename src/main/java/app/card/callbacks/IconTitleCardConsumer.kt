/*
 * Applies each value received from an RxJava stream to an IconTitleCard, with kind choosing
 * whether it sets the title or the subtitle and which value type it expects. A value of the wrong
 * type for the kind throws ClassCastException inside accept.
 */
package app.card.callbacks

import com.lorvivik.protect.components.card.icontitle.IconTitleCard
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.rxjava3.functions.Consumer

// kind selects how the received value is applied to the card
class IconTitleCardConsumer(
    val card: IconTitleCard,
    val kind: Int
) : Consumer<Any> {

    override fun accept(data: Any) {
        // Kinds 0 and 1 write the title and 2 writes the subtitle. Every other kind, for example 7
        // or -1, falls to the else branch and must receive SimpleStringFormats.
        when (kind) {
            0 -> {
                // For kind 0 the value is an Int, passed to setTextRsc.
                val value = data as Int
                card.setTextRsc(value, card.iconTitleCardBinding.itcdTitle)
            }
            1 -> {
                val value = data as LabelStringFormats
                card.setTextInTextView(card.iconTitleCardBinding.itcdTitle, value)
            }
            2 -> {
                // This branch is the only one that goes through setSubTitle instead of addressing
                // a binding view directly.
                card.setSubTitle(data as Int)
            }
            else -> {
                val value = data as SimpleStringFormats
                card.setTextInTextView(card.iconTitleCardBinding.itcdSubtitle, value)
            }
        }
    }
}
