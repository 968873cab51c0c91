/*
 * Final installation step, offering two ways out once the device is named. button_done hands
 * completion to the installation activity's exitSuccessEvent. button_test opens the dashboard in a
 * fresh task with a custom action and then asks the installation activity to finish.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class Step4FinishFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_step4, container, false);
        ButterKnife.bind(this, view);

        // Differs from Step3 only in the third flag, which is false here.
        setUpToolbar(false, false, false, true);

        return view;
    }


    @Override
    @OnClick(R.id.btn_end)
    public void button_done() {
        getInstallationActivity().exitSuccessEvent();
    }

    @OnClick(R.id.btn_test)
    public void button_test() {
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the task the dashboard is started into before
        // the launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.galtalor.android.mss.dashboard.ACTION_GT");
        startActivity(intent);
        // Runs after startActivity, so the dashboard launch has already been requested when the
        // installation screen is told to finish.
        getInstallationActivity().requireFinish();
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
