/*
 * Handles clicks on the migration screen, with the constructor mode choosing between opening a
 * discover dialog and finishing the activity.
 */
package app.migration

import android.view.View

import app.click.DialogActionListener
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R

// mode 0 shows the discover dialog, any other mode closes the activity
class MigrationClickListener(private val activity: MigrationActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // The text, title and both button labels come from string resources, and the dialog's
            // actions go to a DialogActionListener holding this activity.
            0 -> DialogHelper.displayCustomDialogWithTitle(activity,
                    R.string.v2_services_discover_popup_text,
                    R.string.v2_services_discover_popup_title,
                    R.string.v2_services_discover_popup_continue_btn,
                    R.string.v2_services_discover_popup_cancel_btn, false,
                    DialogActionListener(activity), null, null)
            else -> activity.finish()
        }
    }


}
