/*
 * Handles sign-in clicks: caseId 0 opens password reset, any other value logs the connect event,
 * hides the soft keyboard and runs the fragment's validator.
 */
package app.startup

import android.view.View
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.startup.AbstractSignInFragment
import com.galtalor.android.buzz.startup.ResetPasswordFragment
import com.galtalor.android.mss.R

class SignInClickListener(val owner: AbstractSignInFragment, val caseId:Int ): View.OnClickListener {
    override fun onClick(view: View?): Unit {
        when(caseId) {
            // Does nothing when lorvivikActivity is null.
            0 ->  owner.lorvivikActivity?.changeFragment(ResetPasswordFragment())
            else -> {
                AnalyticsHub.getInstance()
                    .event(R.string.Btn_SignIn_Connect)
                Utils.hideSoftKeyboard(owner.activity)
                // With no validator set, the click only logs the event and hides the keyboard.
                owner.validator?.validate()
            }
        }
    }
}
