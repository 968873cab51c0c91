/*
 * Handles clicks on the Google Assistant settings screen, with caseId picking the action: 0 logs
 * an analytics event and opens the know-more link in an external viewer, 1 swaps in the setup
 * fragment, and any other value swaps in the commands fragment.
 */
package app.assistant

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantActivity
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantSetupFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.mss.R

class GoogleAssistantClickListener(val owner: GoogleAssistantSettingsFragment, val caseId:Int):View.OnClickListener{

    override fun onClick(v: View?):Unit {
        when(caseId) {
            0 -> {
                // The event is logged before the link is launched, so it is recorded even when
                // starting the viewer fails.
                AnalyticsHub.getInstance().event(R.string.Btn_Google_MoreInfo)
                owner.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(owner.getString(R.string.google_assistant_knowmore_link))
                    )
                )
            }
            1 -> {
                (owner.activity as GoogleAssistantActivity).changeFragment(GoogleAssistantSetupFragment())
            }
            else -> {
                (owner.activity as GoogleAssistantActivity).changeFragment(GoogleAssistantCommandsFragment())
            }
        }
    }
}
