/*
 * Connects Validator results to the password form. On failure it shows the errors through
 * Validator.displayErrors on the given view. On success it clears the errors on all three fields
 * and passes the current and new password text to the binding's view model. The confirmation text
 * is not sent, and nothing is sent while binding.viewModel is null.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.view.View
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentPasswordEditingBinding

class ChangePasswordValidationListener(private val binding: FragmentPasswordEditingBinding,
                                       private val view: View): ValidationListener {

    override fun onValidationFailed(validationErrors: MutableList<ValidationError>) {
        Validator.displayErrors(view, validationErrors)
    }

    override fun onValidationSucceeded() {
        binding.accEditPwdCurrent.error = null
        binding.accEditPwdNew1.error = null
        binding.accEditPwdNew2.error = null
        binding.viewModel?.changePassword(binding.accEditPwdCurrent.text.toString(), binding.accEditPwdNew1.text.toString())
    }
}
