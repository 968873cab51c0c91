/*
 * Reacts to clicks on DiscoverActivity, with a caseId fixed at construction choosing what the
 * click does; owner serves as the Context for reading resources, starting activities and
 * requesting the permission.
 */
package app.startup

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.startup.DiscoverActivity
import com.galtalor.android.buzz.startup.LogcatPermissionListener
import com.galtalor.android.mss.R

/**
 * caseId is not range-checked, so every value other than 0 to 4, negatives included, falls through
 * to the permission branch.
 */
class DiscoverClickListener(val owner: DiscoverActivity, val caseId:Int): View.OnClickListener {

    /**
     * The view argument is ignored. The permission branch hands a LogcatPermissionListener bound
     * to owner to the helper and calls start() at once, so the request begins on the click itself.
     */
    override fun onClick(view: View?): Unit {
        // Cases 0 to 4 each open the URL from one string resource in an external viewer. Any other
        // caseId mails the logcat once the storage permission is granted.
        when(caseId) {
            // Each ACTION_VIEW intent carries only the parsed URL and no target package, so the
            // system picks the handling app; with none installed, startActivity throws
            // ActivityNotFoundException.
            0 -> owner.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.start_page_discover_sp_discoverHomeAlarmAdvanced_url))
                )
            )
            1 -> owner.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.start_page_discover_sp_discoverHomeAlarm_url))
                )
            )
            2 -> owner.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.start_page_discover_sp_discoverOne_url))
                )
            )
            3 -> owner.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.start_page_discover_sp_discoverCamera_url))
                )
            )
            4 -> owner.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.cameraTab_SOC_link))
                )
            )
            else -> AndroidPermissionHelper.Builder.goWithPermission(
                owner,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.AndroidPermission_storeNeeded_text1,
                R.string.AndroidPermission_storeNeeded_text1,
                LogcatPermissionListener(owner)
            ).start()
        }
    }
}
