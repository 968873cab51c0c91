/*
 * Final screen of the firmware update. It inflates the update success layout under a close toolbar
 * titled with the device name, and a click on the done button calls the activity's goNext() to
 * move the flow on.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

public class Update1UpdateSuccessFragment extends AbstractAllInOneInstallationFragment {

    public Update1UpdateSuccessFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_aio_step1, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));

        return view;
    }

    /**
     * Back requests are answered false on this step, as on the other update screens here.
     */
    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_done)
    public void onDoneClick() {
        getAiOActivity().goNext();
    }
}
