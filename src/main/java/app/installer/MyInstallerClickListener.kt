/*
 * Handles clicks on the installer screen of a MyInstallerFragment. The action is fixed when the
 * listener is built, so one instance serves one button. Action 0 logs an analytics event and opens
 * ControlAccountActivity in its DeleteInstaller mode. Every other value replaces the dashboard's
 * fragment with a new MyNewInstallerFragment.
 */
package app.installer

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

// The handler run on click is chosen by [action].
class MyInstallerClickListener(
    val myInstallerFragment: MyInstallerFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = myInstallerFragment.activity
                // The fragment's activity is null when the fragment is not attached; the click
                // then does nothing, because the Intent needs a Context.
                if (activity != null) {
                    AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Delete)
                    val intent = Intent(activity, ControlAccountActivity::class.java)
                    intent.putExtra("type", ControlAccount.Type.DeleteInstaller)
                    myInstallerFragment.startActivity(intent)
                }
            }
            else -> {
                val lorvivikActivity = myInstallerFragment.lorvivikActivity
                // Only a DashboardActivity host can change fragments; any other host, or null,
                // makes the click a no-op through the safe call.
                val activity = if (lorvivikActivity is DashboardActivity) lorvivikActivity else null
                activity?.changeFragment(MyNewInstallerFragment.newInstance())
            }
        }
    }
}
