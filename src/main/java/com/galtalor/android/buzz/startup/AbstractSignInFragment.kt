/*
 * Builds the sign-in screen and routes the signed-in user to the next screen. The fragment reads
 * the last-used email from its arguments and passes it to its view model. It checks that both
 * fields are filled and, on success, saves the email through the host activity and asks the view
 * model to log in. It then reacts to the view model's user and error streams. The host context
 * must implement SignInCallback, and the binding is set in onCreateView before onViewCreated uses
 * it.
 */
package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentSigninBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.startup.SignInClickListener

/**
 * Sign in fragment
 */
open class AbstractSignInFragment : LorvivikAbstractFragment() {

    /* Companion */
    companion object {
        fun newInstance(): SignInFragment {
            return newInstance(null)
        }

        /**
         * A null email leaves the bundle empty, so initViewModel later reads null and keeps the
         * view model's default email.
         */
        fun newInstance(loginLatestEmail: String?): SignInFragment {
            val fragment = SignInFragment()
            val bundle = Bundle()
            if (loginLatestEmail != null) {
                bundle.putString("LOGIN_LATEST_EMAIL", loginLatestEmail)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // VM
    private var viewModel: SignInFragmentViewModel? = null

    // Data binding
    lateinit var signInBinding: FragmentSigninBinding

    //Callback
    private var callback: SignInCallback? = null

    // Validator
    var validator: Validator? = null

    /**
     * Implemented by the host activity, which onAttach casts the context to, and called with the
     * email text each time validation succeeds.
     */
    interface SignInCallback {
        fun saveLatestEmail(editEmailText: String)
    }

    /**
     * @param ex the API call exception
     */
    override fun handleServerFailure(ex: ApiException) {
        // Only the messages "invalid_grant" and "error.unauthorized" are shown as a bad
        // login/password snackbar; every other failure falls through to the base handling.
        if (TextUtils.equals(ex.message, "invalid_grant") || TextUtils.equals(
                ex.message,
                "error.unauthorized"
            )
        ) {
            getLorvivikActivity()?.snackbarError(getString(R.string.ID_002_err_bad_login_password), null)
        } else {
            super.handleServerFailure(ex)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as SignInCallback
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the activity, so attaching to a host without
            // SignInCallback fails at attach time instead of at the first successful validation.
            throw ClassCastException(activity?.toString() + " must implement SignInCallback")
        }
    }

    override fun getLayout(): Int = R.layout.fragment_signin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // signInBinding is lateinit, so this cast must run before onViewCreated, where the
        // validator and listeners read it.
        signInBinding = dataBinding as FragmentSigninBinding
        return view
    }

    /**
     * Routes by profile completeness: an empty first or last name leads to CompleteSignUpFragment,
     * and otherwise the dashboard starts and this activity finishes. If no Lorvivik activity is
     * attached, nothing happens.
     */
    open fun processOnUserApiSuccess(user: LorvivikProtectUser) {
        getLorvivikActivity()?.let { activity ->
            if (TextUtils.isEmpty(user.firstname) || TextUtils.isEmpty(user.lastname)) {
                activity.changeFragment(CompleteSignUpFragment())
            } else {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                activity.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setToolbarVisibility(getLorvivikActivity(), View.VISIBLE)

        /* Validator */
        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            // Clears both field errors, saves the email through the host, and then starts the
            // login. The password field is never saved.
            override fun onValidationSucceeded() {
                signInBinding.editPasswordView.error = null
                signInBinding.editEmailView.run {
                    error = null
                    callback?.saveLatestEmail(text.toString())
                }
                viewModel?.callLoginApi()
            }
        })
        // Both fields are checked with NotBlankValidation, so the view model's own null check is
        // reached only after this screen has rejected empty input.
        validator?.add(NotBlankValidation(signInBinding.editEmailView, getString(R.string.ID_002_err_login_mandatory)))
        validator?.add(
            NotBlankValidation(
                signInBinding.editPasswordView,
                getString(R.string.ID_002_err_password_mandatory)
            )
        )

        /* Listener */
        signInBinding.forgotPasswordView.setOnClickListener(SignInClickListener(this, 0))
        signInBinding.btnValidateView.setOnClickListener(SignInClickListener(this, 1))

        /* ViewModel */
        viewModel?.userApiEvent.subscribe(compositeDisposable, onNext = ::processOnUserApiSuccess)
        // userApiEvent is a BehaviorSubject, so a new view subscribing here receives the last user
        // again. Both subscriptions are held in compositeDisposable.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable, onNext = ::handleServerFailure)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Same key that newInstance writes. It is absent when the fragment was created without an
        // email.
        val latestEmail = arguments?.getString("LOGIN_LATEST_EMAIL")
        // Scoped to this fragment, so the same view model instance survives a configuration
        // change, while init runs again with the argument email.
        viewModel = ViewModelProvider(this).get(SignInFragmentViewModel::class.java)
        viewModel?.init(latestEmail, LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
