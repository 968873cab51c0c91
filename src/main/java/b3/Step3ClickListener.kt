/*
 * Handles clicks on the third add-user step: index 0 shares the current user's keypad access code
 * through a plain-text send intent, and any other index goes back.
 */
package b3

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragment
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad

// caseIndex 0 shares the user's keypad access code, otherwise navigates back.
class Step3ClickListener(
    val fragment: AddUserStep3WithEmailFragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // A missing site, view model or user ends the click silently.
                val site = fragment.withEmailViewModel?.currentSite ?: return
                val withEmailVM = fragment.withEmailViewModel ?: return
                val user = withEmailVM.currentSiteUser ?: return
                // Sharing needs both a keypad device on the site and a non-empty code, otherwise
                // the tap does nothing. The code fills the format argument of the share string.
                if (site.hasDevice(HkpLcdKeypad::class.java)
                    && !user.getAccessCode().isNullOrEmpty()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        fragment.getString(R.string.hkp_keycode_share, user.getAccessCode())
                    )
                    intent.type = "text/plain"
                    fragment.startActivity(intent)
                }
            }
            else -> fragment.getLorvivikActivity()?.onBackPressedSafe()
        }
    }
}
