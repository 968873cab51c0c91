/*
 * Dispatches HelpFragment button clicks by the kind code given at construction. Kinds 0 to 3 open
 * the device advice list, the FAQ web page, a storage-permission flow and the tutorial. Any other
 * value starts AxaPhoneActivity. Every branch reaches its host activity through the fragment:
 * branches 0, 2 and 3 silently do nothing when there is no suitable activity, while the FAQ and
 * default branches call fragment methods directly.
 */
package app.help.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivity
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment
import com.galtalor.android.buzz.activity.dashboard.help.HelpLogcatPermissionCallback
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.mss.R

class HelpClickListener(private val fragment: HelpFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // If the host activity is not a DashboardActivity, the cast yields null and the click
            // is ignored.
            0 -> (fragment.activity as? DashboardActivity)?.changeFragment(DeviceAdviceListFragment())
            // Logs the analytics event first, then opens the FAQ URL read from string resources
            // with ACTION_VIEW.
            1 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Help_GetHelp)
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            fragment.getString(R.string.MH_001_urlFAQ)
                        )
                    )
                )
            }

            // goWithPermission gets the storage permission, the same string resource for both text
            // arguments and a HelpLogcatPermissionCallback bound to the activity. start() then
            // runs the flow.
            2 -> fragment.activity?.let { activity ->
                AndroidPermissionHelper.Builder.goWithPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    R.string.AndroidPermission_storeNeeded_text1,
                    R.string.AndroidPermission_storeNeeded_text1,
                    HelpLogcatPermissionCallback(activity)
                ).start()
            }

            3 -> fragment.lorvivikActivity?.let { lorvivikActivity ->
                (lorvivikActivity as? AbstractDashboardActivity)?.let { dashboardActivity ->
                    dashboardActivity.popAllBackStackSafe()
                    dashboardActivity.supportFragmentManager.popBackStack()
                    dashboardActivity.showTutorial()
                }
            }

            else -> fragment.startActivity(Intent(fragment.context, AxaPhoneActivity::class.java))
        }
    }
}
