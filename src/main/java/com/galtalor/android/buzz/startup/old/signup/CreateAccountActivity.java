/*
 * Signs up a new user with email and password, then logs in with the same credentials and opens
 * MainActivity. Saripaar checks the annotated fields when validate() runs. On success,
 * createAccount is posted; its success callback calls generateToken, and that call's success
 * starts MainActivity, sets result 1 and finishes. A failure in either request restores the
 * validate button and goes through the overridden handleServerFailure, which turns an already-used
 * account error into a dialog leading to LoginActivity. A text watcher drives a three-step
 * password strength bar, and changePasswordVisibility switches both password fields between masked
 * and visible.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.PasswordStrengthHelper;
import com.galtalor.android.buzz.common.helper.TypefaceHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.startup.MainActivity;
import com.galtalor.android.buzz.startup.old.signin.LoginActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class CreateAccountActivity extends GaltalorActivity {

	@Email(messageResId = R.string.CC_001_err_email_invalid)
	@NotEmpty(messageResId = R.string.CC_001_err_email_mandatory)
	@BindView(R.id.edit_email)
	EditText mEditEmail;

	@Password(messageResId = R.string.CC_001_err_pwd_invalid, min = 8)
	@BindView(R.id.edit_password)
	EditText mEditPassword;

	@ConfirmPassword(messageResId = R.string.CC_001_err_pwdconfirm_notequal)
	@BindView(R.id.edit_password_confirm)
	EditText mEditPasswordConfirm;

	@BindView(R.id.btn_validate)
	Button mBtnValidate;

	@BindView(R.id.btn_validate_loader)
	ProgressWheel mBtnValidateLoader;

	/**
	 * Only changePasswordVisibility reads its state; nothing in this class listens to it directly.
	 */
	@BindView(R.id.edit_password_checkbox)
	CheckBox mPasswordShow;

	@BindView(R.id.txt_cgv)
	TextView mCgv;

	/**
	 * Scaled from 0 to 100 in onPrepareView; the watcher only ever sets it to 0, 33, 66 or 100.
	 */
	@BindView(R.id.edit_password_strength)
	ProgressBar mPWDStrength;

	private Validator validator;

	@Override
	public void onPrepareView(Bundle savedInstanceState) {

		// Layout
		setContentView(R.layout.activity_galtalor_create_account);

		// Must follow setContentView so the lookups find views in this layout.
		ButterKnife.bind(this);

		// Underline cgv
		UxHelper.setTextViewUnderline(mCgv);

		// Validator + error display
		final CreateAccountActivity activity = this;
		validator = new Validator(this);
		validator.setValidationListener(new Validator.ValidationListener() {
			@Override
			public void onValidationSucceeded() {
				// Clear all errors
				mEditEmail.setError(null);
				mEditPassword.setError(null);
				mEditPasswordConfirm.setError(null);

				// Disable clicks + display spinner
				mBtnValidate.setClickable(false);
				// The button is hidden and disabled so a second createAccount can't be sent; both
				// failure paths below bring it back.
				mBtnValidate.setVisibility(View.INVISIBLE);
				mBtnValidateLoader.setVisibility(View.VISIBLE);

				// POST new user
				ApiCallback apiCallback = new ApiCallback() {
					@Override
					public void onSuccess(Object result) {
						// Log in, then open main activity
						ApplicationBuzz.getApiClient().generateToken(mEditEmail.getText().toString(), mEditPassword.getText().toString(), new ApiCallback() {
							@Override
							public void onSuccess(Object result) {
								startActivity(MainActivity.Companion.getIntent(activity));
								// Set before finish so that a caller which started this screen for
								// a result receives 1.
								setResult(1);
								activity.finish();
							}

							@Override
							public void onFailure(int cause, String json_error, JSONObject content) {
								// Enable clicks + display button
								mBtnValidate.setClickable(true);
								mBtnValidate.setVisibility(View.VISIBLE);
								mBtnValidateLoader.setVisibility(View.INVISIBLE);
								// A login failure after a successful signup is treated like a
								// signup failure: the button returns and the error goes to the
								// same handler.
								handleServerFailure(cause, json_error, content);
							}

							@Override
							public void onFinish() {

							}
						});
					}

					@Override
					public void onFailure(int cause, String json_error, JSONObject content) {
						// Enable clicks + display button
						mBtnValidate.setClickable(true);
						mBtnValidate.setVisibility(View.VISIBLE);
						mBtnValidateLoader.setVisibility(View.INVISIBLE);
						handleServerFailure(cause, json_error, content);
					}

					@Override
					public void onFinish() {

					}
				};

				if ("brandToon".equals("brandLorvivik")) {
					ApplicationBuzz.getApiClient()
							.createAccount(mEditEmail.getText().toString(), mEditPassword.getText().toString(), "toon", apiCallback);
				} else {
					ApplicationBuzz.getApiClient()
							.createAccount(mEditEmail.getText().toString(), mEditPassword.getText().toString(), apiCallback);
				}
			} // end onValidationSucceeded

			@Override
			public void onValidationFailed(List<ValidationError> errors) {
				// A validation failure only shows field errors; nothing is posted and the button
				// stays enabled.
				ValidatorHelper.displayEditTextError(CreateAccountActivity.this, errors);
			} //end onValidationFailed
		});// end validator

		// Set tint for checkbox
		MDTintHelper.setTint(
				mPasswordShow,
				getResources().getColor(R.color.white)
		);

		// Set PWD max strength
		mPWDStrength.setMax(100);
		// Starts empty; the watcher below moves it as the password changes.
		mPWDStrength.setProgress(0);

		// Set PWD Strength observer
		mEditPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// An emptied field resets the bar to 0 without asking the helper for a strength.
				if (charSequence.length() == 0) {
					mPWDStrength.setProgress(0);
				} else {
					// Each level sets progress and tint together, for example weak shows 33 of 100
					// in the weak colour and good fills the bar; MULTIPLY multiplies the
					// drawable's colours by the tint.
					switch (PasswordStrengthHelper.getPasswordStrength(charSequence.toString())) {
						case PASSWORD_STRENGTH_OK:
							mPWDStrength.setProgress(66);
							mPWDStrength.getProgressDrawable().setColorFilter(
									getResources().getColor(R.color.pwd_ok),
									PorterDuff.Mode.MULTIPLY);
							break;
						case PASSWORD_STRENGTH_GOOD:
							mPWDStrength.setProgress(100);
							mPWDStrength.getProgressDrawable().setColorFilter(
									getResources().getColor(R.color.pwd_good),
									PorterDuff.Mode.MULTIPLY);
							break;
						case PASSWORD_STRENGTH_WEAK:
							mPWDStrength.setProgress(33);
							mPWDStrength.getProgressDrawable().setColorFilter(
									getResources().getColor(R.color.pwd_weak),
									PorterDuff.Mode.MULTIPLY);
						default:
							break;
					}
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	@Override
	protected boolean shouldNeedValidSession() {
		// Tells the base activity that this screen doesn't need a valid session; nothing here
		// reads one.
		return false;
	}

	@OnClick(R.id.btn_back)
	public void back() {
		onBackPressedSafe();
	}

	@OnClick(R.id.txt_cgv)
	public void cgv() {
		// Opens TermsActivity on top of this screen without waiting for a result.
		Intent cgv = new Intent(this, TermsActivity.class);
		startActivity(cgv);
	}

	// Validate form
	@OnClick(R.id.btn_validate)
	public void validate() {
		// Hide keyboard
		UxHelper.hideSoftKeyboard(this);
		// Validate form
		validator.validate();
	}

	// Password visible/hidden
	public void changePasswordVisibility(View view) {
		// Both fields switch together, so the confirm field always matches the main field's
		// visibility.
		if (mPasswordShow.isChecked()) {
			mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			mEditPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			mEditPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}

		// Keep selection
		if (mEditPassword.hasFocus()) {
			// Puts the cursor at the end of whichever password field has focus after the input
			// type change; a field without focus is left alone.
			mEditPassword.setSelection(mEditPassword.getText().length());
		} else if (mEditPasswordConfirm.hasFocus()) {
			mEditPasswordConfirm.setSelection(mEditPasswordConfirm.getText().length());
		}

		// Refresh font
		mEditPassword.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));
		mEditPasswordConfirm.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));
	}

	@Override
	public void handleServerFailure(final int cause, String json_error, JSONObject content) {
		// Only this error code gets special handling, and every other one goes to the base
		// handler; since both request callbacks call this method, the check covers login failures
		// too.
		if (json_error.equals("error.user.already_used")) {
			final Activity activity = this;

			MaterialDialog.ButtonCallback buttonCallback = new MaterialDialog.ButtonCallback() {
				@Override
				public void onPositive(MaterialDialog dialog) {
					DialogHelper.dismissProgressDialog();
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
					activity.startActivity(intent);
					// Finishing after starting LoginActivity removes this screen from the stack,
					// so going back from login doesn't return here.
					activity.finish();
				}
			};

			// text differs depending on installation product
			if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductCamera) {
				DialogHelper.displayOneButtonDialog(this, R.string.Sign_Up_Already_Used_Go_To_SC, R.string.CC_001_err_email_already, R.string.ID_002_ttl_login,
						false, buttonCallback);
			}
			else if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
				DialogHelper.displayOneButtonDialog(this, R.string.Sign_Up_Already_Used_Go_To_HA, R.string.CC_001_err_email_already, R.string.ID_002_ttl_login,
						false, buttonCallback);
			} else {
				DialogHelper.displayOneButtonDialog(this, R.string.Sign_Up_Already_Used_Go_To_Invit, R.string.CC_001_err_email_already, R.string.ID_002_ttl_login,
						false, buttonCallback);
			}
		}
		else super.handleServerFailure(cause, json_error, content);
	}
}
