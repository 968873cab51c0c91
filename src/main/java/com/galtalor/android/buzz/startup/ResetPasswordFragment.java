/*
 * Lets a user request a password reset email from inside LoginActivity. When the view is created,
 * the email field is filled from the activity and a Validator gets not-blank and email-format
 * checks. The confirm button triggers validate. Only a passing validation saves the address back
 * to the activity and calls the SDK's sendPassword. The SDK callback swaps the button for a
 * progress wheel while the request runs. It shows a non-cancelable confirmation dialog on success
 * or on two specific error messages, and passes any other error to handleServerFailure.
 * ButterKnife injects the views and the color in onCreateView, before onViewCreated reads them.
 */
package com.galtalor.android.buzz.startup;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.EmailValidation;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ui.listeners.DispatchingClickListener;

public class ResetPasswordFragment extends GaltalorFragment {

	public static final int DEFAULT_VALUE = 0;
	@BindColor(R.color.primary)
	public int mPrimaryColor;

	@BindView(R.id.edit_email)
	public EditText mEditEmail;
	@BindView(R.id.btn_validate)
	public Button mBtnValidate;
	@BindView(R.id.btn_validate_loader)
    public ProgressWheel mBtnValidateLoader;

	public Validator validator;

    public AlertDialog dialog;

	@Override
	public int getLayout() {
		return R.layout.fragment_reset_password;
	}

    /**
     * Casts the host, so the fragment must be attached to a LoginActivity or this throws
     * ClassCastException.
     */
    public final LoginActivity getLoginActivity() {
        return (LoginActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding here fills mEditEmail, the buttons and mPrimaryColor before onViewCreated and
        // the dialog use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Uses the same tag that the sendPassword callback returns from getTag.
        LorvivikProtect
                .getApi()
                .stopRequests("ResetPasswordFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHub.Companion.getInstance().event(R.string.SubScreen_Password);
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        ToolbarHelper.setToolbarVisibility(getLorvivikActivity(), View.VISIBLE);
        mEditEmail.setText(getLoginActivity().getLatestEmail());

		// The listener runs when validator.validate() is called. Each callback reads the field
		// text afresh, so the dialog shows the address as it is at that moment.
		validator = new Validator(new ValidationListener() {

			@Override
			public void onValidationSucceeded() {
				mEditEmail.setError(null);

				getLoginActivity().saveLatestEmail(mEditEmail.getText().toString());

				LorvivikProtect
						.getApi()
						.user
                        .sendPassword(mEditEmail.getText().toString())
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object response) {
                                showPasswordSentDialog(ResetPasswordFragment.this, mEditEmail.getText().toString());
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                // "error.user.not_found" and "error.empty.body" lead to the same
                                // dialog as success, so the user sees the confirmation whether or
                                // not the SDK found an account for the address.
                                if (TextUtils.equals(e.getMessage(), "error.user.not_found")) {
                                    showPasswordSentDialog(ResetPasswordFragment.this, mEditEmail.getText().toString());

                                } else if (TextUtils.equals(e.getMessage(), "error.empty.body")) {
                                    showPasswordSentDialog(ResetPasswordFragment.this, mEditEmail.getText().toString());

                                } else {
	                                ResetPasswordFragment.this.handleServerFailure(e);
                                }
                            }

	                        @NonNull
                            @Override
                            public String getTag() {
                                return "ResetPasswordFragment";
                            }

                            @Override
                            public void onApiLoading(boolean isRunning) {
                                // While a request runs, the button is INVISIBLE rather than GONE,
                                // so it keeps its space in the layout while the loader shows.
                                mBtnValidate.setVisibility(isRunning ? View.INVISIBLE : View.VISIBLE);
                                mBtnValidateLoader.setVisibility(isRunning ? View.VISIBLE : View.INVISIBLE);
                            }
                        });
			}

			@Override
			public void onValidationFailed(@NotNull List errors) {
                // Errors are shown against the root view passed to onViewCreated.
                Validator.Companion.displayErrors(view, errors);
			}
		});
		// Both rules check the same field, and each carries its own message string for
		// displayErrors.
		validator.add(new NotBlankValidation(mEditEmail, getString(R.string.ID_002_err_login_mandatory)));
		validator.add(new EmailValidation(mEditEmail, getString(R.string.ID_004_err_email_invalid)));
	}

	@OnClick(R.id.btn_validate)
	public void validate() {

        AnalyticsHub.Companion.getInstance().event(R.string.Btn_SignIn_ForgottenPwd_Confirm);

		// The keyboard is hidden before validation so it does not cover the error marks or the
		// dialog.
		Utils.hideSoftKeyboard(getActivity());
		validator.validate();
	}

    /**
     * Being static, it reaches the fragment's activity, resources, color and dialog field through
     * rs. So rs must still be attached when the API callback fires.
     */
    public static void showPasswordSentDialog(ResetPasswordFragment rs, String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(rs.getActivity());
        LayoutInflater inflater = rs.getActivity().getLayoutInflater();
        // A throwaway FrameLayout parent with attachToRoot false lets the layout's root params
        // resolve without adding the view anywhere.
        View dialogView = inflater.inflate(R.layout.dialog_password_reset, new FrameLayout(rs.getContext()), false);
        View button = dialogView.findViewById(R.id.btn_sign_in); button.setOnClickListener(new DispatchingClickListener(rs));
        TextView text = dialogView.findViewById(R.id.text); {

            final String keyValue = "xyz@mail.com";

            final String formattedText = rs.getResources()
                    .getString(R.string.ID_005_txt_password_sent_1);
            final int indexEmail = formattedText.indexOf(keyValue);
            final String replacedText = formattedText.replace(keyValue, email);

            final SpannableStringBuilder builders = new SpannableStringBuilder(replacedText);

            builders.setSpan(new ForegroundColorSpan(rs.mPrimaryColor),
                    indexEmail, indexEmail + email.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            text.setText(builders);
        }

        // Not cancelable, so back presses and outside taps do not close it. The sign-in button
        // carries the only listener set here.
        builder.setView(dialogView).setCancelable(false);
        // The dialog is stored on the fragment so it can still be reached after this static method
        // returns.
        rs.dialog = builder.create();
        rs.dialog.show();
    }

}
