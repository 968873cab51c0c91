/*
 * Click listener for TestModeFinishSmokeDetectorActivity. Both branches finish the activity, so
 * every kind value, 0 or any other, simply closes the screen.
 */
package smokedetector.listeners

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeFinishSmokeDetectorActivity

class TestModeFinishClickListener(
    private val activity: TestModeFinishSmokeDetectorActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(activity) {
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
