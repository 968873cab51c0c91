/*
 * Handles the buttons of ServicesActivity, with the action fixed at construction. Action 0 opens
 * the app's store page, 1 shows the migration termination dialog, 2 opens old invoices, and 3
 * opens migration. Any other value closes the activity. Each branch acts only through the activity
 * passed in, and nothing is kept between clicks.
 */
package app.services

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.click.DialogActionListener
import com.galtalor.android.buzz.StoreAppHelper
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R

// The handler run on click is chosen by [action].
class ServicesClickListener(
    val servicesActivity: ServicesActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val packageName = servicesActivity.packageName
                // Every ".debug" in the package name is removed, so a debug build opens the
                // listing of the plain id; for example, "x.y.debug" becomes "x.y".
                val s = packageName.replace(".debug", "")
                try {
                    servicesActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + s)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // market scheme, and StoreAppHelper then supplies another store intent for the
                    // same id.
                    servicesActivity.startActivity(StoreAppHelper.getStoreIntent(s))
                }
            }
            1 -> {
                // The resource ids give the message, title, terminate button and cancel button,
                // and taps on the dialog are handled by a DialogActionListener built on this
                // activity.
                DialogHelper.displayCustomDialogWithTitle(
                    servicesActivity,
                    R.string.v2_services_migration_termination_modal_text,
                    R.string.v2_services_migration_termination_modal_title,
                    R.string.v2_services_migration_termination_terminate_btn,
                    R.string.btnCancel,
                    false,
                    DialogActionListener(servicesActivity),
                    null,
                    null
                )
            }
            2 -> {
                servicesActivity.startActivity(
                    Intent(
                        servicesActivity,
                        OldInvoicesActivity::class.java
                    )
                )
            }
            3 -> {
                servicesActivity.startActivity(
                    Intent(
                        servicesActivity,
                        MigrationActivity::class.java
                    )
                )
            }
            else -> {
                servicesActivity.finish()
            }
        }
    }
}
