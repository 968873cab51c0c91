/*
 * Rx consumer that writes each emitted title into the toolbar's title view, either as a string
 * resource or as plain text.
 */
package app.toolbar.listeners

import com.lorvivik.protect.components.toolbar.Toolbar

import io.reactivex.rxjava3.functions.Consumer

/**
 * Toolbar subscriptions
 */

class ToolbarTitleConsumer(private val toolbar:Toolbar, private val selector: Int) : Consumer<Any>{
    override fun accept(title: Any) {
        // Selector 0 casts the value to an Int resource id; any other selector casts it to String.
        when (selector) {
            0 -> {
                val titleRes = title as Int
                toolbar.setTitleText(titleRes, toolbar.toolbarBinding.toolbarTitle)
            }
            else -> {
                val text = title as String
                toolbar.toolbarBinding.toolbarTitle.text = text
            }
        }
    }
}
