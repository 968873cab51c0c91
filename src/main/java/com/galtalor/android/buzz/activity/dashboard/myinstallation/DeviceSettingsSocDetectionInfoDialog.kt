/*
 * Help dialog for detection settings, giving its layout and a help-center URL.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.HelpCardDialog

class DeviceSettingsSocDetectionInfoDialog : HelpCardDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_soc_detection_help
    }

    /**
     * The URL comes from a string resource, resolved with the dialog's context.
     */
    override fun needHelpOpenViewURI(): String {
         return requireContext().getString(R.string.Mdetection_info_help_center_url)
    }
}
