/*
 * Runs the step where the installer opens the PIR and the app asks the server to start learning a
 * new device for the current site. Tapping next sends the install request; when it finishes, the
 * screen switches to a waiting layout with a progress wheel and a timeout is armed. Websocket
 * events delivered on the EventBus decide the outcome: a learned device for this site stores its
 * id on InstallPirActivity and moves to naming, while a learn stop shows the PIR timeout screen.
 * The shared deviceLearned flag lets only the first outcome change the fragment, and the timeout
 * checks it as well.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.content.Context;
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
import com.galtalor.android.buzz.activity.installation.common.ErrorTimeoutFragment;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step1OpenPirFragment extends AbstractInstallationFragment {


  @BindView(R.id.btn_next)
  Button mBtnNext;

  @BindView(R.id.text_top)
  TextView mTextTop;
  @BindView(R.id.text)
	TextView mText;
	@BindView(R.id.text2)
	TextView mText2;
	@BindView(R.id.img_pir)
	ImageView mImg;
	@BindView(R.id.progress)
	ProgressWheel mProgress;
  /**
   * Set when the first timeout fires with no device learned; the next timeout that fires without a
   * device leads to the generic error screen.
   */
  private boolean timedOutOnce;

  public boolean shouldRetry = false;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_install_pir_step1, container, false);

    ButterKnife.bind(this, v);
		setUpToolbar(false, false, true);

		// A timeout is armed as soon as the view exists, before next is tapped. Its delay uses
		// timedOutOnce as it is now, before the reset below, while the runnable reads both flags
		// only when it fires.
		scheduleTimeoutCheck();
		timedOutOnce = false;
		deviceLearned = false;
    return v;

  }


  /**
   * Shows a progress dialog and asks the server to put the current site into learning for
   * "mss_pir", passing an empty string and 120. On failure the error handler is given a retry that
   * calls this method again, so every retry shows a new progress dialog.
   */
  final void startDeviceLearn() {
    DialogHelper.displayProgressDialog(getActivity());

    ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_pir", "", 120, new ApiCallback<JSONObject>(this) {

      @Override
      public void onFailureSafe(int cause, String json_error, JSONObject content) {
        handleServerFailure(cause, json_error, content, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            startDeviceLearn();
          }
        });
      }

      @Override
      public void onFinishSafe() {
        // The waiting layout is applied here: the top text and next button are hidden, the texts
        // change to the return and notification messages, and the progress wheel shows. A new
        // timeout follows; after one timeout has already happened its delay is 60000 ms.
        DialogHelper.dismissProgressDialog();
        mTextTop.setVisibility(View.INVISIBLE);
        mText.setText(R.string.pir_return);
				mText2.setText(R.string.pir_notification_sound);
				mImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pir_turn));
				mBtnNext.setVisibility(View.INVISIBLE);
				mProgress.setVisibility(View.VISIBLE);
				scheduleTimeoutCheck();
      }
    });
  }

  @Override
  @OnClick(R.id.btn_next)
  public void button_next() {
    startDeviceLearn();
  }

  // region Events

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // Registered while attached so the websocket events below reach this fragment; it is
    // unregistered before super.onDetach so no event arrives after detach.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetach() {
    EventBus.getDefault().unregister(this);
    super.onDetach();
  }


  /**
   * Set by the first outcome, either a learned device or a learn stop, and checked by the timeout,
   * so a late event or timeout does not replace the fragment a second time.
   */
  private boolean deviceLearned;

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnOk e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && !deviceLearned) {
      deviceLearned = true;
      ((InstallPirActivity) getActivity()).setDeviceId(e.device_id);
      getInstallationActivity().changeFragment(new Step2NamePirFragment());
    }
	}

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnStop e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
      // Only go to error screen if haven't detected something else yet
      if (!deviceLearned && isAdded() && !deviceLearned) {
        deviceLearned = true;
				DialogHelper.dismissProgressDialog();
        getInstallationActivity().changeFragment(new ErrorTimeoutPirFragment());
      }
    }
	}

	// endregion

	private static final int TIMEOUT = 20000;
	/**
	 * Example: the first check fires after 20000 ms; with no device learned it shows next again
	 * and hides the wheel. Tapping next then re-arms through onFinishSafe with 20000 * 3 = 60000
	 * ms, and if that one also fires without a device, the generic ErrorTimeoutFragment replaces
	 * this step.
	 */
	final void scheduleTimeoutCheck() {
		postDelayedSafe(new Runnable() {
			@Override
			public void run() {
				if (!deviceLearned) {
					if (timedOutOnce) {
						// If second time timed out: show classic error screen
						getInstallationActivity().changeFragment(new ErrorTimeoutFragment());
					} else {
						// If first time timed out: remain on screen, show button to start pairing again
						timedOutOnce = true;
						mBtnNext.setVisibility(View.VISIBLE);
						mProgress.setVisibility(View.INVISIBLE);
					}
				}
			}
		}, TIMEOUT * (timedOutOnce ? 3 : 1));
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}
}
