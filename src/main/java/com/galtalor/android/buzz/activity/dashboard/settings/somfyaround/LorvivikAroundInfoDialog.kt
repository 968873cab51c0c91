/*
 * Gives a help-card dialog its layout and help-center link; without an attached context the link
 * is empty.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.HelpCardDialog

class LorvivikAroundInfoDialog : HelpCardDialog() {

    override fun getLayout(): Int = R.layout.dialog_mfa_help

    override fun needHelpOpenViewURI(): String
        = context?.getString(R.string.mfa_info_help_center_url) ?:""
}
