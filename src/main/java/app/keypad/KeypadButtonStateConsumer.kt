/*
 * Applies a Boolean stream value to a keypad button's enabled state: kind 0 drives the image
 * button and any other kind drives the text button. A non-Boolean value throws ClassCastException.
 */
package app.keypad

import com.lorvivik.protect.components.databinding.KeypadButtonBinding
import io.reactivex.rxjava3.functions.Consumer

class KeypadButtonStateConsumer(private val binding: KeypadButtonBinding, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                binding.imageButton.isEnabled = o as Boolean
            }

            else -> {
                binding.button.isEnabled = o as Boolean
            }
        }
    }

}
