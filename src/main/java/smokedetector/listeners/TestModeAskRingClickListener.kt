/*
 * Handles clicks for TestModeAskRingSmokeDetectorActivity, with the branch chosen by kind. Kind 0
 * logs an analytics event and opens TestModeFinishSmokeDetectorActivity. Kind 1 logs a different
 * event and opens a help URL taken from string resources. Any other value just closes the
 * activity.
 */
package smokedetector.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeFinishSmokeDetectorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

class TestModeAskRingClickListener(
    private val activity: TestModeAskRingSmokeDetectorActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_DaafTesting_Sound_Ok)
                with(activity) {
                    val intent = Intent(this, TestModeFinishSmokeDetectorActivity::class.java)
                    this.startActivity(intent)
                    // The current activity finishes after the launch, so going back does not
                    // return to this screen.
                    this.finish()
                }
            }
            1 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_DaafTesting_Sound_Ko)
                with(activity) {
                    val url = this.getString(R.string.smokedetector_installation_nosound_help_url)
                    // An ACTION_VIEW intent with the parsed URL lets the system choose an app to
                    // show the page.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    this.startActivity(i)
                    // This finishes the screen after the help page opens, just as the kind 0
                    // branch does.
                    this.finish()
                }
            }
            else -> {
                with(activity) {
                    this.finish()
                }
            }
        }
    }
}
