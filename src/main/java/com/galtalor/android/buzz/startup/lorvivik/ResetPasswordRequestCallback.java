/*
 * Handles the reset response as its own class. Success shows the confirmation dialog with the
 * typed email highlighted, a user-not-found failure shows that same dialog, and any other failure
 * restores the button and hands the error to the fragment. It reads and writes the fragment's
 * package-visible fields (email field, colour, button, spinner, dialog), so those views must still
 * be bound when a response arrives. The owner passed to the superclass is separate from the
 * fragment whose fields are used.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.TypefaceHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class ResetPasswordRequestCallback extends ApiCallback {
    private ResetPasswordFragment fragment;

    ResetPasswordRequestCallback(ResetPasswordFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    public void onSuccessSafe(Object content) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());

        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_password_reset, new FrameLayout(fragment.getContext()), false);
        // The listener dismisses fragment.dialog, which is assigned below before show(), so it is
        // present by the time of any click.
        view.findViewById(R.id.btn_sign_in).setOnClickListener(new ResetPasswordSignInClickListener(fragment));

        TextView txt = (TextView) view.findViewById(R.id.text);
        String email = fragment.getResources().getString(R.string.ID_005_txt_password_sent_1);

        int start = email.indexOf("xyz@mail.com");

        email = email.replace("xyz@mail.com", fragment.mEditEmail.getText().toString());

        SpannableStringBuilder spn = new SpannableStringBuilder(email);
        spn.setSpan(new ForegroundColorSpan(fragment.mPrimaryColor), start, start + fragment.mEditEmail.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txt.setText(spn);

        // Kept on the fragment rather than here, because the sign-in listener reaches it only
        // through the fragment.
        fragment.dialog = builder.customView(view, true)
                .cancelable(false)
                .typeface(TypefaceHelper.get("Gotham-Book.otf"), TypefaceHelper.get("Gotham-Book.otf"))
                .build();

        fragment.dialog.show();
    }

    public void onFailureSafe(int errorType, String errorCode, JSONObject data) {
        // An unknown user gets the same confirmation as a known one
        if (errorCode.contains("error.user.not_found")) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());

            View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_password_reset, new FrameLayout(fragment.getContext()), false);
            view.findViewById(R.id.btn_sign_in).setOnClickListener(new ResetPasswordSignInClickListener(fragment));

            TextView txt = (TextView) view.findViewById(R.id.text);
            String email = fragment.getResources().getString(R.string.ID_005_txt_password_sent_1);

            int start = email.indexOf("xyz@mail.com");

            email = email.replace("xyz@mail.com", fragment.mEditEmail.getText().toString());

            SpannableStringBuilder spn = new SpannableStringBuilder(email);
            spn.setSpan(new ForegroundColorSpan(fragment.mPrimaryColor), start, start + fragment.mEditEmail.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            txt.setText(spn);

            fragment.dialog = builder.customView(view, true)
                    .cancelable(false)
                    .typeface(TypefaceHelper.get("Gotham-Book.otf"), TypefaceHelper.get("Gotham-Book.otf"))
                    .build();

            fragment.dialog.show();
        } else {
            // Only this branch brings the button back; on both dialog paths the spinner stays
            // until the user leaves through the dialog.
            fragment.mBtnValidate.setVisibility(View.VISIBLE);
            fragment.mBtnValidateLoader.setVisibility(View.INVISIBLE);
            fragment.handleServerFailure(errorType, errorCode, data);
        }
    }
}
