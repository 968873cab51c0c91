/*
 * Collects the profile fields of the last sign up step and saves them before moving to the
 * dashboard. onCreateView keeps the inflated binding, and onViewCreated locks the activity in sign
 * up and wires a Validator over the first name, last name and phone fields, run by the validate
 * button. Only a passing validation calls saveProfile. saveProfile updates the user through the
 * API and chains the sign up step; on success it unlocks, starts the dashboard and finishes the
 * activity. setLoading swaps the button and its loader while the call runs.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.startup.SignUpStepFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.PhoneValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentCompleteSignupBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.core.Single

/**
 * Last sign up step: the user gives a first name, a last name and optionally a phone number, then
 * the session is opened and the dashboard starts.
 */
class CompleteSignUpFragment : LorvivikAbstractFragment() {

    companion object {
        /**
         * Tag reported through the API callback's getTag().
         */
        const val TAG = "CompleteSignUpFragment"

        /** The [SignUpStepFunction] type that opens the session of the completed user. */
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var completeSignUpBinding: FragmentCompleteSignupBinding

    /**
     * Null until onViewCreated builds it; the click handler reaches it through ?., so a tap before
     * then does nothing.
     */
    private var validator: Validator? = null

    override fun getLayout(): Int = R.layout.fragment_complete_signup

    /**
     * No view model for this fragment; the state lives in the binding and the API call.
     */
    override fun initViewModel(): LorvivikAbstractViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the base class inflated getLayout(), fragment_complete_signup.
        // Assigning here, before onViewCreated, is what makes the later binding reads valid.
        completeSignUpBinding = dataBinding as FragmentCompleteSignupBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user can't leave the sign up until the profile is complete.
        (activity as? SignUpFragment.SignUpCallback)?.lockInSignup(true)

        // Errors are shown against the fragment's root view. Success leads straight to
        // saveProfile, which is called from nowhere else, so a save always follows a passing
        // validation.
        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                saveProfile()
            }
        })
        // Rules are added in field order: both names must be non-blank, and the phone field goes
        // through PhoneValidation.
        validator?.add(NotBlankValidation(completeSignUpBinding.editFirstname))
        validator?.add(NotBlankValidation(completeSignUpBinding.editLastname))
        validator?.add(PhoneValidation(completeSignUpBinding.editPhone))

        completeSignUpBinding.btnValidate.setOnClickListener {
            // The keyboard is hidden on every tap, whether or not validation then passes.
            Utils.hideSoftKeyboard(activity)
            validator?.validate()
        }
    }

    private fun setLoading(loading: Boolean) {
        // INVISIBLE rather than GONE keeps each view's space, so swapping the button and the
        // loader does not shift the layout.
        completeSignUpBinding.btnValidate.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        completeSignUpBinding.btnValidateLoader.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    private fun saveProfile() {
        // With no current user the method returns silently: no request, no loader, no error shown.
        val user = LorvivikProtect.getData().user ?: return
        // Fields are trimmed, so a phone typed as only spaces becomes empty and is then left out
        // of the update.
        val phone = completeSignUpBinding.editPhone.text.toString().trim()
        val updater = UpdaterUser()
            .setFirstname(completeSignUpBinding.editFirstname.text.toString().trim())
            .setLastname(completeSignUpBinding.editLastname.text.toString().trim())
        if (phone.isNotEmpty()) {
            updater.setPhone(phone)
        }
        // Example: a first name typed with surrounding spaces and an empty phone send the trimmed
        // name and no phone. The update result goes to apply of a step built from the user read
        // before the update and INITIAL_STATE. The cast is unchecked, so the element type rests on
        // what apply returns.
        LorvivikProtect.getApi().user.updateUser(user.userId, updater)
            .flatMap { result ->
                @Suppress("UNCHECKED_CAST")
                SignUpStepFunction(user, INITIAL_STATE).apply(result) as Single<LorvivikProtectUser>
            }
            .subscribe(object : ApiCallback<LorvivikProtectUser>() {
                override fun getTag() = TAG

                // Toggles the button and the loader while the chained calls run.
                override fun onApiLoading(loading: Boolean) {
                    setLoading(loading)
                }

                override fun onApiSuccess(data: LorvivikProtectUser?) {
                    // If the fragment no longer has an activity, nothing follows: the lock set in
                    // onViewCreated is not released and no navigation happens.
                    val activity = lorvivikActivity ?: return
                    (activity as? SignUpFragment.SignUpCallback)?.lockInSignup(false)
                    // The dashboard starts with its first-launch intent, and finishing this
                    // activity removes it from the back stack, so back does not return to sign up.
                    activity.startActivity(DashboardActivity.getFirstLaunchIntent(activity))
                    activity.finish()
                }

                override fun onApiError(exception: ApiException) {
                    // A failure of either the update or the chained step arrives here, since
                    // flatMap passes an upstream error on without calling the step.
                    handleServerFailure(exception)
                }
            })
    }
}
