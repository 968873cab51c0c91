/*
 * Handles the reply to a label request resent from the key fob naming screen. On success it opens
 * the success screen with the typed name. On failure it hides the progress dialog and has the
 * owner fragment show the server error with a retry, which resends the same label request with a
 * new instance of this callback.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.activity.installation.keyfob.InstallKeyfobActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

class KeyFobLabelRetryCallback extends ApiCallback {
    /**
     * Naming fragment that supplies both the label text and the activity used to switch screens.
     */
    final StepXNameKeyFobFragment owner;

    KeyFobLabelRetryCallback(StepXNameKeyFobFragment owner, Fragment activitylistener) {
        super(activitylistener);
        this.owner = owner;
    }

    @Override
    public void onSuccessSafe(Object obj) {
        Step4SuccessKeyFobFragment fragment4 = new Step4SuccessKeyFobFragment();
        Bundle args = new Bundle();
        // An empty name adds no argument, so the success screen leaves its name and assignment
        // texts unset.
        if (!TextUtils.isEmpty(this.owner.mFobName.getText().toString())) {
            args.putString("fob_name", this.owner.mFobName.getText().toString());
        }
        fragment4.setArguments(args);
        this.owner.getInstallationActivity().changeFragment(fragment4);
    }

    @Override
    public void onFinish() {
        DialogHelper.dismissProgressDialog();
    }

    @Override
    public void onFailureSafe(int cause, String json_error, JSONObject content) {
        DialogHelper.dismissProgressDialog();
        final KeyFobLabelRetryCallback callback = this;
        this.owner.handleServerFailure(cause, json_error, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.displayProgressDialog(callback.owner.getActivity());
                // The label is read from the field when retry is clicked, not when the earlier
                // request failed.
                ApplicationBuzz.getApiClient()
                        .changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallKeyfobActivity.sDeviceId, callback.owner.mFobName.getText().toString(), new KeyFobLabelRetryCallback(callback.owner, callback.owner));
            }
        });
    }
}
