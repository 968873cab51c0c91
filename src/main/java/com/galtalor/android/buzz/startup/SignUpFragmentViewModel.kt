/*
 * Holds the data-bound state of the sign-up form: the email and password text, the button and
 * loader visibility, the password strength bar, the show/hide password toggle and the GDPR opt-in
 * checkboxes. init must run before the other calls, since it stores the site, the data used for
 * document titles, the prefilled email and the terms-of-use and privacy-policy documents.
 * callCreateAccountApi creates the account, and when that succeeds, userLogin logs in with the ids
 * of the loaded document translations, signs in older clients, and then emits true on
 * lockInSignUpEvent. Taps on a legal document emit a (title, url) pair on consultLegalDocEvent for
 * the view to open.
 */
package com.galtalor.android.buzz.startup

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.PasswordProgressColor
import com.galtalor.android.buzz.common.helper.PasswordStrengthHelper
import com.galtalor.android.buzz.common.helper.PasswordStrengthHelper.PasswordStrength
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper.LorvivikLegalDocType
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Pair

class SignUpFragmentViewModel : LorvivikViewModel(TAG)
{
    companion object
    {
        private const val TAG = "SignUpFragmentViewModel"
    }

    var latestEmail: String? = null
    private var galtalorData: GaltalorData? = null

    /**
     * Keyed by document type, so a later document of the same type replaces an earlier one, and
     * entries from an earlier init call stay unless they are replaced.
     */
    private var legalDocs = mutableMapOf<String, LorvivikLegalDoc>()
    /**
     * Only these two types are kept by init, and they are the only types consultLegalDoc is called
     * with here.
     */
    private val legalDocTypes = listOf(
            LorvivikLegalDocType.TERMS_OF_USE.type,
            LorvivikLegalDocType.PRIVACY_POLICY.type)

    /**
     * The form text fields are bound two-way, and both API calls return without doing anything if
     * either field holds null.
     */
    val editEmailText = ObservableField("")
    val editPasswordText = ObservableField("")

    /**
     * The button and its loader swap visibility while a request runs, so only one of them shows at
     * a time.
     */
    val btnValidateVisibility = ObservableInt(View.VISIBLE)
    val btnValidateLoaderVisibility = ObservableInt(View.INVISIBLE)
    /**
     * Holds 0, 33, 66 or 100, as set by checkPasswordStrength.
     */
    val passwordProgress = ObservableInt(0)
    val passwordProgressColor = ObservableField(PasswordProgressColor(R.color.secondary_dark))
    val passwordInputType = ObservableInt(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val passwordTypeface = ObservableField(AbstractFontHelper.FontName.FONT_REGULAR)
    /**
     * Holds the resource id of the toggle label, and togglePasswordVisibility also reads it as the
     * current show/hide state.
     */
    val txtShowPasswordText = ObservableInt(R.string.start_page_signup_show_pswd)
    val termsText = ObservableField<StringUnderlineFormatter>()

    /**
     * When this is false, the opt-in checkboxes are not required.
     */
    val canAccessLegalDoc = ObservableBoolean(false)
    val rgpdTermsAndConditions = ObservableField<StringUnderlineFormatter>()
    val rgpdPrivacyPolicy = ObservableField<StringUnderlineFormatter>()
    val rgpdTermAndConditionsChecked = ObservableBoolean(false)
    val rgpdPrivacyPolicyChecked = ObservableBoolean(false)

    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so an observer that
     * subscribes again receives the last event again.
     */
    val lockInSignUpEvent = BehaviorSubject.create<Boolean>()
    val consultLegalDocEvent = BehaviorSubject.create<Pair<String, String?>>()

    fun init(site: LorvivikProtectSite?, galtalorData: GaltalorData?, email: String?, canAccessLegalDoc: Boolean, legalDocs: List<LorvivikLegalDoc>?)
    {
        super.init(null, site, null)
        latestEmail = email
        this.galtalorData = galtalorData
        // Documents of any other type are dropped; a null list leaves the map as it is, and a null
        // email leaves the email field unchanged.
        legalDocs?.filter { legalDocTypes.contains(it.type) }?.forEach { this.legalDocs[it.type] = it }
        this.legalDocs = this.legalDocs
        email?.let { editEmailText.set(it) }

        this.canAccessLegalDoc.set(canAccessLegalDoc)
        termsText.set(StringUnderlineFormatter(R.string.start_page_signup_legal, R.string.start_page_signup_legal_underline, false))
        rgpdTermsAndConditions.set(StringUnderlineFormatter(R.string.gdpr_document_legal_optin_TermsOfUse, R.string.gdpr_document_legal_optin_TermsOfUse_underline, false))
        rgpdPrivacyPolicy.set(StringUnderlineFormatter(R.string.gdpr_document_legal_optin_PrivacyPolicy, R.string.gdpr_document_legal_optin_PrivacyPolicy_underline, false))
    }

    /**
     * Emits (title, url). The title is "" when there is no GaltalorData or the lookup gives null; the
     * url is null when no document of that type was loaded.
     */
    fun consultLegalDoc(legalDocType: String)
    {
        consultLegalDocEvent.onNext(Pair(
                galtalorData?.getLegalDocTypeFromdictionnary(legalDocType) ?: "",
                legalDocs[legalDocType]?.translation?.url))
    }

    /**
     * Private, and called here only from the success callback of callCreateAccountApi, so it logs
     * in with the credentials that were just registered.
     */
    private fun userLogin()
    {
        val email = editEmailText.get() ?: return
        val password = editPasswordText.get() ?: return
        getGaltalorApi()?.auth?.let {
            // Sends the translation ids of the loaded documents as the accepted documents; a
            // document whose translation id is null is left out.
            it.login(email, password, legalDocs.values.mapNotNull { doc -> doc.translation.id })?.let { login ->
                login.flatMap { user -> RxInitSession.signInOlderClients(email, password).toSingleDefault(user) }.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>()
                {
                    override fun onApiLoading(isLoading: Boolean)
                    {
                        btnValidateVisibility.set(if (isLoading) View.INVISIBLE else View.VISIBLE)
                        btnValidateLoaderVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    }

                    override fun onApiSuccess(galtalorUser: LorvivikProtectUser)
                    {
                        lockInSignUpEvent.onNext(true)
                    }
                })
            }
        }
    }

    /**
     * Reads the current form values, creates the account, and chains into userLogin on success;
     * the same handler drives the button and loader during both requests.
     */
    fun callCreateAccountApi()
    {
        val handler = object : ApiCallbackViewModel<Any>()
        {
            override fun onApiLoading(isLoading: Boolean)
            {
                btnValidateVisibility.set(if (isLoading) View.INVISIBLE else View.VISIBLE)
                btnValidateLoaderVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
            }

            override fun onApiSuccess(something: Any)
            {
                userLogin()
            }
        }
        val email = editEmailText.get() ?: return
        val password = editPasswordText.get() ?: return
        // Toon brand accounts are created through the B2B endpoint
        when ("brandLorvivik")
        {
            "brandToon" ->
            {
                getGaltalorApi()?.auth?.let {
                    it.createAccountB2b(email, password, "toon")?.let { call ->
                        call.subscribe(handler)
                    }
                }
            }
            else ->
            {
                getGaltalorApi()?.auth?.let {
                    it.createAccount(email, password, false)?.let { call ->
                        call.subscribe(handler)
                    }
                }
            }
        }

    }

    /**
     * Maps the strength to the bar as follows: weak gives 33 in red, ok gives 66 in yellow, good
     * gives 100 in the success colour. Empty text or any other result resets the bar to 0 in
     * secondary_dark, so for example an empty field never reaches PasswordStrengthHelper.
     */
    fun checkPasswordStrength(password: CharSequence)
    {
        if (password.isEmpty())
        {
            passwordProgress.set(0)
            passwordProgressColor.set(PasswordProgressColor(R.color.secondary_dark))
        }
        else
        {
            when (PasswordStrengthHelper.getPasswordStrength(password.toString()))
            {
                PasswordStrength.PASSWORD_STRENGTH_WEAK ->
                {
                    passwordProgress.set(33)
                    passwordProgressColor.set(PasswordProgressColor(R.color.red))
                }
                PasswordStrength.PASSWORD_STRENGTH_OK ->
                {
                    passwordProgress.set(66)
                    passwordProgressColor.set(PasswordProgressColor(R.color.yellow))
                }
                PasswordStrength.PASSWORD_STRENGTH_GOOD ->
                {
                    passwordProgress.set(100)
                    passwordProgressColor.set(PasswordProgressColor(R.color.success))
                }
                else ->
                {
                    passwordProgress.set(0)
                    passwordProgressColor.set(PasswordProgressColor(R.color.secondary_dark))
                }
            }
        }
    }

    /**
     * Only onTextChanged acts, so the strength bar updates on every edit rather than on submit.
     */
    fun editPasswordTextWatcher(): TextWatcher
    {
        return object : TextWatcher
        {
            override fun afterTextChanged(s: Editable) = Unit

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = checkPasswordStrength(s)
        }
    }

    /**
     * The analytics event is logged before the document event is emitted, and the same happens in
     * onConsultTermsAndConditions.
     */
    fun onConsultPrivacyPolicy()
    {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_PrivacyPolicy_RGPD)
        consultLegalDoc(LorvivikLegalDocType.PRIVACY_POLICY.type)
    }

    fun onConsultTermsAndConditions()
    {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_TermsAndConditions_RGPD)
        consultLegalDoc(LorvivikLegalDocType.TERMS_OF_USE.type)
    }

    /**
     * Flips the checkbox state on each tap, so two taps bring it back to where it started.
     */
    fun onRgpdTermAndConditionsCheck()
    {
        rgpdTermAndConditionsChecked.set(!rgpdTermAndConditionsChecked.get())
    }

    fun onRgpdPrivacyPolicyCheck()
    {
        rgpdPrivacyPolicyChecked.set(!rgpdPrivacyPolicyChecked.get())
    }

    /**
     * Returns true when the opt-ins are not required; otherwise it returns true only if both boxes
     * are checked. For example, with canAccessLegalDoc true and only the terms box checked, the
     * result is false.
     */
    fun hasUserCheckedAllRgpdLegalDocs(): Boolean
    {
        return !canAccessLegalDoc.get() || (canAccessLegalDoc.get() && rgpdTermAndConditionsChecked.get() && rgpdPrivacyPolicyChecked.get())
    }

    /**
     * Uses the label as the state: while it reads show, the password becomes visible and the label
     * switches to hide, and the next call reverses both. The typeface is set back to regular in
     * either case.
     */
    fun togglePasswordVisibility()
    {
        if (txtShowPasswordText.get() == R.string.start_page_signup_show_pswd)
        {
            passwordInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_hide_pswd)
        }
        else
        {
            passwordInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_show_pswd)
        }
        passwordTypeface.set(AbstractFontHelper.FontName.FONT_REGULAR)
    }
}
