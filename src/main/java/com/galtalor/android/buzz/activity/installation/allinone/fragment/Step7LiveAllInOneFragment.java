/*
 * Shows the live-view step for the installed device and picks the next step based on whether the
 * device reports an update. onCreateView reads update_available for the device id in the
 * activity's static field. It then either moves on at once when the activity has no camera, or
 * attaches a camera manager. next stops the live view when a camera exists, then calls goNext if
 * an update is available and skipNext if not. When there is no update, the update text is hidden
 * and the button gets the next label.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.mss.sdk.CameraManagerFragment;

public class Step7LiveAllInOneFragment extends AbstractAllInOneInstallationFragment {

	@BindView(R.id.aio_install_congrats_txt)
    TextView updateText;
    
    @BindView(R.id.btn_next)
    AppCompatButton nextBtn;
    /**
     * Set in onCreateView before next can run, including the immediate call made when there is no
     * camera.
     */
    private boolean updateAvailable=false;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step7, container, false);
		ButterKnife.bind(this, v);

        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));

        updateAvailable = CurrentSession.getCurrentSite().getDevice(InstallAllInOneActivity.sDeviceId).update_available;

        Log.e(getClass().getSimpleName(), "Is update available? "+updateAvailable);

        // With no camera, next runs during view creation, before the view is even returned.
        if(getAiOActivity().getCamera() == null)
            next();
        else
            getAiOActivity().setCameraManager(CameraManagerFragment.createOrAttach(getAiOActivity()));

        // Without an update, the text is hidden and the button shows the plain next label instead
        // of its layout text.
        if(!updateAvailable){
            updateText.setVisibility(View.GONE);
            nextBtn.setText(R.string.btn_next);
        }
		return v;
	}

	@OnClick(R.id.btn_next)
    public void next(){
        // The live view is stopped only when a camera exists, which is the same case in which
        // onCreateView attached a camera manager.
        if(getAiOActivity().getCamera() != null)
            getAiOActivity().stopLive();

        if(updateAvailable){
            getAiOActivity().goNext();
        } else {
            getAiOActivity().skipNext();
        }
    }

	@Override
	public boolean shouldGoBackOnUserRequest()
	{
		return false;
	}
}
