/*
 * Applies values emitted by Rx streams to the JalsaDex screen, with caseId choosing the target: 0
 * and the default set button visibility, 1 loads a list into the recycler, 2 drives swipe refresh
 * and 3 the progress bar.
 */
package app.jalsadex

import android.view.View
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex
import io.reactivex.rxjava3.functions.Consumer

class JalsaDexConsumer(val owner: JalsaDex, val caseId:Int): Consumer<Any> {

    override fun accept(value: Any): Unit{
        when(caseId) {
            0 -> owner.jalsaDexBinding.deleteButton.visibility = if (!(value as Boolean)) View.GONE else View.VISIBLE
            1 -> owner.setComponentListAdapter(owner.jalsaDexBinding.jalsaDexRecyclerView, value as List<Nothing>)
            // Writes isRefreshing only when it differs from the emitted flag.
            2 -> if (owner.jalsaDexBinding.swipeRefresh.isRefreshing != (value as Boolean)) owner.jalsaDexBinding.swipeRefresh.isRefreshing = value
            3 -> owner.setProgressBarVisible(value as Boolean)
            else -> owner.jalsaDexBinding.secondaryButton.visibility = if (!(value as Boolean)) View.GONE else View.VISIBLE
        }
    }
}
