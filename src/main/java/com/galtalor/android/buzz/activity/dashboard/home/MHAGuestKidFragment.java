/*
 * Guest and kid mode home dashboard built around a protect pie. After the view is created it hooks
 * the pie to the base listener, wires the camera button and refreshes. refreshUi redraws the pie
 * and shows the camera button only when there is a recent alarm, the family profile is enabled and
 * the site has video devices. Protect update events from the event bus start the pie animation,
 * and on error or success they stop it and refresh the UI again.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.backgroundtask.UpdateProtectHelper;
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget;
import com.galtalor.android.buzz.common.widget.PieProgressWidget;
import com.galtalor.android.buzz.common.widget.ProtectPieWidget;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MHAGuestKidFragment extends AbstractMHAFragment {

    @BindView(R.id.protect_pie)
    ProtectPieWidget mProtectPie;

    @BindView(R.id.progress_circle)
    PieCircleProgressWidget mCircleProgress;

    @BindView(R.id.progress_pie)
    PieProgressWidget mProgressPie;

    @BindView(R.id.btn_camera)
    Button mCameraButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard_mha_guestkid, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        initToolbar(false);

        // Must run after ButterKnife.bind in onCreateView, since mProtectPie is null before
        // binding.
        setProtectPieListener(mProtectPie);

        mCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target as the community dashboard: a new MSCCommunityFragment on every tap.
                switchToCameraListOrPlayer(new MSCCommunityFragment());
            }
        });

        refreshUi();
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();

        // Check family profile is enable
        boolean familyEnable = CurrentSession.getCurrentSite().hasProfileEnabled("family");
        boolean hasVideoDevice = CurrentSession.getCurrentSite().hasVideoDevices();

        // The recent activity toolbar entry is hidden here, as in community mode; only the owner
        // dashboard shows it.
        setRecentActivityToolbarVisibility(View.GONE);

        mProtectPie.refresh();

        // Unlike community mode there is no video-manageable check, and a hidden button is
        // INVISIBLE, so it keeps its space. For example, the family profile enabled with a recent
        // alarm but no video devices leaves the button invisible.
        if(familyEnable && hasRecentAlarm() && hasVideoDevice){
            mCameraButton.setVisibility(View.VISIBLE);
        } else {
            mCameraButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void refreshTextStatus() {

        // Stricter than community mode: the status text also needs the family profile, so a recent
        // alarm with the family profile off still makes it invisible.
        if(CurrentSession.getCurrentSite().hasProfileEnabled("family") && hasRecentAlarm()){
            mTextStatus.setVisibility(View.VISIBLE);

            super.refreshTextStatus();
        } else {
            mTextStatus.setVisibility(View.INVISIBLE);
        }
    }

    /*
    ** Events subscribers
    */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateStart(UpdateProtectHelper.OnStart e) {

        // ThreadMode.MAIN delivers these events on the UI thread, so the widgets can be animated
        // directly. The animation starts from the last protect value requested through
        // UpdateProtectHelper.
        startProtectPieAnimation(mProtectPie, mProgressPie, mCircleProgress, UpdateProtectHelper.getLastProtectValueRequest());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateError(UpdateProtectHelper.OnError e) {

        // The error is reported first, and then the shared stop step runs, as it does on success.
        displayUpdateError(e);

        onProtectUpdateStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateSuccess(UpdateProtectHelper.OnSuccess e) {

        // Success and error both end in onProtectUpdateStop, so either outcome stops the
        // animation.
        onProtectUpdateStop();
    }

    protected void onProtectUpdateStop() {

        // The widgets are stopped first, and then refreshUi redraws the pie and the camera button
        // from the current session.
        stopProtectPieAnimation(mProtectPie, mProgressPie, mCircleProgress);

        refreshUi();
    }
}
