/*
 * Sends a settings-screen click to the fragment's view model: kind 0 calls onTrashClicked, any
 * other kind calls checkIfNoDiag, and nothing happens while viewModel is null.
 */
package smokedetector.listeners

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragment

class SmokeDetectorSettingsClickListener(
    private val fragment: DeviceSettingsSmokeDetectorFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.viewModel?.onTrashClicked()
            }
            else -> {
                fragment.viewModel?.checkIfNoDiag()
            }
        }
    }
}
