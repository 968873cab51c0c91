/*
 * Holds one icon-and-title cell for each command category: arm, disarm, night mode, shutter, siren
 * and events. Each cell pairs a drawable with a string resource of example phrases. The cells are
 * created with the view model and are not changed in this class, so the layout can bind to them
 * directly.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class AlexaCommandsFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AlexaCommandsFragmentVM"
    }

    /**
     * Only an icon and a text are passed here, with no click action, unlike the settings item
     * rows.
     */
    var armIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_arm,
        R.string.alexa_commands_arm_examples
    )

    var disarmIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_disarm,
        R.string.alexa_commands_disarm_examples
    )

    var nightModeIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_night_mode,
        R.string.alexa_commands_night_examples
    )

    var shutterIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_shutter,
        R.string.alexa_commands_shutter_examples
    )

    var sirenIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_siren,
        R.string.alexa_commands_siren_examples
    )

    var eventIconTitleCellViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_events,
        R.string.alexa_commands_events_examples
    )
}
