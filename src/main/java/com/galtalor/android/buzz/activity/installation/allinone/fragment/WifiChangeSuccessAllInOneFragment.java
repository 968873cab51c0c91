/*
 * Shows the Wi-Fi change success layout under a close toolbar titled with the device name. When
 * finish is clicked it calls the activity's requireFinish(), rather than stepping to another
 * fragment.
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

public class WifiChangeSuccessAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_wifi_aio_success, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));

        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Unlike the update screens, this ends the flow through requireFinish() instead of goNext().
     */
    @OnClick(R.id.btn_finish)
    public void onFinishClick() {
        getAiOActivity().requireFinish();
    }
}
