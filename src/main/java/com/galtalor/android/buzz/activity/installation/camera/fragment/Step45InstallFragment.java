/*
 * Shows an install-in-progress screen with a progress bar and a button that opens a tutorial. The
 * bar is driven by the clock, not by device feedback. progressRunnable compares the current time
 * with startDate, which onCreateView sets, and re-posts itself every second until onStop removes
 * it. The tutorial activity that opens depends on whether the current site has a box device.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.tutorials.TutorialMSCActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialVideoPlayerActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.Date;

public class Step45InstallFragment extends AbstractInstallationFragment {

    @BindView(R.id.text)
    TextView        mText;
    @BindView(R.id.progress_bar)
    ProgressBar     mProgressBar;
    @BindView(R.id.btn_tuto)
    Button          mBtnTuto;
    /**
     * Set in onCreateView before progressRunnable is first posted; the runnable reads it, so it
     * must not run before the view is created.
     */
    private Date    startDate;
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Whole seconds elapsed, truncated by integer division: 299999 ms gives 299.
            int diff = (int) ((new Date().getTime() - startDate.getTime()) / 1000) ;
            // progress over an estimated 600 seconds, capped at 95%
            double estimate = diff / 600.0 * 100.0;
            // The estimate assumes 600 seconds. After 300 s it is 300/600*100 = 50; from 570 s on
            // it stays at 95, so the bar never reaches 100 on its own.
            if (estimate > 95) estimate = 95;
            mProgressBar.setProgress((int) estimate);
            // The runnable re-posts itself with a 1000 ms delay, which makes the updates loop
            // until the callbacks are removed.
            postDelayedSafe(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step45_install, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();

        startDate = new Date();
        postSafe(progressRunnable);
        mProgressBar.setProgress(0);
        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_tuto)
    public void showTutorials() {
        if (CurrentSession.getCurrentSite().hasDevice("box")) {
            // currentPath is a static field on HelpFragment, so the value chosen here stays set
            // for whatever reads it after the tutorial activity starts.
            HelpFragment.currentPath = HelpFragment.TutorialPath.VideoPlayerOnlyPath;
            Intent intent = new Intent(getActivity(), TutorialVideoPlayerActivity.class);
            // FLAG_ACTIVITY_MULTIPLE_TASK is ORed into the intent's existing flags instead of
            // replacing them.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(intent);
        } else {
            HelpFragment.currentPath = HelpFragment.TutorialPath.MSCandVideoPlayerPath;
            Intent intent = new Intent(getActivity(), TutorialMSCActivity.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the self-re-posting runnable; without this it would go on updating mProgressBar
        // after the fragment stops.
        removeCallbacksSafe(progressRunnable);
    }
}
