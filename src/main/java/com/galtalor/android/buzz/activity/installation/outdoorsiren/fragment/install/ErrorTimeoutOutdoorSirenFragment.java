/*
 * Shows the outdoor siren's timeout or failure screen with two ways forward: retry the learning
 * flow from step 1, or open a help page in another app. The close toolbar is set up, and back
 * requests from the user are refused.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorTimeoutOutdoorSirenFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_err_timeout, container, false);

        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }


    /**
     * Starts over with a new step 1 fragment, which sends a fresh learning request to the server
     * when its view is created.
     */
    @OnClick(R.id.btn_retry)
    public void retry() {
        Step1ReverseOutdoorSirenFragment fragment = new Step1ReverseOutdoorSirenFragment();

        getInstallationActivity().changeFragment(fragment);
    }

    /**
     * Despite its name, this does not close the screen. It fires an ACTION_VIEW intent for the URL
     * in a string resource, and the system sends that to whichever app handles it.
     */
    @OnClick(R.id.btn_faq)
    public void quit() {
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getString(R.string.outdoorsiren_installation_failure_help_link))));
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
