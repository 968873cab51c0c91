/*
 * First screen of the outdoor siren setup. It shows a layout with a next button that moves on to
 * step 1, where learning starts. The toolbar is set with three flags defined by the base class,
 * and back requests from the user are refused.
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

public class Step0SetUpOutdoorSirenFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step0, container, false);

        ButterKnife.bind(this, view);

        setUpToolbar(false, false, true);

        return view;
    }

    /**
     * Also overrides a base-class method of the same name. Each call builds a new step 1 fragment,
     * and that fragment starts learning when its view is created.
     */
    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        getInstallationActivity().changeFragment(new Step1ReverseOutdoorSirenFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
