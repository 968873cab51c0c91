/*
 * Holds the data for the Google Assistant commands screen as six icon-and-text cells, one per
 * command category: arm, night mode, shutter, siren, events and snapshot. Each
 * IconTitleCellViewModel pairs a drawable with a string resource of example phrases. The cells are
 * built once, when the view model is created, and nothing in this class changes them afterwards.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class GoogleAssistantCommandsFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor, so it must be a constant available before any
         * instance exists.
         */
        const val TAG = "GoogleCommandsFragmentVM"
    }

    /**
     * Each cell lives as long as the fragment scope that owns this view model, so the cells are
     * not rebuilt when the view is recreated.
     */
    var armIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_arm,
        R.string.google_assistant_commands_arm_examples
    )

    var nightModeIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_night_mode,
        R.string.google_assistant_commands_night_examples
    )

    var shutterIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_shutter,
        R.string.google_assistant_commands_shutter_examples
    )

    var sirenIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_siren,
        R.string.google_assistant_commands_siren_examples
    )

    var eventIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_events,
        R.string.google_assistant_commands_events_examples
    )

    var snapshotIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_snapshot,
        R.string.google_assistant_commands_snapshot_examples
    )
}
