/*
 * Routes a click on the second add-user step to one fragment action picked by the caseIndex fixed
 * at construction, so one listener class serves several views.
 */
package b3

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2Fragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.mss.R

// Click handling for the second add-user step; caseIndex selects the action.
class AddUserStep2ClickListener(
    val fragment: AddUserStep2Fragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Indexes 0 and 1 both import contacts, and any other unlisted index finishes the
        // activity. A null validator or activity makes the click do nothing.
        when (caseIndex) {
            0 -> fragment.importFromContacts()
            1 -> fragment.importFromContacts()
            2 -> fragment.validator?.validate()
            3 -> {
                val analytics = AnalyticsHub.getInstance()
                analytics.event(R.string.Btn_User_ChangePhoto)
                ChoosePictureHelper.chooseGalleryOrCamera(fragment)
            }
            else -> fragment.activity?.finish()
        }
    }
}
