/*
 * Serves a help card dialog's buttons: mode 0 opens needHelpOpenViewURI with an ACTION_VIEW
 * intent, which is skipped when the dialog has no context, and any other mode dismisses the
 * dialog.
 */
package ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.common.widget.HelpCardDialog

class HelpCardDialogClickListener(val helpCardDialog: HelpCardDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> helpCardDialog.context?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(helpCardDialog.needHelpOpenViewURI()))
            )
            else -> helpCardDialog.dismiss()
        }
    }
}
