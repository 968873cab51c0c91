/*
 * Forwards a view click to the snapshot view model as a human-detect answer, picked by the type
 * fixed at construction: 0 sends YES and 1 sends NO.
 */
package app.belralix.callbacks

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.HumanDetectStatus
import com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.GaltalorHumanDetectSnapshotViewModel

class HumanDetectClickListener(
    private val viewModel: GaltalorHumanDetectSnapshotViewModel,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                viewModel.onClick(HumanDetectStatus.YES)
            }
            1 -> {
                viewModel.onClick(HumanDetectStatus.NO)
            }
            else -> {
                // Any other type, such as 2 or -1, sends MAYBE.
                viewModel.onClick(HumanDetectStatus.MAYBE)
            }
        }
    }
}
