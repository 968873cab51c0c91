/*
 * Reacts to a button press in an install-flow dialog according to its type. Type 0 dismisses the
 * dialog and leaves the activity without a confirmation step, and type 1 opens the system location
 * settings. Any other type replaces the dialog with a location-limited notice that cannot be
 * cancelled.
 */
package app.install.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.mss.R
import app.blur.InstallDismissListener

class InstallDialogClickListener(
    private val activity: AbstractInstallActivity<*, *>,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                activity.exitWithoutConfirmation()
            }
            1 -> {
                // Request code 13245 identifies this settings round trip when the activity
                // receives the result.
                activity.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    13245
                )
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.AndroidPermission_locationLimited_title1)
                builder.setMessage(R.string.AndroidPermission_locationLimited_text1)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.setOnDismissListener(InstallDismissListener.activityInstallListener)
                // Because the notice cannot be cancelled, it closes only through its OK button,
                // and closing it still runs the shared dismiss listener.
                builder.setCancelable(false)
                builder.show()
            }
        }
    }
}
