/*
 * Runs the tag-learning step. It shows a mounting picture chosen from the tag type, and on Next
 * asks the API to install a tag for the current site, then waits for a websocket learn result
 * delivered over EventBus. The first of three outcomes wins: a learn-start event moves to the
 * open-tag step, a learn-fail event to the learn error screen, and 50 seconds without either to
 * the timeout screen. The EventBus subscription lasts from attach to detach.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.common.ErrorLearnFragment;
import com.galtalor.android.buzz.activity.installation.common.ErrorTimeoutFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step2StickTagFragment extends AbstractInstallationFragment {

    @BindView(R.id.text) TextView mText;
    @BindView(R.id.img_stick_tag) ImageView mStickImg;
    @BindView(R.id.btn_next) Button mBtnNext;


    /**
     * Set by whichever outcome acts first. Both event handlers and the delayed timeout check it
     * and return early once it is true, so only one next screen is pushed.
     */
    boolean learnHandled;

    @Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_install_tag_step2, container, false);		
		ButterKnife.bind(this, v);
		setUpToolbar(true, false, true);
        final int image;
        // sTagType must be set before this view is built, since a switch on a null String throws.
        // Example: slidewindow picks the glass image, garage the garage door, and window,
        // externdoor or interndoor fall to the outside-door default.
        switch(InstallTagActivity.sTagType) {
            case "slidedoor":
            case "slidewindow":
                image = R.drawable.img_tag_glass;
                break;
            case "garage":
                image = R.drawable.install_tag_garage_door;
                break;
            default:
                image = R.drawable.install_tag_outside_door;
                break;
        }
        mStickImg.setImageResource(image);

        // Reset on each view creation, so a rebuilt view starts a fresh wait.
        learnHandled = false;
        return v;
	}

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        installTag();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        // Registration follows super.onAttach, and onDetach unregisters before super.onDetach, so
        // events reach this fragment only while it is attached.
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStart e) {
        // Events for any site other than the session's current one are ignored without touching
        // learnHandled.
        if(!e.site_id.equals(CurrentSession.getCurrentSite().site_id)) return;
        if(learnHandled) return;
        learnHandled = true;
        DialogHelper.dismissProgressDialog();
        getInstallationActivity().changeFragment(new Step3aOpenTagFragment());
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail e) {
        if(!e.site_id.equals(CurrentSession.getCurrentSite().site_id)) return;
        if(learnHandled) return;
        learnHandled = true;
        getInstallationActivity().changeFragment(new ErrorLearnFragment());
    }

    final void installTag() {
        // The progress dialog opened here is dismissed by the learn-start handler, the timeout, or
        // the failure callback.
        DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
        ApplicationBuzz.getApiClient().installDeviceTag(CurrentSession.getCurrentSite().site_id, "mss_tag", InstallTagActivity.sTagType, 180, new ApiCallback(this) {
            @Override
            public void onSuccess(Object result) {
                // A learn-start ws event is expected; show the timeout screen if none arrives
                Step2StickTagFragment.this.postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        if(learnHandled) return;
                        learnHandled = true;
                        DialogHelper.dismissProgressDialog();
                        getInstallationActivity().changeFragment(new ErrorTimeoutFragment());
                    }
                }, 50000);
            }

            @Override
            public void onFailureSafe(final int status_code, final String error, final JSONObject json_content) {
                DialogHelper.dismissProgressDialog();
                // On a server error, the retry listener given to handleServerFailure calls
                // installTag again, which reopens the progress dialog and sends a new request.
                Step2StickTagFragment.this.handleServerFailure(status_code, error, json_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        installTag();
                    }
                });
            }
        });
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
