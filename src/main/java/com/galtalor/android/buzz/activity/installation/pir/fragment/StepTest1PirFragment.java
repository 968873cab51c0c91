/*
 * First PIR test screen, where the user either starts the test or postpones it. Once a test is
 * started, WebSocket events choose the next step. button_next shows a progress dialog and asks the
 * server to start testing. A failure dismisses the dialog. On success the dialog stays up until a
 * TestPIRWaitingForDevice event leads to StepTest2PirFragment, or a TestPIRStart event leads to
 * StepTest3PirFragment. The transitioned flag lets only the first of these moves, or a
 * later-dialog choice, replace the fragment. onAttach and onDetach tie the EventBus registration
 * to the attached period.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.advice.InstallationAdviceActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class StepTest1PirFragment extends AbstractInstallationFragment {
    /**
     * True once the screen has moved on, so later events do not replace the fragment a second
     * time; reset when the view is built and when a new test is started.
     */
    private boolean transitioned;

    @BindView(R.id.btn_later)
    TextView mLaterButton;
    @BindView(R.id.fob_install_txt)
    TextView mLaterText;

    public StepTest1PirFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldFinishOnUserRequest() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_pir_step1, container, false);
        ButterKnife.bind(this, view);

        // In test mode the later button and its text are hidden, so the user can only start the
        // test or leave.
        if (((InstallPirActivity) getActivity()).isTestMode()) {
            mLaterButton.setVisibility(View.GONE);
            mLaterText.setVisibility(View.GONE);
        }

        transitioned = false;

        setUpToolbar(false, true, false, getResources().getString(R.string.pir_test_title_top));

        // The underline spans from 0 to the full length of the later label.
        SpannableString content = new SpannableString(getActivity().getString(R.string.pir_test_later));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mLaterButton.setText(content);

        return view;
    }

    @Override
    protected void button_back() {
        // Outside test mode, back opens the installation advice screen with the flags false and
        // true instead of taking the default back step.
        if (!((InstallPirActivity) getActivity()).isTestMode()) {
            InstallationAdviceActivity.startAdviceActivity(getActivity(),
                    false, true);
        } else
            super.button_back();
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        // Cleared before the request so the events it triggers can move the screen on, even if an
        // earlier attempt had already set the flag.
        this.transitioned = false;

        DialogHelper.displayProgressDialog(this.getActivity());

        final StepTest1PirFragment fragment = this;

        ApplicationBuzz.getApiClient().startPIRTesting(CurrentSession.getCurrentSite().site_id,
                ((InstallPirActivity) this.getActivity()).getDeviceId_2(),
                new ApiCallback(this) {
                    // Success does nothing here: the progress dialog stays up, and the onEvent
                    // handlers below pick the next screen and dismiss it.
                    @Override
                    public void onSuccessSafe(Object response) {
                    }

                    @Override
                    public void onFailureSafe(int code, String errorMessage, JSONObject result) {
                        // On failure the dialog must be dismissed here, because otherwise only the
                        // event handlers dismiss it; the inherited handler then reports the error.
                        DialogHelper.dismissProgressDialog();
                        fragment.handleServerFailure(code, errorMessage, result);

                    }
                });
    }

    @OnClick(R.id.btn_later)
    public void button_later() {
        // Stops the test without waiting for the reply, since the callback overrides nothing; the
        // choice dialog below opens at once.
        ApplicationBuzz.getApiClient().stopPIRTesting(CurrentSession.getCurrentSite().site_id,
                ((InstallPirActivity) getActivity()).getDeviceId_2(),
                new ApiCallback<JSONObject>(this) {
                });

        DialogHelper.displayCustomDialog(this.getActivity(), R.string.pir_test_later_menu,
                R.string.MC_004_Modal_verifBtn, 0, true, new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        // Setting the flag before changing fragment makes any WebSocket event that
                        // arrives afterwards a no-op.
                        transitioned = true;

                        getInstallationActivity().changeFragment(new Step3SuccessPirFragment());

                    }

                    // The neutral button leads to the same success screen as the positive one.
                    @Override
                    public void onNeutral(MaterialDialog materialDialog) {

                        super.onNeutral(materialDialog);

                        transitioned = true;

                        getInstallationActivity().changeFragment(new Step3SuccessPirFragment());
                    }
                });
    }

    @Subscribe
    public void onEvent(WsEvent.TestPIRWaitingForDevice event) {

        // Events for other sites are ignored; only an event whose site id matches the current
        // session's site is handled.
        if (event.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            // Only the first qualifying event acts: for example, if TestPIRWaitingForDevice has
            // already switched to step 2, a TestPIRStart that arrives later is dropped.
            if (!transitioned) {
                this.transitioned = true;
                DialogHelper.dismissProgressDialog();
                this.getInstallationActivity().changeFragment(new StepTest2PirFragment());
            }
        }
    }

    @Subscribe
    public void onEvent(WsEvent.TestPIRStart event) {

        if (event.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!transitioned) {
                this.transitioned = true;
                DialogHelper.dismissProgressDialog();
                this.getInstallationActivity().changeFragment(new StepTest3PirFragment());
            }
        }
    }

    @Override
    public void onDetach() {
        // Unregistering on detach stops events from reaching this fragment once it no longer has
        // an activity.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration follows super.onAttach, so getActivity is set by the time an event is
        // delivered.
        EventBus.getDefault().register(this);
    }
}
