/*
 * Sign-up screen that collects an email and a password, each typed twice, checks them locally and
 * then asks the view model to create the account. The factory method puts the latest email and any
 * legal documents into the arguments, and initViewModel reads them back to set up
 * SignUpFragmentViewModel. onViewCreated builds the validator, attaches click listeners that carry
 * integer codes, and subscribes to three view-model events: lock-in, legal-document viewing and
 * API errors. API errors come back through handleServerFailure, which shows a dialog for one
 * specific server message. The hosting context must implement SignUpCallback.
 */
package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import app.startup.SignUpClickListener
import app.startup.SignUpDialogClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.disableCopyPaste
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.PasswordLengthValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.databinding.FragmentSignupBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * A simple [Fragment] subclass.
 * Use the [SignUpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SignUpFragment : LorvivikAbstractFragment() {
    /**
     * Stays null until initViewModel runs, which is why every use below goes through a safe call.
     */
    var viewModel: SignUpFragmentViewModel? = null

    /**
     * Built in onViewCreated, so calling validate() before the view exists does nothing.
     */
    private var validator: Validator? = null

    // Parent activity
    private var callback: SignUpCallback? = null

    /**
     * Assigned in onCreateView from the base class binding, so clearErrors and the other binding
     * uses require the view to exist.
     */
    lateinit var signUpBinding: FragmentSignupBinding

    /**
     * Holds only the most recent dialog; each new already-used error replaces it with a new one.
     */
    var popup: AlertDialog? = null

    /**
     * Called when the server returns "error.user.already_used":
     * it will prompt the user with a dialog to either recover the password or tell to login with this email
     */
    override fun handleServerFailure(ex: ApiException) {
        // TextUtils.equals returns false when the message is null, so a null message falls through
        // to the base handling.
        if (TextUtils.equals(ex.message, "error.user.already_used")) {
            // Notify the user that the email already exists, so he has to recover his password
            lorvivikActivity?.run {
                // If lorvivikActivity is null, no dialog appears and the base handler is not
                // called either.
                val builder = AlertDialog.Builder(this)
                // Inflating against a throwaway FrameLayout with attachToRoot false lets layout
                // params resolve without attaching the view anywhere.
                val view =
                    layoutInflater.inflate(R.layout.dialog_email_already_exists, FrameLayout(this), false)

                // Because the dialog is not cancelable, back presses and outside touches do not
                // dismiss it.
                popup = builder
                    .setView(view)
                    .setCancelable(false)
                    .create()

                // The two button listeners take the same fragment and activity and differ only by
                // the integer code, 0x0 or 0x01.
                view?.findViewById<AppCompatButton>(R.id.btn_reset)
                    ?.setOnClickListener(SignUpDialogClickListener(this@SignUpFragment, this, 0x0))
                view?.findViewById<AppCompatButton>(R.id.btn_sign_in)
                    ?.setOnClickListener(SignUpDialogClickListener(this@SignUpFragment, this, 0x01))
                popup?.show()
            }
        } else {
            super.handleServerFailure(ex)
        }
    }

    /**
     * 1. Life cycle method
     *
     *
     * Deal with communications between fragment and parent activity/fragment, through the callback
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When the context does not implement SignUpCallback, the cast throws. The exception
            // is replaced by one whose message names the activity.
            callback = context as SignUpCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement SignUpCallback")
        }
    }

    /**
     * 2. Life cycle method
     *
     *
     * Init the binder here
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayout() and exposes dataBinding, and the cast assumes that
        // binding is FragmentSignupBinding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        signUpBinding = dataBinding as FragmentSignupBinding
        return view
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the terms screen or the document viewer logs the
        // event again.
        AnalyticsHub.getInstance().event(R.string.SubScreen_SignUp)
    }

    /**
     * Called when loading the fragment, sets up the validator and all.
     *
     *
     * Deal with [ToolbarHelper] visibility
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setToolbarVisibility(lorvivikActivity, View.VISIBLE)

        // On failure, old errors are cleared before new ones are shown, so fields that are now
        // valid lose stale messages. On success, the email is handed to the parent before the
        // legal-document check.
        validator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                clearErrors()
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                clearErrors()
                viewModel?.editEmailText?.get()?.let {
                    callback?.saveLatestEmail(it)
                }
                // Comparing with true means a null view model also goes to the warning dialog
                // rather than the API call.
                if (viewModel?.hasUserCheckedAllRgpdLegalDocs() == true) {
                    viewModel?.callCreateAccountApi()
                } else {
                    DialogHelper.displayCustomDialog(
                        activity,
                        R.string.gdpr_document_legal_warning,
                        R.string.gdpr_document_legal_warning_message,
                        R.string.gdpr_document_legal_understood_button,
                        true
                    )
                }
            }
        })

        // disabled the copy&past feature for the two email fields
        signUpBinding.editEmail.disableCopyPaste()
        signUpBinding.editEmailConfirm.disableCopyPaste()

        // Email fields validations
        validator?.add(NotBlankValidation(signUpBinding.editEmail, getString(R.string.ID_002_err_login_mandatory)))
        validator?.add(EmailValidation(signUpBinding.editEmail, getString(R.string.CC_001_err_email_invalid)))
        validator?.add(FieldConfirmationValidation(signUpBinding.editEmailConfirm, signUpBinding.editEmail, getString(R.string.CC_001_err_emailconfirm_notequal)))
        validator?.add(EmailValidation(signUpBinding.editEmailConfirm, getString(R.string.CC_001_err_email_invalid)))
        // Password fields validations
        validator?.add(PasswordLengthValidation(signUpBinding.editPwd, getString(R.string.CC_001_err_pwd_invalid), 8))
        // Only the first password field has the minimum length of 8. The confirmation field is
        // only compared with it.
        validator?.add(FieldConfirmationValidation(signUpBinding.editPwdConfirm, signUpBinding.editPwd, getString(R.string.CC_001_err_pwdconfirm_notequal)))

        // All three listeners receive this fragment and are told apart only by the codes 0, 1 and
        // 2.
        signUpBinding.btnValidate.setOnClickListener(SignUpClickListener(this, 0x0))
        signUpBinding.txtTerms.setOnClickListener(SignUpClickListener(this, 0x01))
        signUpBinding.txtShowPassword.setOnClickListener(SignUpClickListener(this, 0x2))

        // Subscriptions are held in the base class compositeDisposable. The lock flag goes to the
        // parent, and the screen then switches to CompleteSignUpFragment whatever the flag's
        // value.
        viewModel?.lockInSignUpEvent.subscribe(compositeDisposable) {
            callback?.lockInSignup(it)
            lorvivikActivity?.changeFragment(CompleteSignUpFragment())
        }

        // The event is destructured into a title and a url. A null url, or a fragment no longer
        // attached to a context, opens nothing.
        viewModel?.consultLegalDocEvent.subscribe(compositeDisposable) { (title, url) ->
            val content = url
            if (content != null) context?.let { context ->
                startActivity(LegalDocViewerActivity.getIntent(context, title, content))
            }
        }

        // Sending view-model API errors through handleServerFailure is what lets the already-used
        // dialog appear after a create-account call.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
    }

    /**
     * Clears the error on all four input fields. It runs before errors are displayed and again on
     * successful validation.
     */
    fun clearErrors() {
        signUpBinding.editEmail.error = null
        signUpBinding.editEmailConfirm.error = null
        signUpBinding.editPwd.error = null
        signUpBinding.editPwdConfirm.error = null
    }


    /* ************************************************************************************************
     * UI INNER METHODS
     **************************************************************************************************/
    fun terms() {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_TermsAndConditions)
        // overridePendingTransition has to come right after startActivity so the custom animation
        // applies to this transition.
        startActivity(Intent(activity, TermsActivity::class.java))
        activity?.overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
    }

    fun validate() {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_Confirm)
        // The keyboard is hidden first, then every registered validation runs, and the result
        // reaches the listener set up in onViewCreated.
        Utils.hideSoftKeyboard(activity)
        validator?.validate()
    }

    /**
     * Callbacks to the parent activity during the signup process
     */
    interface SignUpCallback {
        /**
         * Lock in the Signup process
         */
        fun lockInSignup(lock: Boolean)

        fun saveLatestEmail(editEmailText: String)
    }

    override fun initViewModel(): LorvivikViewModel? {

        // These keys must match those written in newInstance. A missing key yields null, for
        // example when no email was passed.
        val latestEmail = arguments?.getString("LOGIN_LATEST_EMAIL")
        val legalDocs = arguments?.getParcelableArrayList<LorvivikLegalDoc>("LEGALDOCS_DOCUMENTS")
        // The feature flag controls both the flag passed to init and whether
        // LorvivikProtect.getData() is passed; when the flag is off, null is passed instead.
        val rgpdEnabled = LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()

        // ViewModelProvider scopes the view model to this fragment, but init is called again every
        // time this method runs.
        viewModel = ViewModelProvider(this).get(SignUpFragmentViewModel::class.java)
        viewModel?.init(
            LorvivikProtect.getCurrentSite(),
            if (rgpdEnabled) LorvivikProtect.getData() else null,
            latestEmail,
            rgpdEnabled,
            legalDocs
        )
        return viewModel
    }

    /**
     * @return Layout id
     */
    override fun getLayout(): Int {
        // The base class inflates this layout, and onCreateView casts the resulting binding.
        return R.layout.fragment_signup
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    companion object {
        /**
         * Create a new fragment instance
         *
         * @return Newly created fragment instance
         */
        @JvmOverloads
        fun newInstance(
            legalDocs: List<LorvivikLegalDoc>? = null,
            loginLatestEmail: String? = null
        ): SignUpFragment =
            SignUpFragment()
                .apply {
                    // The email is stored only when it is non-null, and the documents only when
                    // the list is non-empty, so an empty list reads back as null in initViewModel.
                    // The list is copied into an ArrayList because putParcelableArrayList requires
                    // one.
                    val args = Bundle()
                    loginLatestEmail?.let { args.putString("LOGIN_LATEST_EMAIL", it) }
                    if (!legalDocs.isNullOrEmpty()) args.putParcelableArrayList(
                        "LEGALDOCS_DOCUMENTS",
                        ArrayList(legalDocs)
                    )
                    this.arguments = args
                }
    }
}
