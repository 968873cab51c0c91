/*
 * Shows the cops setup success screen with a title-only toolbar and no step header. Its done
 * button shows a progress dialog, waits, then clears the cached service data and closes the
 * activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class CopsSetupSuccessFragment extends GaltalorFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_services_cops_setup_success, container,
                false);
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.endNewToolbar(getActivity());

        // Hides the step header used by the earlier setup steps. The cast needs CopsSetupActivity
        // as host.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);

        return view;
    }

    @OnClick(R.id.btn_done)
    public void close() {
        DialogHelper.displayProgressDialog(getActivity());
        // Waits 10000 ms before it clears all ServicesContext data, dismisses the dialog and
        // finishes the activity. The dialog stays on screen for the whole wait.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                ServicesContext.getInstance().clearAllData();
                DialogHelper.dismissProgressDialog();
                getActivity().finish();
            }
        }, 10000);
    }
}
