package app.jalsadex

import android.view.View
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex
import io.reactivex.rxjava3.functions.Consumer

/**
 * caseId picks which view this value drives. Every case except 1 casts the value to Boolean, so
 * any other type throws ClassCastException.
 */
class JalsaDexConsumer(val owner: JalsaDex, val caseId:Int): Consumer<Any> {

    override fun accept(bool: Any?): Unit{
        when(caseId) {
            0 -> owner.binding.deleteButton.visibility = if (!(bool as Boolean)) View.GONE else View.VISIBLE
            1 -> owner.onComponentListChanged(bool as List<Nothing>)
            // Only writes isRefreshing when it differs, so repeated equal values leave the swipe
            // indicator untouched.
            2 -> if (owner.binding.swipeRefresh.isRefreshing != (bool as Boolean)) owner.binding.swipeRefresh.isRefreshing = bool
            3 -> owner.onProgressBarVisibleChanged(bool as Boolean)
            else -> owner.binding.secondaryButton.visibility = if (!(bool as Boolean)) View.GONE else View.VISIBLE
        }
    }
}
