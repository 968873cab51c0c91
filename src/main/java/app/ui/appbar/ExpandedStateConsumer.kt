/*
 * Routes each emitted Boolean to a flexible header: kind 0 shows or hides its progress bar, and
 * any other kind expands or collapses its app bar.
 */
package app.ui.appbar

import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeader
import io.reactivex.rxjava3.functions.Consumer

public class ExpandedStateConsumer(private val header: AbstractFlexibleHeader, private val kind: Int) : Consumer<Boolean> {
    public override fun accept(t: Boolean) {
        when (kind) {
            0 -> header.setProgressBarVisible(t)
            else -> {
                // true expands the app bar and false collapses it.
                header.abstractFlexibleHeaderBinding.flexibleHeaderAppbar.setExpanded(t)
            }
        }
    }
}
