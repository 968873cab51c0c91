/*
 * Lets the user change their password through three fields: current, new and confirmation.
 * onViewCreated builds the toolbar, registers validation rules whose success path goes through
 * ChangePasswordValidationListener to the view model, and subscribes to the view model's events. A
 * server error goes to handleServerFailure, and the finish event leaves the screen through the
 * dashboard activity. initViewModel creates the view model and initializes it with the current
 * user and the email stored in environment-specific login preferences. Bottom navigation is hidden
 * while the screen is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.blur.PasswordVisibilityClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.PasswordLengthValidation
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentPasswordEditingBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract

class ChangePasswordFragment : LorvivikAbstractFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_password_editing
    }

    lateinit var binding: FragmentPasswordEditingBinding

    /**
     * Stays null until initViewModel runs; later calls use viewModel?. and do nothing while it is
     * null.
     */
    private var viewModel: ChangePasswordFragmentViewModel? = null
    var validator: Validator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentPasswordEditingBinding
        return binding.root
    }


    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.ID_002_fld_user_password))
        // The same listener class serves this toolbar action, the checkbox and the validate
        // button, each created with a different integer argument.
        ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary, R.id.toolbar_validate, PasswordVisibilityClickListener(this, 2))
        ToolbarHelper.endNewToolbar(activity)

        // Clears a field's error as soon as its text changes, so messages from a failed validation
        // disappear once the user edits.
        Utils.setClearErrorOnTextChange(binding.accEditPwdCurrent)
        Utils.setClearErrorOnTextChange(binding.accEditPwdNew1)
        Utils.setClearErrorOnTextChange(binding.accEditPwdNew2)

        binding.accEditPwdCurrent.requestFocus()

        // Rules are checked against the listener built here: all three fields must be non-blank,
        // the new password gets the length rule with 8, and the confirmation must match the new
        // password.
        validator = Validator(ChangePasswordValidationListener(binding, view))
        validator?.add(NotBlankValidation(binding.accEditPwdCurrent))
        validator?.add(NotBlankValidation(binding.accEditPwdNew1))
        validator?.add(NotBlankValidation(binding.accEditPwdNew2))
        val pwdInvalid = getString(R.string.CC_001_err_pwd_invalid)
        validator?.add(PasswordLengthValidation(binding.accEditPwdNew1, pwdInvalid, 8))
        val pwdNotEqual = getString(R.string.CC_001_err_pwdconfirm_notequal)
        validator?.add(FieldConfirmationValidation(binding.accEditPwdNew2, binding.accEditPwdNew1, pwdNotEqual))

        binding.editPasswordCheckbox.setOnClickListener(PasswordVisibilityClickListener(this, 0))
        binding.btnValidate.setOnClickListener(PasswordVisibilityClickListener(this, 1))

        // Both subscriptions go into compositeDisposable; when viewModel is still null, a null
        // source is passed.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable, this::handleServerFailure)
        subscribe(viewModel?.finishPwdChangingEvent, compositeDisposable) { _ ->
            val dashboardActivity = lorvivikActivity as DashboardActivity
            // After a successful change, the screen is left as if back were pressed.
            dashboardActivity.onBackPressedSafe()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[ChangePasswordFragmentViewModel::class.java]

        // The key is the environment's token prefix plus "galtalor.LOGIN", so each environment
        // reads its own login store; e.g. prefix "dev_" gives "dev_galtalor.LOGIN".
        val tokenStorePrefix = LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix
        val prefsKey = tokenStorePrefix + "galtalor.LOGIN"
        val preferences = activity?.getSharedPreferences(prefsKey, Context.MODE_PRIVATE)
        // A missing key yields ""; mail is null only when activity is null, because then
        // preferences is null.
        val mail = preferences?.getString("email", "")

        // With a null mail, init is skipped but the uninitialized view model is still returned.
        if (mail != null)
            viewModel?.init(LorvivikProtect.getData().user, mail)

        return viewModel
    }
}
