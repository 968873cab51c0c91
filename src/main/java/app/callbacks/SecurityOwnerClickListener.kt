/*
 * Routes clicks on a SecurityOwnerFragment to navigation or to a notice dialog, with the
 * constructor's caseIndex choosing the action. Index 0 opens global testing, and index 1 shows a
 * titled OK-only dialog whose button uses the shared no-op DialogButtonListener. Any other index
 * opens GSM subscription troubleshooting when diagStatus is "subscription-required", and global
 * testing otherwise.
 */
package app.callbacks

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R

class SecurityOwnerClickListener(@JvmField val owner: SecurityOwnerFragment, @JvmField val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val companion = SecurityOwnerFragment.Companion
                owner.dashboard.changeFragmentGlobalTesting()
            }
            1 -> {
                val companion = SecurityOwnerFragment.Companion
                DialogHelper.displayCustomDialogWithTitle(owner.activity,
                        R.string.hkp_dashboard_update_central,
                        R.string.hkp_dashboard_update_central_title,
                        android.R.string.ok, true, DialogButtonListener.securityOwnerNoOp)
            }
            else -> {
                val companion = SecurityOwnerFragment.Companion
                // This is an exact string match; any other status, including null, falls back to
                // global testing.
                if (owner.diagStatus == "subscription-required") {
                    owner.dashboard.changeFragmentTroubleshootingGSMSubscription()
                } else {
                    owner.dashboard.changeFragmentGlobalTesting()
                }
            }
        }
    }
}
