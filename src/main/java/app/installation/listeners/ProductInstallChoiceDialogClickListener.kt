/*
 * Starts one installation activity when a dialog button is pressed, with the screen chosen by the
 * type fixed at construction rather than by which button was clicked. Type 0 opens a SOC flow,
 * type 1 the camera flow, and every other value the INSTALL_ONE flow.
 */
package app.installation.listeners

import android.content.DialogInterface
import android.content.Intent
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature

class ProductInstallChoiceDialogClickListener(
        val activity: ProductInstallationChoiceActivity,
        val type: Int
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which argument is never read, so every button of the dialog leads to the same screen
        // for a given type.
        when (type) {
            0 -> {
                // A null viewModel passes a null site to the feature check. The V2 screen opens
                // only when that check returns true; otherwise the older SOC screen opens.
                if (LorvivikProtectFeature.SOC_UI_V2.isEnabled(activity.viewModel?.currentSite)) {
                    activity.startActivity(Intent(activity, InstallSocV2Activity::class.java))
                } else {
                    activity.startActivity(Intent(activity, InstallSocActivity::class.java))
                }
            }
            1 -> {
                activity.startActivity(Intent(activity, InstallCameraActivity::class.java))
            }
            else -> {
                // start INSTALL_ONE intent
                activity.startActivity(InstallOneActivity.createIntent(activity, null, false))
            }
        }
    }
}
