/*
 * Handles sign-up clicks: caseId 0 validates the form, 1 shows the terms, and any other value
 * toggles password visibility.
 */
package app.startup

import android.view.View
import com.galtalor.android.buzz.startup.SignUpFragment

class SignUpClickListener(val owner:SignUpFragment, val caseId:Int): View.OnClickListener {

    override fun onClick(view:View?): Unit {
        when (caseId) {
            0 -> owner.validate()
            1 -> owner.terms()
            else -> {
                owner.viewModel?.togglePasswordVisibility()
                // After toggling, the cursor goes to the end of whichever password field has
                // focus, e.g. text "abc" gives setSelection(3) and null text gives 0; with neither
                // focused nothing moves.
                when {
                    owner.signUpBinding.editPwd.hasFocus() -> owner.signUpBinding.
                        editPwd.
                        setSelection(owner.signUpBinding.editPwd.text?.length?:0)
                    owner.signUpBinding.
                        editPwdConfirm.
                        hasFocus() -> {
                        owner.signUpBinding.editPwdConfirm.setSelection(owner.signUpBinding.editPwdConfirm.text?.length?:0)
                    }
                    else -> Unit
                }
            }
        }
    }
}
