/*
 * Applies each item from a stream to a BeltaDor cell's button, with the constructor's case
 * choosing whether items are enabled flags or text resource ids.
 */
package beltador

import com.lorvivik.protect.components.cell.beltador.BeltaDor
import io.reactivex.rxjava3.functions.Consumer

// switchCase 0 toggles the button's enabled state, any other value sets its text
class BeltaDorConsumer(private val cell :   BeltaDor,
                                  private val switchCase : Int
): Consumer<Any> {

    override fun accept(item: Any) {

        when(switchCase) {

            ENABLED_CASE -> {

                // A non-Boolean item throws ClassCastException here, as a non-Int item does in the
                // text branch.
                val boolean = item as Boolean
                cell.beltaDorBinding.button.isEnabled = boolean
            }

            else -> {

                cell.setButtonTextSrc(item as Int, cell.beltaDorBinding.button)
            }
        }
    }

    companion object {
        const val ENABLED_CASE: Int = 0
    }

}
