/*
 * Applies values from a reactive stream to a content pager; the constructor mode decides whether
 * each value is a Boolean for the button or loading cell, or an item list for the adapter.
 */
package app.contentpager

import android.view.View

import com.lorvivik.protect.templates.v2.contentpager.ContentPager

import io.reactivex.rxjava3.functions.Consumer

// mode 0: button visibility, mode 1: loading state, other modes: new items
class ContentPagerConsumer(private val pager: ContentPager, private val mode: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                pager.contentPagerBinding.cpButton.visibility = if (o as Boolean) View.VISIBLE else View.INVISIBLE
            }
            1 -> {
                // Loading true hides the button and shows the loading cell; false reverses both.
                pager.contentPagerBinding.cpButton.visibility = if (o as Boolean) View.INVISIBLE else View.VISIBLE
                pager.contentPagerBinding.cpCircularLoadingCell.visibility = if (o) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                pager.adapter.invalidateItems(o as List<Nothing>)
            }
        }
    }
}
