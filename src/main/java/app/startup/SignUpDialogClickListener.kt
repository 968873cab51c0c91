/*
 * Handles the sign-up popup buttons: the popup is dismissed first, then caseId 0 opens password
 * reset and any other value opens sign-in prefilled with the latest email.
 */
package app.startup

import android.view.View
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.startup.AbstractSignInFragment
import com.galtalor.android.buzz.startup.ResetPasswordFragment
import com.galtalor.android.buzz.startup.SignUpFragment

class SignUpDialogClickListener(val owner:SignUpFragment, val activity: LorvivikAbstractActivity, val caseId:Int):
View.OnClickListener  {

    override fun onClick(v: View?) {
        owner.popup?.dismiss()
        when(caseId) {
            // Fragments are swapped through the activity passed in, not through owner's host.
            0 -> activity.changeFragment(ResetPasswordFragment())
            else -> activity.changeFragment(
                AbstractSignInFragment.newInstance(
                    owner.viewModel?.latestEmail
                )
            )
        }
    }
}
