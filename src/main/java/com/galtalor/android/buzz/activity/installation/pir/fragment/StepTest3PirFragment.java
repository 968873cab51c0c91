/*
 * Third PIR test screen: each TestPIREvent for the current site flashes a banner and vibrates the
 * phone. From view creation, schedulePirExtension starts a loop through
 * ScheduledPirExtensionRunnable, PirExtensionRequestRunnable and PirExtensionCallback that keeps
 * extending the server-side test. The next button finishes the activity in test mode. Otherwise it
 * stops the test and shows the success step. The no-sound button moves to
 * ErrorTimeoutTestPirFragment.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StepTest3PirFragment extends AbstractInstallationFragment {
    private boolean transitioned;

    @BindView(R.id.pir_event_banner)
    ViewGroup mBanner;
    @BindView(R.id.btn_next)
    Button mBtn;

    public StepTest3PirFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_pir_step3, container, false);
        ButterKnife.bind(this, view);
        transitioned = false;
        // In test mode the button reads finish and the first toolbar flag is false; otherwise the
        // first flag is true.
        if (((InstallPirActivity)getActivity()).isTestMode()) {
            mBtn.setText(R.string.btn_finish);
            setUpToolbar(false, false, true, getResources().getString(R.string
                    .pir_test_title_top));
        }
        else
            setUpToolbar(true, false, true, getResources().getString(R.string
                .pir_test_title_top));

        // The banner stays invisible until a detection event sets its alpha to 1.
        mBanner.setAlpha(0);
        // Each time the view is created, a new extension chain is posted.
        schedulePirExtension();
        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        if (((InstallPirActivity) getActivity()).isTestMode()) {
            button_close();
        }
        else {
            // The dialog stays up until the stop request finishes; onFinishSafe then dismisses it
            // and moves to the success step.
            DialogHelper.displayProgressDialog(this.getActivity());

            ApplicationBuzz.getApiClient().stopPIRTesting(CurrentSession.getCurrentSite().site_id,
                    ((InstallPirActivity) getActivity()).getDeviceId_2(),
                    new ApiCallback<JSONObject>(this) {
                        @Override
                        public void onFinishSafe() {
                            DialogHelper.dismissProgressDialog();
                            getInstallationActivity().changeFragment(new Step3SuccessPirFragment());
                        }
                    });
        }
    }

    @Override
    protected void button_close() {

        this.transitioned = false;

        this.getActivity().finish();

    }


    /**
     * A missing detection is handled as a timeout and shows the timeout error step.
     */
    @OnClick(R.id.btn_no_sound)
    public void button_no_sound() {

        this.transitioned = false;

        // call the timeout fragment
        this.getInstallationActivity().changeFragment(new
                ErrorTimeoutTestPirFragment());
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Main thread mode lets this handler change views and start animations even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WsEvent.TestPIREvent event) {


        if (event.site_id.equals(CurrentSession.getCurrentSite().site_id)) {

            Log.e("Buzz/Step3TestPIR", "onMessage - {\"site_id\" rec");

            // Alpha is set to 1 before the flash, so the banner is visible from the first
            // detection on.
            mBanner.setAlpha(1);
            mBanner.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.flash));

            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 200 milliseconds
            v.vibrate(200);
        }
    }

    // Extends the PIR test every 50 seconds, rescheduling after each call
    final void schedulePirExtension() {
        // Posted with a 50000 ms delay; the chain then runs ScheduledPirExtensionRunnable, then
        // PirExtensionRequestRunnable on the UI thread, and that request's callback calls this
        // method again.
        postDelayedSafe(new ScheduledPirExtensionRunnable(this), 50000);
    }
}
