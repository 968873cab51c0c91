/*
 * Error screen of the mount flow, offering a retry or a help page. retry replaces this fragment
 * with a fresh Step0MountOutdoorSirenFragment, which restarts the mount steps from the beginning.
 * quit opens the help link held in a string resource with an ACTION_VIEW intent, so whichever app
 * handles that URI shows it. The toolbar is set up with all three flags false, and user back
 * navigation is allowed.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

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

public class ErrorOutOfRangeOutdoorSirenFragment extends AbstractInstallationFragment {


    // ================================================================================
    // Constructor
    // ================================================================================

    public ErrorOutOfRangeOutdoorSirenFragment() {
        // Required empty public constructor
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mount_outdoor_siren_err_outofrange, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(false, false, false);
        return view;
    }


    // ================================================================================
    // Actions
    // ================================================================================

    @OnClick(R.id.btn_retry)
    public void retry() {
        // A new instance is created, so the restarted step reads the activity's mode flags again
        // in its own onCreateView.
        getInstallationActivity().changeFragment(new Step0MountOutdoorSirenFragment());
    }

    @OnClick(R.id.btn_faq)
    public void quit() {

        // The link is read from a localized string resource, so each locale's resources can point
        // to a different page.
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getActivity().getString(R.string.outdoorsiren_installation_testmode_failure_help_link))));
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

}
