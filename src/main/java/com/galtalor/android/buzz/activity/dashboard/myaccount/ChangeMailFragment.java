/*
 * Account screen for changing the login email and resending the activation mail. onCreateView
 * binds the views, builds a titled toolbar with a back button and registers for API data.
 * onViewCreated then builds the form validator. The validate button runs that validator, and only
 * a passing form submits changeMailAddress. The receive button sends an activation mail to the
 * current user. Each request shows progress, disables its button while loading and opens a
 * confirmation dialog on success. onDataUpdate shows the username and hides the not-validated
 * section once the account is activated. The bottom navigation is hidden while the screen is
 * resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.blur.ChangeMailClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class ChangeMailFragment extends GaltalorFragment implements ApiDataListener {
    public static final int INVALID_REQ_CODE = 0;

    @BindView(R.id.container_not_validated)
    public ViewGroup mContainerNotValidated;
    @BindView(R.id.txt_email)
    public TextView mTxtEmail;
    @BindView(R.id.btn_receive)
    public Button btnReceive;
    @BindView(R.id.btn_validate)
    public Button btnValidate;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.edit_new_email)
    public EditText mEditNewMail;
    @BindView(R.id.edit_confirm_email)
    public EditText mEditConfirmMail;

    /**
     * Built in onViewCreated, so pushChanges depends on the view having been created first.
     */
    public Validator mFormValidator;

    @Override
    public int getLayout() {
        return R.layout.fragment_email_editing;
    }

    @NonNull
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, layout);

        // The toolbar is assembled in order: start, add title component, set title, add back
        // button, then end.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.ID_002_fld_user_login));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // Typing in either email field clears the error shown on it.
        Utils.setClearErrorOnTextChange(mEditNewMail, mEditConfirmMail);

        // Registered in onCreateView and unregistered in onDestroyView, together with cancelling
        // requests tagged "Buzz/ChgEMail".
        LorvivikProtect.getApi().registerApiDataListener(this);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LorvivikProtect.getApi().stopRequests("Buzz/ChgEMail");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        // This and onResume cast the host to DashboardActivity, hiding the bottom navigation while
        // this screen is resumed and showing it again on pause.
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
    }

    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On failure the errors are drawn onto this view; on success the field errors are cleared
        // and the new address is submitted.
        mFormValidator = new Validator(new ValidationListener() {

            @Override
            public void onValidationFailed(@NonNull List errors) {
                Validator.Companion.displayErrors(view, errors);
            }

            @Override
            public void onValidationSucceeded() {
                mEditNewMail.setError(null);
                mEditConfirmMail.setError(null);

                // When no user is loaded, a valid form sends nothing and gives no feedback.
                if (LorvivikProtect.getData().getUser() != null) {
                    LorvivikProtect.getApi().user.changeMailAddress(mEditNewMail.getText().toString())
                            .subscribe(new ApiCallback<Object>() {
                                @NonNull
                                @Override
                                public String getTag() {
                                    return "Buzz/ChgEMail";
                                }

                                @Override
                                public void onApiError(@NonNull final ApiException e) {
                                    handleServerFailure(e);
                                }

                                @Override
                                public void onApiLoading(final boolean isLoading) {
                                    progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                                    // Disabling the validate button while loading prevents the
                                    // same change from being submitted twice.
                                    btnValidate.setEnabled(!isLoading);
                                }

                                @Override
                                public void onApiSuccess(@NonNull final Object object) {
                                    // Confirms the change in a dialog whose button is handled by
                                    // ChangeMailClickListener with 0, while receive uses 1.
                                    DialogHelper.INSTANCE.displayCustomDialogWithTitle(getActivity(),
                                            R.string.MC_004_Modal_modifInfo, R.string.MC_004_Modal_modifTitle,
                                            R.string.MC_004_Modal_modifBtn,
                                            0,
                                            false, new ChangeMailClickListener(ChangeMailFragment.this, 0),
                                            null, null);
                                }
                            });
                }
            }
        });
        // The new address must not be blank, and the confirmation must equal it or show the
        // MC_004_err_diffMail message.
        mFormValidator.add(new NotBlankValidation(mEditNewMail));
        mFormValidator.add(new FieldConfirmationValidation(mEditConfirmMail, mEditNewMail, getString(R.string.MC_004_err_diffMail)));
    }

    @OnClick(R.id.btn_validate)
    public void pushChanges() {
        mFormValidator.validate();
    }

    @OnClick(R.id.btn_receive)
    public void receive() {

        // Without a loaded user, tapping the button sends no request.
        final LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();

        if (user != null) {
            LorvivikProtect.getApi().user.sendActivation(user.getUserId())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            handleServerFailure(e);
                        }

                        @Override
                        public void onApiLoading(boolean isLoading) {
                            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                            // Disabling the receive button while loading blocks repeated
                            // activation mails.
                            btnReceive.setEnabled(!isLoading);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object object) {
                            DialogHelper.INSTANCE.displayCustomDialogWithTitle(getActivity(),
                                    R.string.MC_004_Modal_verifInfo, R.string.MC_004_Modal_verifTitle,
                                    R.string.MC_004_Modal_verifBtn,
                                    0,
                                    false,
                                    new ChangeMailClickListener(ChangeMailFragment.this, 1),
                                    null, null);
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return "Buzz/ChgEMail";
                        }
                    });
        }
    }

    @Override
    public void onDataUpdate(@NonNull GaltalorData data, boolean dataChanged) {
        final LorvivikProtectUserBase user = data.getUser();
        if (user != null) {
            // The username is shown as the email; once the account is activated, the not-validated
            // section is hidden and nothing here shows it again.
            mTxtEmail.setText(user.getUsername());

            if (user.isActivated()) {
                mContainerNotValidated.setVisibility(View.GONE);
            }
        }
    }
}
