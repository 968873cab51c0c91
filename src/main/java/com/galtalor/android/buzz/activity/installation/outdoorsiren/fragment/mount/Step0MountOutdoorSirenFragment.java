/*
 * First mount step, which shows mounting advice and chooses the next screen from how the install
 * activity was opened. onCreateView binds the advice image and swaps it for a separate drawable
 * when the locale does not use the metric system. It then sets the toolbar: during installation
 * the back arrow follows the activity's hasShowBack, and otherwise a back arrow and the advice
 * title are shown. On next, installation and global testing both start the siren flash through the
 * activity's install manager and go to Step1. Any other entry goes straight to Step2.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

public class Step0MountOutdoorSirenFragment extends AbstractInstallationFragment {
    // ================================================================================
    // Constant
    // ================================================================================

    private static final String TAG = Step0MountOutdoorSirenFragment.class.getSimpleName();


    // ================================================================================
    // Views
    // ================================================================================

    @BindView(R.id.mount_siren)
    ImageView mMountSirenImage;

    // ================================================================================
    // Constructor
    // ================================================================================

    public Step0MountOutdoorSirenFragment() {
        // Required empty public constructor
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mount_outdoor_siren_step0, container, false);
        ButterKnife.bind(this, view);

        if (!LocaleUtils.isUsingMetricSystem()) {
            // Only non-metric locales change the image; metric ones keep the drawable set in the
            // layout.
            mMountSirenImage.setImageDrawable(getResources().getDrawable(R.drawable.installoutdoorsiren_mountingadvice_ok_us));
        }

        // These casts assume the host is InstallOutdoorSirenActivity; any other host would throw
        // ClassCastException.
        boolean hasshowback = ((InstallOutdoorSirenActivity)getActivity()).hasShowBack();

        if (((InstallOutdoorSirenActivity)getActivity()).isfromInstall()) {
            setUpToolbar(false, hasshowback, false);
        }
        else {
            // Outside installation the screen acts as stand-alone advice, so the back arrow is
            // forced on and a title string is passed.
            setUpToolbar(false, true, false, getString(R.string.pir_advice_title_top));

        }
        return view;
    }


    // ================================================================================
    // Actions
    // ================================================================================

    @OnClick(R.id.btn_next)
    public void onClick_next() {
        boolean isfrominstall = ((InstallOutdoorSirenActivity)getActivity()).isfromInstall();
        boolean isfromglobaltesting = ((InstallOutdoorSirenActivity)getActivity()).isfromGlobalTesting();
        if (isfrominstall || isfromglobaltesting) {
            ((InstallOutdoorSirenActivity) getActivity()).getSirenInstallManager().flash();
            getInstallationActivity().changeFragment(new Step1MountOutdoorSirenFragment());
        }
        else {
            // When neither installing nor global testing, no flash is started and the flow moves
            // to the advice display of Step2.
            getInstallationActivity().changeFragment(new Step2MountOutdoorSirenFragment());
        }
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }
}
