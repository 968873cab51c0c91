/*
 * Applies values emitted by an RxJava stream to a small header container. Mode 0 expects a View
 * and appends it to the container view; other modes expect a Boolean and show either the loading
 * cell or the primary button, never both at once. A value of the wrong type throws
 * ClassCastException.
 */
package ui.smallheadercontainer

import android.view.View
import com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainer
import io.reactivex.rxjava3.functions.Consumer

class SmallHeaderContainerConsumer(private val container: SmallHeaderContainer, private val mode: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (mode) {
            0 -> container.smallHeaderBinding.containerView.addView(t as View)
            else -> {
                val displayLoading = t as Boolean
                container.smallHeaderBinding.apply {
                    shcCircularLoadingCell.visibility = if (displayLoading) View.VISIBLE else View.INVISIBLE
                    primaryButton.visibility = if (displayLoading) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

}
