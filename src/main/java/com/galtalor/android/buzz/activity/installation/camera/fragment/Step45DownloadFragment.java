/*
 * Camera installation step that shows download progress. It also gives access to tutorials while
 * the user waits. The progress bar starts at zero and is moved only by updateProgress, which is
 * called from elsewhere. The tutorial button picks one of two tutorial activities, depending on
 * whether the current site has a "box" device, and records the matching path in HelpFragment.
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

public class Step45DownloadFragment extends AbstractInstallationFragment {
    /**
     * These static fields belong to the class rather than to an instance, so every instance, and
     * any other code that sets or reads them, shares the same values.
     */
    public static String mDeviceId;
    public static String mCameraSrcId;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.btn_tuto)
    Button mBtnTuto;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_camera_step45_download, container, false);

        ButterKnife.bind(this, v);

        setUpCloseToolbar();
        // Starts each new view at 0 so that no progress from an earlier instance shows through.
        mProgressBar.setProgress(0);
        return v;
    }

    @OnClick(R.id.btn_tuto)
    public void showTutorials() {
        // With a "box" device only the video tutorial is opened; otherwise the tutorial flow that
        // precedes the video player is opened.
        if (CurrentSession.getCurrentSite().hasDevice("box")) {
            HelpFragment.currentPath = HelpFragment.TutorialPath.VideoPlayerOnlyPath;
            Intent intent = new Intent(getActivity(), TutorialVideoPlayerActivity.class);
            // FLAG_ACTIVITY_MULTIPLE_TASK is added to any flags already on the intent, not set in
            // their place.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(intent);
        } else {
            HelpFragment.currentPath = HelpFragment.TutorialPath.MSCandVideoPlayerPath;
            Intent intent = new Intent(getActivity(), TutorialMSCActivity.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(intent);
        }

    }

    /**
     * Passes the value straight to the ProgressBar, which limits it to its own range; calling this
     * before onCreateView or after unbind finds mProgressBar null.
     */
    public void updateProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
