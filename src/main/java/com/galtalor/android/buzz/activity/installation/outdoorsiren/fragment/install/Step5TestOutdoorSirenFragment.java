/*
 * Fragment for the last install step, where the user can fire a short test of the outdoor siren
 * and then leave the flow. newInstance stores the device id in the arguments, and onCreateView
 * reads it back, falling back to the activity's static sDeviceId when that argument is null. A
 * trigger click shows a progress dialog and sends the current site's id with the siren id to the
 * API client. The callback passes failures to handleServerFailure and dismisses the dialog in
 * onFinish. The next button ends the installation through exitSuccessEvent, and user back
 * navigation is refused.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class Step5TestOutdoorSirenFragment extends AbstractInstallationFragment {
    // ================================================================================
    // Constants
    // ================================================================================

    private static final String EXTRA_PARAM2 = "Buzz/Step5TestOutSirenBOOL";
    private static final String EXTRA_PARAM1 = "Buzz/Step5TestOutSirenID";


    // ================================================================================
    // Variables
    // ================================================================================

    private String sirenId;


    // ================================================================================
    // Constructor
    // ================================================================================

    public static Step5TestOutdoorSirenFragment newInstance(String device_id, boolean isAutoProtect) {
        Step5TestOutdoorSirenFragment fragment = new Step5TestOutdoorSirenFragment();
        // The values go into a Bundle so they survive the system recreating the fragment through
        // the empty constructor.
        Bundle args = new Bundle();
        args.putString(EXTRA_PARAM1, device_id);
        args.putBoolean(EXTRA_PARAM2, isAutoProtect);
        fragment.setArguments(args);
        return fragment;
    }

    public Step5TestOutdoorSirenFragment() {
        // Required empty public constructor
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step5, container, false);
        ButterKnife.bind(this, view);
        // Arguments are set by newInstance, but the id in them may still be null if null was
        // passed, hence the fallback below.
        sirenId = getArguments().getString(EXTRA_PARAM1);
        if (sirenId == null) {
            // The id kept statically on the install activity is used instead, so the step still
            // has a siren to test.
            sirenId = InstallOutdoorSirenActivity.sDeviceId;
        }
        getArguments().getBoolean(EXTRA_PARAM2);
        setUpCloseToolbar();
        return view;
    }

    // ================================================================================
    // Actions
    // ================================================================================

    @OnClick(R.id.btn_trigger)
    public void triggerSirenFor1s() {
        // The dialog opened here is closed only in the callback's onFinish.
        DialogHelper.displayProgressDialog(getActivity());
        // The request carries the current site id and this step's sirenId. Only failure and finish
        // are overridden, so a successful response needs no handling here beyond closing the
        // dialog.
        ApplicationBuzz.getApiClient().triggerOutdoorSirenTest(CurrentSession.getCurrentSite().site_id, sirenId, new ApiCallback<JSONObject>(this) {
            @Override
            public void onFailureSafe(int cause, String json_error, JSONObject content) {
                // Cause, error text and content are passed on to the fragment's own failure
                // handler unchanged.
                Step5TestOutdoorSirenFragment.this.handleServerFailure(cause,json_error,content);
            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
            }
        });
    }

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        // Ends the whole flow through the installation activity instead of moving on to another
        // step fragment.
        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Returning false declines back navigation requested by the user at this final step.
        return false;
    }

}
