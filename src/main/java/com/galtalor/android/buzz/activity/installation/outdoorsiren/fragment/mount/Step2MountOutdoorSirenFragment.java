/*
 * Mount step that either mounts the siren on the server or, outside installation, only shows
 * mounting advice. onCreateView reads the activity's install and global-testing flags. With
 * neither flag set, it shows the advice title and header and swaps the next button for the back
 * button; otherwise it keeps the plain back toolbar and the next button. Next shows a progress
 * dialog and asks the install manager to mount the siren. Success moves on to
 * Step3MountOutdoorSirenFinishFragment, failure goes to the activity's handleServerFailure, and
 * onFinish closes the dialog. The back button ends the flow with exitSuccessEvent.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

public class Step2MountOutdoorSirenFragment extends AbstractInstallationFragment {

    // ================================================================================
    // Constants
    // ================================================================================

    protected static final String TAG = Step2MountOutdoorSirenFragment.class.getSimpleName();


    // ================================================================================
    // Views
    // ================================================================================

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.btn_next)
    Button nextButton;
    /**
     * Despite its name, finishButton is the btn_back view, whose click calls onClick_back and ends
     * the flow.
     */
    @BindView(R.id.btn_back)
    Button finishButton;


    // ================================================================================
    // Constructor
    // ================================================================================

    public Step2MountOutdoorSirenFragment() {
        // Required empty public constructor
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mount_outdoor_siren_step2, container, false);
        ButterKnife.bind(this, view);

        boolean isfrominstall = ((InstallOutdoorSirenActivity)getActivity()).isfromInstall();
        boolean isfromglobaltest = ((InstallOutdoorSirenActivity)getActivity()).isfromGlobalTesting();

        // This is the same test as in Step0's next handler: only install or global testing reach
        // this step to mount, and any other entry is advice-only.
        if (!isfrominstall && !isfromglobaltest) {
            setUpToolbar(false, true, false, getString(R.string.pir_advice_title_top));
            header.setText(R.string.outdoorsiren_moutingadvice_title);
            // Exactly one of the two buttons is visible in each branch, so the screen offers
            // either mount or exit, never both.
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        }
        else {
            setUpBackToolbar();
            nextButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
        }
        return view;
    }


    // ================================================================================
    // Actions
    // ================================================================================

    @OnClick(R.id.btn_next)
    public void onClick_next() {
        DialogHelper.displayProgressDialog(getActivity());
        ((InstallOutdoorSirenActivity)getActivity()).getSirenInstallManager().mount(new ApiCallback() {
            @Override
            public void onSuccess(Object response_object) {
                super.onSuccess((JSONObject)response_object);
                Step2MountOutdoorSirenFragment.this.getInstallationActivity().changeFragment(new Step3MountOutdoorSirenFinishFragment());
            }

            @Override
            public void onFailure(int cause, String json_error, JSONObject content) {
                super.onFailure(cause, json_error, content);
                // After the default super handling, the failure goes to the activity's handler
                // rather than to this fragment's own.
                Step2MountOutdoorSirenFragment.this.getInstallationActivity().handleServerFailure(cause,json_error, content);
            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onClick_back() {
        // Exits the flow as a success. This is reached only in advice-only mode, the one case
        // where this button is visible.
        getInstallationActivity().exitSuccessEvent();
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

}
