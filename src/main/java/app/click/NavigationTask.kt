/*
 * Runs one of two navigation steps on the activity, picked by the fixed action code; any code
 * other than 0 performs a back press.
 */
package app.click

import android.content.Intent
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.startup.AbstractMainActivity

/**
 * action=0 → restarts the app from the main activity
 * action=1 → back press
 */
class NavigationTask(
    val activity: LorvivikAbstractActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val intent = AbstractMainActivity.getIntent(activity.applicationContext)
                // These flags discard the current task's back stack so the main activity becomes
                // its root.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                activity.onBackPressedSafe()
            }
        }
    }
}
