/*
 * Runs as an RxJava completion action that hands the collected device entries to
 * SpinnerArrayAdapter, for the remotes spinner when caseIndex is 0 and for the badges spinner
 * otherwise.
 */
package b3

import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2Fragment
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.mss.R
import io.reactivex.rxjava3.functions.Action

// Attaches the collected entries to the remotes (0) or badges spinner.
class SpinnerAttachAction(
    val fragment: AddUserStep2Fragment,
    val entries: ArrayList<SpinnerArrayAdapter.SimpleEntry<String>>,
    val caseIndex: Int
) : Action {

    override fun run() {
        // The branches differ only in the target spinner and the string passed, NO_REMOTES or
        // NO_BADGES; the item layout and the false flag are shared.
        when (caseIndex) {
            0 -> SpinnerArrayAdapter.createAndAttachToSpinner(
                fragment.activity,
                fragment.binding.spinnerRemotes,
                entries,
                "NO_REMOTES",
                R.layout.spinner_item,
                false
            )
            else -> SpinnerArrayAdapter.createAndAttachToSpinner(
                fragment.activity,
                fragment.binding.spinnerBadges,
                entries,
                "NO_BADGES",
                R.layout.spinner_item,
                false
            )
        }
    }
}
