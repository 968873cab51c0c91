/*
 * Maps a device count emitted by an RxJava stream to the view model's badges or remotes
 * visibility, chosen by caseIndex.
 */
package b3

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2FragmentViewModel
import io.reactivex.rxjava3.functions.Consumer

// Shows the badges (caseIndex 0) or remotes section only when the device count is positive.
class BadgeRemoteVisibilityConsumer(
    val viewModel: AddUserStep2FragmentViewModel,
    val caseIndex: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // The value must be a Long or the cast throws; a count of 0 gives GONE and 2 gives
        // VISIBLE.
        when (caseIndex) {
            0 -> {
                viewModel.badgesVisibility.set(
                    if (value as Long > 0L) View.VISIBLE else View.GONE
                )
            }
            else -> {
                viewModel.remotesVisibility.set(
                    if (value as Long > 0L) View.VISIBLE else View.GONE
                )
            }
        }
    }
}
