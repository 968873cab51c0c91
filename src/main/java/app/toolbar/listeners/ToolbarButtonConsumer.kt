/*
 * Rx consumer that loads each emitted icon into the toolbar's left or right button and tints it by
 * the view model's background mode.
 */
package app.toolbar.listeners

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.rxjava3.functions.Consumer

class ToolbarButtonConsumer(private val toolbar:Toolbar, private val viewModel: ToolbarViewModel, private val selector: Int) : Consumer<Int>{
    override fun accept(icon: Int) {
        // Selector 0 targets the left button; any other value, such as 1 or -1, targets the right
        // one.
        when (selector) {
            0 -> {
                val binding = toolbar.toolbarBinding
                toolbar.loadIcon(icon, binding.leftToolbarButton)
                // Background mode is read on every emission, so a mode change only shows with the
                // next icon.
                toolbar.setTintColor(if (viewModel.isAlternativeBackgroundMode) R.color.text_black else R.color.white, binding.leftToolbarButton)
            }
            else -> {
                val binding = toolbar.toolbarBinding
                toolbar.loadIcon(icon, binding.rightToolbarButton)
                toolbar.setTintColor(if (viewModel.isAlternativeBackgroundMode) R.color.text_black else R.color.white, binding.rightToolbarButton)
            }
        }
    }
}
