/*
 * Handles clicks for two AxaPhoneActivity buttons, picked by kind: 0 opens the dialer with the
 * emergency number, and any other value finishes the activity.
 */
package app.help.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivity

class AxaPhoneClickListener(private val activity: AxaPhoneActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // ACTION_DIAL only fills in the dialer. If the view model, the field or its value is
            // null, the click does nothing.
            0 -> activity.viewModel?.emergencyPhone?.get()?.let { phone ->
                activity.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", phone, null)
                    )
                )
            }

            else -> activity.finish()
        }
    }
}
