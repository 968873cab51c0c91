/*
 * Sign-up screen: it collects an email, a password and a confirmation, checks them against
 * annotation rules, then starts a chain of three requests (create account, generate token, fetch
 * current user). The callbacks for that chain are sibling classes that reach back into this
 * fragment's package-visible views. A click on validate hides the keyboard and runs the validator.
 * On success the button gives way to a loader, the email is saved in LoginActivity and the account
 * request is sent; any callback failure swaps the button back and calls handleServerFailure. A
 * text watcher colours a strength bar as the password is typed, and an email already in use opens
 * a dialog offering reset or sign-in.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.helper.PasswordStrengthHelper;
import com.galtalor.android.buzz.common.helper.TypefaceHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class SignUpFragment extends GaltalorFragment implements GaltalorFragment.OnBackPressedListener {
    //region Fields
    @Email(messageResId = R.string.ID_004_err_email_invalid) @NotEmpty(messageResId = R.string.ID_002_err_login_mandatory) @BindView(R.id.edit_email) EditText mEditEmail;
    @Password(min = 8, messageResId = R.string.CC_001_err_pwd_invalid) @BindView(R.id.edit_password) EditText mEditPassword;
    @ConfirmPassword(messageResId = R.string.CC_001_err_pwdconfirm_notequal) @BindView(R.id.edit_password_confirm) EditText mEditPasswordConfirm;
    /**
     * Progress is 0 when the password is empty, then 33, 66 or 100 by strength.
     */
    @BindView(R.id.edit_password_strength) ProgressBar mPasswordStrength;

    @BindView(R.id.txt_show_password) TextView mTxtShowPassword;
    @BindView(R.id.txt_terms) TextView mTxtTerms;

    @BindView(R.id.btn_validate) Button mBtnValidate;
    @BindView(R.id.btn_validate_loader) ProgressWheel mBtnValidateLoader;

    /**
     * togglePasswordVisibility compares the current label of mTxtShowPassword with these two
     * strings to decide which way to switch.
     */
    @BindString(R.string.start_page_signup_show_pswd) String mShowPasswordString;
    @BindString(R.string.start_page_signup_hide_pswd) String mHidePasswordString;

    /**
     * Created in onViewCreated with this fragment as the owner of the annotated fields, and used
     * by validate().
     */
    private Validator validator;

    /**
     * These tints are applied with MULTIPLY to the strength bar's progress drawable.
     */
    @BindColor(R.color.pwd_ok) int mColorOk;
    @BindColor(R.color.pwd_good) int mColorGood;
    @BindColor(R.color.pwd_weak) int mColorWeak;
    //endregion

    //region Events
    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init base view
        View fragmentView = inflater.inflate(R.layout.fragment_signup, container, false);
        // Binding here fills every @BindView, @BindString and @BindColor field through
        // SignUpFragment_ViewBinding, so onViewCreated can already use them.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
	}

	@Override
    public void onViewCreated(View pView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(pView, savedInstanceState);

        // underline
        String underlinedWording = getString(R.string.start_page_signup_legal_underline);
        String wording = getString(R.string.start_page_signup_legal);
        int posFirst = wording.lastIndexOf(underlinedWording);
        int posLast = posFirst + underlinedWording.length();

        SpannableStringBuilder sb = new SpannableStringBuilder(wording);
        UnderlineSpan underlineSpan = new UnderlineSpan();

        try {
            sb.setSpan(underlineSpan, posFirst, posLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtTerms.setText(sb);
        } catch(Exception e) {
            mTxtTerms.setText(getString(R.string.start_page_signup_legal));
        }

        // prefill email
        mEditEmail.setText(((LoginActivity)getActivity()).getLatestEmail());

        // validation part
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                // Clears errors left over from an earlier failed validation.
                mEditEmail.setError(null);
                mEditPassword.setError(null);
                mEditPasswordConfirm.setError(null);

                ((LoginActivity)getActivity()).saveLatestEmail(mEditEmail.getText().toString());

                // Hiding the button while the loader spins blocks a second submit. Each failure
                // callback in the chain reverses this pair.
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);

                // This fragment is both the target whose views the callback updates and the owner
                // passed to ApiCallback.
                ApiCallback callback = new CreateAccountCallback(SignUpFragment.this, SignUpFragment.this);
                if("brandLorvivik".equals("brandToon")) {
                    ApplicationBuzz.getApiClient().createAccount(mEditEmail.getText().toString(), mEditPassword.getText().toString(), "toon", callback);
                } else {
                    ApplicationBuzz.getApiClient().createAccount(mEditEmail.getText().toString(), mEditPassword.getText().toString(), callback);
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {

                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

        mEditPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field resets progress to 0 but keeps the last colour filter.
                if(s.length() == 0) {
                    mPasswordStrength.setProgress(0);
                } else {

                    // Weak maps to 33, ok to 66 and good to 100, each with its own colour; for
                    // example, an ok password fills two thirds in mColorOk. Any other value leaves
                    // the bar unchanged.
                    switch(PasswordStrengthHelper.getPasswordStrength(s.toString())) {
                        case PASSWORD_STRENGTH_WEAK:
                            mPasswordStrength.setProgress(33);
                            mPasswordStrength.getProgressDrawable().setColorFilter(mColorWeak, PorterDuff.Mode.MULTIPLY);
                            break;
                        case PASSWORD_STRENGTH_GOOD:
                            mPasswordStrength.setProgress(100);
                            mPasswordStrength.getProgressDrawable().setColorFilter(mColorGood, PorterDuff.Mode.MULTIPLY);
                            break;
                        case PASSWORD_STRENGTH_OK:
                            mPasswordStrength.setProgress(66);
                            mPasswordStrength.getProgressDrawable().setColorFilter(mColorOk, PorterDuff.Mode.MULTIPLY);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_validate) public void validate() {
        // The keyboard is hidden before validation so error messages are not covered.
        UxHelper.hideSoftKeyboard(getActivity());
        validator.validate();
    }

    @OnClick(R.id.txt_terms) public void terms() {

        // Opens TermsActivity sliding in from the bottom; TermsActivity's back handling plays the
        // reverse animation.
        startActivity(new Intent(getActivity(), TermsActivity.class));
        getActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out);
    }

    @OnClick(R.id.txt_show_password) public void togglePasswordVisibility() {
        // The label shows the current state: if it reads the show text, the fields are hidden and
        // get switched to visible, and the label flips.
        if(mTxtShowPassword.getText().toString().equals(mShowPasswordString)) {
            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEditPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mTxtShowPassword.setText(mHidePasswordString);
        } else {
            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEditPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mTxtShowPassword.setText(mShowPasswordString);
        }

        // After the input-type change, the cursor of whichever password field has focus is put
        // back at the end of its text.
        if(mEditPassword.hasFocus()) {
            mEditPassword.setSelection(mEditPassword.getText().length());
        } else if(mEditPasswordConfirm.hasFocus()) {
            mEditPasswordConfirm.setSelection(mEditPasswordConfirm.getText().length());
        }

        // The typeface is set again because a password input type can replace the EditText's
        // typeface.
        mEditPassword.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));
        mEditPasswordConfirm.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));
    }

    /**
     * Set only when the email-already-used dialog is built; both dialog click listeners dismiss it
     * through this field.
     */
    MaterialDialog dialog;

    @Override
    public void handleServerFailure(int pCloseReason, String pMessage, JSONObject pResponseBody) {

        // Only the server message error.user.already_used gets its own handling; every other
        // failure falls through to GaltalorFragment's default.
        if(pMessage.equals("error.user.already_used")) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
            View view = getActivity().getLayoutInflater()
                    .inflate(R.layout.dialog_email_already_exists, new FrameLayout(getContext()), false);
            view.findViewById(R.id.btn_reset).setOnClickListener(new ResetPasswordClickListener(this));
            view.findViewById(R.id.btn_sign_in).setOnClickListener(new SignInClickListener(this));
            // Because the dialog cannot be cancelled, it closes only through its reset or sign-in
            // button, each of which dismisses it and changes fragment.
            dialog = builder.customView(view, true)
                    .cancelable(false)
                    .typeface(TypefaceHelper.get("Gotham-Book.otf"), TypefaceHelper.get("Gotham-Book.otf"))
                    .build();
            dialog.show();
        }

        else {
            super.handleServerFailure(pCloseReason, pMessage, pResponseBody);
        }
    }

	@Override
    public boolean onBackPressedDelegate() {

        // expand the logo unless video is manageable
        if(!ApplicationConfig.isVideoManageable()) {
            ((LoginActivity)getGaltalorActivity()).expandLogoAnim();
        }

        // Returning false leaves the back press to the default handling, after the logo expansion
        // when video is not manageable.
        return false;
    }
	//endregion

}
