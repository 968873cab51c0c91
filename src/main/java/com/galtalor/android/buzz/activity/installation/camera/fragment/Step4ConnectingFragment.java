/*
 * Runs the connecting step of the camera installation. Creating its view calls prepare and then
 * startInstall on the shared cameraInstallManager, starts a clock-driven progress bar, and offers
 * a tutorial dialog if the static dialogShown flag is still false. A DeviceLearnOk event stored in
 * the static mMissedEvent is handed to the manager on the next resume and then cleared. The
 * tutorial button and the dialog's positive action both open a tutorial activity, chosen by
 * whether the site has a box device.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialMSCActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialVideoPlayerActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class Step4ConnectingFragment extends AbstractInstallationFragment {

    /**
     * Public and static, so any code can store a DeviceLearnOk here; the next onResumeSafe of an
     * instance forwards it to cameraInstallManager and resets it to null, so it is delivered once.
     */
    public static WsEvent.DeviceLearnOk mMissedEvent = null;
    /**
     * Shared by all instances, so re-entering this step, for example from Step45FailFragment, does
     * not show the tutorial dialog again.
     */
    private static boolean dialogShown = false;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.btn_tuto)
    Button mBtnTuto;
    public byte[] qrCodeBitmap;
    private Date startDate;
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int diff = (int) ((new Date().getTime() - startDate.getTime()) / 1000);
            // progress over an estimated 180 seconds, capped at 95%
            double estimate = diff / 180.0 * 100.0;
            if (estimate > 95) estimate = 95;
            mProgressBar.setProgress((int) estimate);
            postDelayedSafe(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step4, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        mProgressBar.setProgress(0);
        startDate = new Date();
        postSafe(this.progressRunnable);

        if (!dialogShown){
            // Captured as a final local so the anonymous dialog callback can call showTutorials on
            // this instance.
            final Step4ConnectingFragment fragment = this;
            // The flag is set before the dialog is displayed, so a second view creation while it
            // is open does not stack another one.
            dialogShown = true;
            DialogHelper.displayCustomDialog(getActivity(), getString(R.string.InstallMSC_modal002_text1), R.string.InstallMSC_modal002_title1,
                R.string.MC_004_Modal_modifBtn, R.string.InstallMSC_006_buttonLater, R.color.grey, true, new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        fragment.showTutorials();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // The negative and neutral buttons both only call dismissProgressDialog;
                        // neither opens a tutorial.
                        DialogHelper.dismissProgressDialog();
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        DialogHelper.dismissProgressDialog();
                    }
                });
        }

        // prepare is called before startInstall, and both run on every view creation, including
        // each time the step is re-entered.
        InstallCameraActivity.cameraInstallManager.prepare();
        InstallCameraActivity.cameraInstallManager.startInstall();

        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_tuto)
    public void showTutorials() {
        // Unregisters this fragment from the default EventBus before the tutorial activity starts.
        EventBus.getDefault().unregister(this);
        if (CurrentSession.getCurrentSite().hasDevice("box")) {
            HelpFragment.currentPath = HelpFragment.TutorialPath.VideoPlayerOnlyPath;
            Intent intent = new Intent(getActivity(), TutorialVideoPlayerActivity.class);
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
    public void onResumeSafe() {
        super.onResumeSafe();
        // A stored event is consumed at most once: it is forwarded, then the static field is reset
        // to null.
        if (mMissedEvent != null){
            InstallCameraActivity.cameraInstallManager.onEvent(mMissedEvent);
            mMissedEvent = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the one-second progress loop so it does not run against the view after the
        // fragment stops.
        removeCallbacksSafe(progressRunnable);
    }
}
