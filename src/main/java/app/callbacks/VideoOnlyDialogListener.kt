/*
 * Dialog click listener that either starts an alarm on a video-only guest or owner fragment, or
 * asks a scenario settings view model to delete a device, depending on which constructor built it.
 * target is stored as Any and cast back in onClick. The cast matches because caseIndex and target
 * are always set together by the same constructor.
 */
package app.callbacks

import android.content.DialogInterface
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel

class VideoOnlyDialogListener : DialogInterface.OnClickListener {
    @JvmField
    val caseIndex: Int
    @JvmField
    val target: Any
    @JvmField
    val silent: Boolean

    /**
     * For the scenario case, silent is not about alarms: it is passed as deleteDevice's argument.
     */
    constructor(target: ScenariosSettingsControlFragment, silent: Boolean) {
        caseIndex = 2
        this.target = target
        this.silent = silent
    }

    constructor(silent: Boolean, target: VideoOnlyGuestKidFragment) {
        caseIndex = 0
        this.silent = silent
        this.target = target
    }

    constructor(silent: Boolean, target: VideoOnlyOwnerFragment) {
        caseIndex = 1
        this.silent = silent
        this.target = target
    }

    /**
     * The same mapping holds for both video-only fragments. Silent true with which 0 starts
     * "alarm" and does not dismiss. Silent true with which 1 starts "silent", then dismisses.
     * Silent false with which 0 starts "silent", then dismisses. Any other combination only
     * dismisses.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        var isNoAlarm: Boolean
        val isAlarm: Boolean
        when (caseIndex) {
            0 -> {
                val fragment = target as VideoOnlyGuestKidFragment
                val defaultValue = VideoOnlyGuestKidFragment.defaultValue
                isNoAlarm = silent && which == 1
                isAlarm = !silent && which == 0
                if (isNoAlarm || isAlarm) {
                    fragment.startAlarm("silent")
                }
                // isNoAlarm is reused for the second test; the "alarm" path skips dismiss.
                isNoAlarm = silent && which == 0
                if (isNoAlarm) {
                    fragment.startAlarm("alarm")
                } else {
                    dialog.dismiss()
                }
            }
            1 -> {
                val fragment = target as VideoOnlyOwnerFragment
                val defaultState2 = VideoOnlyOwnerFragment.DEFAULT_STATE2
                isNoAlarm = silent && which == 1
                isAlarm = !silent && which == 0
                if (isNoAlarm || isAlarm) {
                    fragment.startAlarm("silent")
                }
                isNoAlarm = silent && which == 0
                if (isNoAlarm) {
                    fragment.startAlarm("alarm")
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                val fragment = target as ScenariosSettingsControlFragment
                val model: ScenariosSettingsControlFragmentViewModel? = fragment.controlViewModel
                // When controlViewModel is null nothing happens, and this branch never dismisses
                // the dialog.
                if (model != null) {
                    model.deleteDevice(silent)
                }
            }
        }
    }
}
