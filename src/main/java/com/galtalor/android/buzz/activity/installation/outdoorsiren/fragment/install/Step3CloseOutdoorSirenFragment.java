/*
 * Step 3 of the siren install shows its layout with the close toolbar and moves to the success
 * screen when next is tapped. It sends no request and handles no event, so the device id stored by
 * step 2 carries through unchanged.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class Step3CloseOutdoorSirenFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step3, container, false);

        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }

    /**
     * Each tap builds a new success fragment.
     */
    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        getInstallationActivity().changeFragment(new Step4SuccessOutdoorSirenFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
