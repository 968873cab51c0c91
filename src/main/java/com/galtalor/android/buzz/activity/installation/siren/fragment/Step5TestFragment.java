/*
 * Lets the user test an installed siren by playing four named sounds on it through the API, then
 * leave the installation with a success exit. newInstance packs the siren id and a show-next flag
 * into the arguments. onCreateView reads them back, falling back to
 * InstallSirenActivity.sDeviceId, which StepDiagSirenFragment fills when learning succeeds. Each
 * sound button goes through playSound, and both the next button and the done action call
 * exitSuccessEvent.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class Step5TestFragment extends AbstractInstallationFragment {

    /**
     * Siren targeted by every playSound request; set in onCreateView from the arguments or, if
     * that id is absent, from InstallSirenActivity.sDeviceId.
     */
    private String sirenId;

    public static Step5TestFragment newInstance(String id, boolean display_next_btn) {
        Step5TestFragment myFragment = new Step5TestFragment();

        Bundle args = new Bundle();
        args.putString("Buzz/Step5TestSirenID", id);
        args.putBoolean("Buzz/Step5TestSirenBOOL", display_next_btn);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_siren_step5, container, false);
        ButterKnife.bind(this, rootView);
        // getArguments() is read without a null check, so the fragment must be built through
        // newInstance.
        this.sirenId = getArguments().getString("Buzz/Step5TestSirenID");
        if (this.sirenId == null) {
            this.sirenId = InstallSirenActivity.sDeviceId;
        }
        // Overwrites the field default of true; a missing key reads as false and hides the next
        // button.
        shouldDisplayNext = getArguments().getBoolean("Buzz/Step5TestSirenBOOL");

        // the action bar
        if (shouldDisplayNext) {
            // For a home alarm installation the toolbar is empty and the button keeps its layout
            // text. Otherwise a close toolbar is shown and the button gets the end label.
            if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
                setUpEmptyToolbar();
            } else {
                setUpCloseToolbar();
                mBtnNext.setText(getResources().getString(R.string.IS_005_btn_end));
            }
        } else {
            mBtnNext.setVisibility(View.GONE);
        }

        return rootView;
    }

    @OnClick(R.id.btn_music1)
    public void music1() {
        playSound("armed");
    }

    @OnClick(R.id.btn_music2)
    public void music2() {
        playSound("disarmed");
    }

    @OnClick(R.id.btn_music3)
    public void music3() {
        playSound("intrusion");
    }

    @OnClick(R.id.btn_music4)
    public void music4() {
        playSound("siren1s");
    }

    @BindView(R.id.btn_next)
    Button mBtnNext;
    private boolean shouldDisplayNext = true;

    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    protected void button_done() {
        super.button_done();
        getInstallationActivity().exitSuccessEvent();
    }

    /**
     * Shows a progress dialog and asks the API to play the given sound on this siren for the
     * current site. Failures go to handleServerFailure, and the dialog is dismissed in onFinish;
     * success needs no further action.
     */
    private void playSound(String sound) {
        final Step5TestFragment fragment = this;
        DialogHelper.displayProgressDialog(getActivity());
        ApplicationBuzz.getApiClient().testSirenPlaySound(
                CurrentSession.getCurrentSite().site_id,
                this.sirenId, sound,
                new ApiCallback<JSONObject>(fragment) {

            @Override
            public void onFailureSafe(int status_code, String message, JSONObject response) {
                fragment.handleServerFailure(status_code, message, response);
            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
            }
        });
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

}
