/*
 * Routes clicks from two ContactUsActivity buttons by kind: 0 shows a ContactUsDialogFragment, and
 * any other value finishes the activity.
 */
package app.help.ui

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivity
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragment

class ContactUsClickListener(private val activity: ContactUsActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // A new fragment is created on each click and shown under the tag CartDialogFragment.
            0 -> ContactUsDialogFragment().show(activity.supportFragmentManager, "CartDialogFragment")
            else -> activity.finish()
        }
    }
}
