/*
 * Community-mode home dashboard. It inflates its layout and binds an OK text, an OK image and a
 * camera button. When the view is created it wires the camera button and runs refreshUi. refreshUi
 * and refreshTextStatus both branch on hasRecentAlarm. With a recent alarm the OK views hide, the
 * status text shows and the camera button may appear. Without one the OK views show and the status
 * text turns invisible.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class MHACommunityFragment extends AbstractMHAFragment {

    @BindView(R.id.text_ok)
    TextView mTextOK;

    @BindView(R.id.pic_ok)
    ImageView mImageOK;

    @BindView(R.id.btn_camera)
    Button mCameraButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard_mha_community, container, false);

        // Fields must be bound here, before onViewCreatedSafe attaches the click listener to
        // mCameraButton.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // Unlike the owner dashboard, which passes whether the site has a camera-type device, this
        // mode always passes false.
        initToolbar(false);

        mCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MSCCommunityFragment is built on every tap and handed to
                // switchToCameraListOrPlayer.
                switchToCameraListOrPlayer(new MSCCommunityFragment());
            }
        });

        // Applied once here so the view matches the session state as soon as it is shown.
        refreshUi();
    }

    @Override
    protected void refreshUi() {
        // The base refresh runs first, so the visibilities set below are the last ones applied in
        // this method.
        super.refreshUi();

        setRecentActivityToolbarVisibility(View.GONE);

        // Protect not allow in this mode
        mTextProtect.setVisibility(View.GONE);

        boolean familyEnable = CurrentSession.getCurrentSite().hasProfileEnabled("family");
        boolean hasVideoDevice = CurrentSession.getCurrentSite().hasVideoDevices();
        // All four must hold: a recent alarm, the family profile enabled, at least one video
        // device on the site, and video management allowed by the application configuration. For
        // example, with the family profile and video devices but no recent alarm, the button is
        // GONE.
        if (hasRecentAlarm() && familyEnable && hasVideoDevice && ApplicationConfig.isVideoManageable()) {
            mCameraButton.setVisibility(View.VISIBLE);
        } else {
            mCameraButton.setVisibility(View.GONE);
        }

        // The OK image and text are the reverse of the alarm state: they show only when there is
        // no recent alarm.
        if (hasRecentAlarm()) {
            mImageOK.setVisibility(View.GONE);
            mTextOK.setVisibility(View.GONE);
        } else {
            mImageOK.setVisibility(View.VISIBLE);
            mTextOK.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void refreshTextStatus() {
        // Display status
        if (hasRecentAlarm()) {
            mTextStatus.setVisibility(View.VISIBLE);
            // The base status text is computed only when there is a recent alarm to show.
            super.refreshTextStatus();
        } else {
            // INVISIBLE rather than GONE keeps the status text's space in the layout.
            mTextStatus.setVisibility(View.INVISIBLE);
        }
    }
}
