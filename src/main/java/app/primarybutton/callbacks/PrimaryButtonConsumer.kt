/*
 * Applies emitted values to a primary button cell. Type 0 expects a Boolean that enables or
 * disables the button, and any other type expects an Int text resource for setButtonTextSrc.
 */
package app.primarybutton.callbacks

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import io.reactivex.rxjava3.functions.Consumer

class PrimaryButtonConsumer(
    private val cell: PrimaryButtonCell,
    private val type: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (type) {
            0 -> {
                cell.primaryButtonCellBinding.button.isEnabled = (o as Boolean)
            }
            else -> {
                cell.setButtonTextSrc(o as Int?, cell.primaryButtonCellBinding.button)
            }
        }
    }
}
