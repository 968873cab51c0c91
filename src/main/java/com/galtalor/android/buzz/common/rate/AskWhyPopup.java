/*
 * Dialog that collects a free-text message from the user and can send it as feedback. ButterKnife
 * binds its layout, filling mMessage and routing the close and send buttons to this class. Closing
 * or cancelling turns rate prompts off for good through AppRateManager. Sending turns them off
 * only until the next reset, then shows a progress dialog and posts the message with device and
 * version details through the API client. When the callback finishes it shows a thank-you Snackbar
 * and closes.
 */
package com.galtalor.android.buzz.common.rate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class AskWhyPopup extends DialogFragment {

    @BindView(R.id.message)
    EditText mMessage;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_rate_ask_why, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width and a fixed height of 350dp, for example 700px at density 2.0.
            int height = UxHelper.dpToPx(350);
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or a tap outside counts the same as close, so the user is never asked
        // again.
        dismissAndDisableRate();
    }

    @OnClick(R.id.btn_close)
    public void close() {
        dismissAndDisableRate();
    }

    @OnClick(R.id.btn_send)
    public void send() {

        // Prompting is switched off before the request is made, so it stays off even if sending
        // fails; a later version update can switch it on again, because never-ask-again stays
        // false.
        AppRateManager.disableRatePrompt(false);

        DialogHelper.displayProgressDialog(getActivity());

        ApiCall api = ApplicationBuzz.getApiClient();
        String userId = CurrentSession.getSessionUser().user_id;
        String osVersion = "Android " + Build.VERSION.SDK_INT;

        String versionName = getAppVersionInfo();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName;
        // For example, manufacturer samsung and model SM-G930F give "Samsung SM-G930F"; a model
        // that already starts with the manufacturer name is used alone, capitalized.
        if (model.startsWith(manufacturer)) {
            deviceName = capitalize(model);
        } else {
            deviceName = capitalize(manufacturer) + " " + model;
        }
        String source = "rate-us";
        String message = mMessage.getText().toString();

        api.sendFeedback(userId, osVersion, versionName, deviceName, source, message, new ApiCallback<JSONObject>(this) {
            @Override
            public void onFinishSafe() {

                DialogHelper.dismissProgressDialog();

                // SnackbarHelper skips the message if the popup is no longer attached and
                // getActivity() returns null.
                SnackbarHelper.displayInformation(R.string.appRating_thanks, AskWhyPopup.this.getActivity());

                AskWhyPopup.this.dismiss();
            }
        });

    }

    private void dismissAndDisableRate() {
        AppRateManager.disableRatePrompt(true);
        dismiss();
    }

    /**
     * Only the first character changes: "lg" becomes "Lg", and null or empty input gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private String getAppVersionInfo() {
        String version = "Not found";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // For example, versionName 1.4.2 with versionCode 37 gives "1.4.2 (37)"; if the lookup
            // fails, "Not found" is sent instead.
            version = pInfo.versionName + " (" + pInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // nothing to do
        }
        return version;
    }
}
