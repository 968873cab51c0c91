/*
 * Implements a password-reset screen. The user enters an email, it is checked locally and then
 * sent to the API's sendPassword call, and the result is either a modal confirmation dialog or the
 * shared server-error handling. onCreateView inflates the layout and binds the views and colour.
 * onViewCreated prefills the email from the host LoginActivity and wires the validator, and a tap
 * on the validate button runs validation, which starts the request. The field dialog is shared
 * between the response code that builds it and the sign-in button inside it that dismisses it. The
 * host activity must be a LoginActivity, since both the prefill and the save cast to it.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.TypefaceHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class ResetPasswordFragment extends GaltalorFragment {

    /**
     * The validator reads these annotations: an empty field reports the mandatory message and
     * non-email text reports the invalid-email message. The same text later feeds the request and
     * the dialog.
     */
    @BindView(R.id.edit_email) @Email(messageResId = R.string.ID_004_err_email_invalid) @NotEmpty(messageResId = R.string.ID_002_err_login_mandatory)
    EditText mEditEmail;
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    @BindView(R.id.btn_validate_loader)
    ProgressWheel mBtnValidateLoader;
    /**
     * Colour used to highlight the user's email inside the confirmation text.
     */
    @BindColor(R.color.orange)
    int mPrimaryColor;

    /**
     * Built in onViewCreated from this fragment's annotated fields; validate() depends on it.
     */
    private Validator validator;
    /**
     * Package-visible so the sign-in button inside the confirmation, and the helper classes in
     * this package, can dismiss it. It is assigned just before show().
     */
    MaterialDialog dialog;

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Binding has to happen here, before onViewCreated reads mEditEmail and before the
        // validator inspects the annotated fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefills the last email the host activity remembered, so an address typed on the sign-in
        // screen carries over.
        mEditEmail.setText(((LoginActivity) getActivity()).getLatestEmail());
        // The verdict arrives in onValidationSucceeded or onValidationFailed below; the request is
        // sent only on success.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            public void onValidationSucceeded() {
                // Clears any error marker left by an earlier failed validation.
                mEditEmail.setError(null);
                ((LoginActivity) getActivity()).saveLatestEmail(mEditEmail.getText().toString());
                // Swaps the button for the spinner while the request runs. On both dialog outcomes
                // the spinner stays on until the dialog's button leaves the screen.
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);
                // The response arrives through onSuccessSafe or onFailureSafe below.
                ApplicationBuzz.getApiClient().sendPassword(mEditEmail.getText().toString(), new ApiCallback(ResetPasswordFragment.this){
                    @Override
                    public void onSuccessSafe(Object content) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

                        // Inflated against a throwaway FrameLayout so layout params can be created
                        // without attaching the view; the dialog then takes it as its content.
                        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_password_reset, new FrameLayout(getContext()), false);
                        view.findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the field at click time. By then it is set, because the
                                // assignment below happens before show().
                                dialog.dismiss();
                                getGaltalorActivity().changeFragment(new SignInFragment());
                            }
                        });

                        TextView txt = (TextView) view.findViewById(R.id.text);
                        String email = getResources().getString(R.string.ID_005_txt_password_sent_1);

                        int start = email.indexOf("xyz@mail.com");

                        email = email.replace("xyz@mail.com", mEditEmail.getText().toString());

                        SpannableStringBuilder spn = new SpannableStringBuilder(email);
                        spn.setSpan(new ForegroundColorSpan(mPrimaryColor), start, start + mEditEmail.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        txt.setText(spn);

                        // The second argument wraps the content in a scroll view. Because the
                        // dialog is not cancelable, back or outside taps cannot close it, so the
                        // sign-in button is the only way out.
                        dialog = builder.customView(view, true)
                                .cancelable(false)
                                .typeface(TypefaceHelper.get("Gotham-Book.otf"), TypefaceHelper.get("Gotham-Book.otf"))
                                .build();

                        dialog.show();
                    }

                    @Override
                    public void onFailureSafe(int errorType, String errorCode, JSONObject data) {
                        // An unknown user gets the same confirmation as a known one
                        if (errorCode.contains("error.user.not_found")) {

                            // Builds the same dialog as the success path, so changes to the
                            // confirmation belong in both places.
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

                            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_password_reset, new FrameLayout(getContext()), false);
                            view.findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    getGaltalorActivity().changeFragment(new SignInFragment());
                                }
                            });

                            TextView txt = (TextView) view.findViewById(R.id.text);
                            String email = getResources().getString(R.string.ID_005_txt_password_sent_1);

                            int start = email.indexOf("xyz@mail.com");

                            email = email.replace("xyz@mail.com", mEditEmail.getText().toString());

                            SpannableStringBuilder spn = new SpannableStringBuilder(email);
                            spn.setSpan(new ForegroundColorSpan(mPrimaryColor), start, start + mEditEmail.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            txt.setText(spn);

                            dialog = builder.customView(view, true)
                                    .cancelable(false)
                                    .typeface(TypefaceHelper.get("Gotham-Book.otf"), TypefaceHelper.get("Gotham-Book.otf"))
                                    .build();

                            dialog.show();
                        } else {
                            // For any other error, the button comes back so the user can retry,
                            // then the shared handler reports the error.
                            mBtnValidate.setVisibility(View.VISIBLE);
                            mBtnValidateLoader.setVisibility(View.INVISIBLE);
                            handleServerFailure(errorType, errorCode, data);
                        }
                    }
                });
            }

            // No request is sent; the helper marks the failing fields.
            public void onValidationFailed(List<ValidationError> errors) {
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });
    }

    @OnClick(R.id.btn_validate)
    public void validate() {
        // The keyboard is hidden before validation, whichever way validation ends.
        UxHelper.hideSoftKeyboard(getActivity());
        validator.validate();
    }
}
