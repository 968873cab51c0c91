/*
 * Shows the camera player's action bar of snapshot, privacy, sound, microphone, download, lighting
 * and video-quality buttons, and keeps their enabled, activated and visible states in step with
 * the player. onCreateView inflates the layout, gives each container a ToolbarClickListener with
 * its own index, builds the quality bubble popup, and then hands the fragment to the activity's
 * manager through updateComponent. invalidate recomputes the buttons from a CameraPlayerState and
 * the current device each time it is called. In portrait the bar is visible; in landscape it
 * starts gone and slides in and out through show and hide. The animating flag, set and cleared by
 * the animation callbacks, blocks overlapping runs.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.lorvivik.protect.components.common.TintableImageView;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;

import app.library.ToolbarClickListener;
import app.library.ToolbarDismissListener;

import app.analytics.ViewClickHandler;

public class ToolbarFragment extends Fragment implements Animation.AnimationListener,CameraViewComponent{

	public static final int ZERO=0;
	public LinearLayout downloadContainer , micContainer ,videoModeContainer, snapshotContainer ,privacyContainer,soundContainer;
	public LinearLayout socLightContainer;
	public TintableImageView videoModeImage;
	public BubbleLayout bubbleLayout;
	public PopupWindow bubblePopup;
	public boolean animating = false;
	public Animation enterAnimation,exitAnimation;

	public long lastUpdateTime;

	/**
	 * Called on configuration changes so the bar is GONE in landscape and VISIBLE otherwise;
	 * nothing happens when the view does not exist yet.
	 */
	public final void applyOrientationVisibility(int orientation) {
		int visibility;

		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			visibility = View.GONE;
		} else{
			visibility = View.VISIBLE;
		}

		if (getView() != null) {
			getView().setVisibility(visibility);
		}
	}

	@Nullable
	public final CameraManagerFragment getManager(){
		// The hosting activity must implement LorvivikProtectCameraPlayerHost or the cast throws;
		// null is returned only while the fragment has no activity.
		return getActivity() != null ? ((LorvivikProtectCameraPlayerHost)getActivity()).getManager() : null;
	}

	/**
	 * Requires onCreateView to have run with a context, because bubblePopup and bubbleLayout are
	 * used here for LorvivikProtectCamera devices.
	 */
	@Override
	public void invalidate (@NonNull CameraPlayerState state,@NonNull LorvivikProtectDeviceVideo camera) {

		int playerMode=state.playerMode;

		// For LorvivikProtectCamera the FHD choice is hidden from the bubble, and its arrow is
		// moved to 90 dp converted to pixels by screen density, e.g. 180 px at density 2.0.
		if (camera instanceof LorvivikProtectCamera) {
			View fdh=bubblePopup.getContentView().findViewById(R.id.bubble_fhd);
			fdh.setVisibility(View.GONE);
			float densi=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
			bubbleLayout.setArrowPosition(densi);
		}

		boolean privacyMode=camera.getStatus().isPrivacyEnabled();
		boolean isOffline = !camera.getStatus().isOnline();



		// Privacy is locked while a shutter task runs, while the device is offline, or in player
		// mode 1 while connecting without WebRTC; e.g. mode 1 with connectTask true and usesWebRtc
		// false disables it even for an online device.
		boolean disablePrivacyMode = state.shutterTask|| isOffline || ((playerMode == 1) && state.connectTask && !state.usesWebRtc);


		/********************************************/
		/************ PRIVACY TOOLBAR ***************/
		privacyContainer.setActivated(privacyMode);
		privacyContainer.setEnabled(!disablePrivacyMode);
		/********************************************/


		/********************************************/
		/************* SOUND TOOLBAR ****************/
		soundContainer.setActivated(!camera.getSettings().getGlobal().isSoundRecordingEnabled());
		// The sound button is activated when sound recording is off, and it is locked while a mic
		// task runs.
		soundContainer.setEnabled(!state.micTask);
		/********************************************/


		//DOWNLOAD
		switch(playerMode){
			// Mode 1 hides download and shows mic, and modes 2 and 3 do the reverse; any other
			// mode leaves both containers as they were.
			case 1:
				downloadContainer.setVisibility(View.GONE);
				break;
			case 2:
			case 3:
				downloadContainer.setVisibility(View.VISIBLE);
				downloadContainer.setEnabled(state.isPlayerActive());
				break;
		}


		//MICRO
		switch(playerMode){
			case 1:
				micContainer.setVisibility(View.VISIBLE);
				// && binds tighter than ||, so this and the snapshot line below read as (active
				// and not connecting) or WebRTC: with WebRTC the button is enabled even while the
				// player is inactive.
				micContainer.setEnabled(state.isPlayerActive() && !state.connectTask || state.usesWebRtc);
				break;
			case 2:
			case 3:
				micContainer.setVisibility(View.GONE);
				break;
		}

		//SNAPSHOT
		snapshotContainer.setEnabled(state.isPlayerActive() && !state.connectTask || state.usesWebRtc);

		//VIDEO MODE
		int drawableId = 0;
		// A mode string that matches none of the cases leaves drawableId at 0, so the previous
		// icon stays.
		switch (camera.getVideoMode()) {
			case"SD":
				drawableId = R.drawable.ic_toolbar_sd;
				break;
			case "FHD":
				drawableId = R.drawable.ic_toolbar_fhd;
				break;
			case "HD":
				drawableId = R.drawable.ic_toolbar_hd;
				break;

		}
		if(drawableId != 0) videoModeImage.setImageResource(drawableId);
		videoModeContainer.setEnabled(!state.videoModeUpdateTask);

		boolean isSOC2 = camera instanceof LorvivikProtectSoc;

		// On a LorvivikProtectSoc with wired lighting the quality button gives way to the light
		// toggle; every other device shows the quality button and hides the light toggle.
		videoModeContainer.setVisibility((isSOC2 && camera.getSettings().getGlobal().isLightingWired()) ? View.GONE : View.VISIBLE) ;

		if(isSOC2 && camera.getSettings().getGlobal().isLightingWired()) {
			socLightContainer.setVisibility(View.VISIBLE);
			// The light toggle is locked while a light action or a connection is in progress, and
			// it shows as activated while the lighting state is on.
			socLightContainer.setEnabled(!state.lightActionInProgress && !state.connectTask && camera.getSettings().getGlobal().isLightingWired());
			socLightContainer.setActivated(camera.getStatus().getLightingState());
		} else {
			socLightContainer.setVisibility(View.GONE);
		}

	}

@Override
public void onConfigurationChanged(Configuration newConfig) {
	super.onConfigurationChanged(newConfig);
	// Keeps visibility in step with orientation when the activity handles rotation without being
	// recreated.
	applyOrientationVisibility(newConfig.orientation);
}

	@Nullable
	@Override
	public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.galtalor_sdk_fragment_toolbar, container, false);

		downloadContainer = (LinearLayout)v.findViewById(R.id.container_download);
		micContainer = (LinearLayout)v.findViewById(R.id.container_mic);
		snapshotContainer = (LinearLayout)v.findViewById(R.id.container_snapshot);
		privacyContainer = (LinearLayout)v.findViewById(R.id.container_privacy);
		soundContainer = (LinearLayout)v.findViewById(R.id.container_sound);
		videoModeContainer = ((LinearLayout)v.findViewById(R.id.container_videomode));
		videoModeImage = ((TintableImageView) v.findViewById(R.id.image_video_mode));
		socLightContainer = (LinearLayout)v.findViewById(R.id.container_soc_light);
		// Indices 0 to 5 go to snapshot, privacy, sound, mic, download and light in that order;
		// video mode takes 6 below.
		snapshotContainer.setOnClickListener(new ToolbarClickListener(this,0));
		privacyContainer.setOnClickListener(new ToolbarClickListener(this,1));
		soundContainer.setOnClickListener(new ToolbarClickListener(this,2));
		micContainer.setOnClickListener(new ToolbarClickListener(this,3));
		downloadContainer.setOnClickListener(new ToolbarClickListener(this,4));
		socLightContainer.setOnClickListener(new ToolbarClickListener(this,5));

		Context popUpContext = getContext();
		// Without a context no bubble is built and video mode gets no click listener; invalidate
		// depends on the objects built here.
		if(popUpContext!=null) {
			bubbleLayout = (BubbleLayout)LayoutInflater.from(popUpContext).inflate(R.layout.galtalor_sdk_toolbar_hd_bubble, null);
			bubblePopup = BubblePopupHelper.create(popUpContext, bubbleLayout);
			bubblePopup.setOnDismissListener(new ToolbarDismissListener(this));
			videoModeContainer.setOnClickListener(new ToolbarClickListener(this,6));
			bubbleLayout.findViewById(R.id.bubble_sd).setOnClickListener(new ViewClickHandler(this, "SD"));
			bubbleLayout.findViewById(R.id.bubble_hd).setOnClickListener(new ViewClickHandler(this, "HD"));
			bubbleLayout.findViewById(R.id.bubble_fhd).setOnClickListener(new ViewClickHandler(this, "FHD"));
		}


		// Same rule as applyOrientationVisibility, applied to the new view before it is returned
		// and becomes getView().
		v.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

		enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
		enterAnimation.setAnimationListener(this);

		exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
		exitAnimation.setAnimationListener(this);

		// Registers with the manager last, once every field that invalidate reads has been
		// assigned.
		if (getManager() != null) {
			getManager().updateComponent(this);
		}
		return v;
	}

	/**
	 * Slides the toolbar in. Only in landscape, and ignored while an animation runs.
	 */
	public void show() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && getView() != null && !animating) {
			getView().startAnimation(enterAnimation);
		}
	}

	/**
	 * Slides the toolbar out, then posts the given action. Only in landscape, and ignored while
	 * an animation runs.
	 */
	public void hide(@Nullable Runnable endAction) {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && getView() != null && !animating) {
			// endAction is stored only when the animation actually starts, so a hide call refused
			// in portrait or during an animation never runs its action.
			this.endAction = endAction;
			getView().startAnimation(exitAnimation);
		}
	}

	public boolean isAnimating() {
		return animating;
	}

	@Nullable
	public Runnable endAction;
	@Override
	public void onAnimationEnd (Animation animation) {
		// Only the exit animation hides the view and posts the stored action; posting through a
		// Handler on the current looper runs it after this callback has returned.
		if (animation == exitAnimation && getView() != null) {
			getView().setVisibility(View.GONE);
			if(endAction != null) new Handler().post(endAction);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat (Animation animation) {}

	@Override
	public void onAnimationStart (Animation animation) {
		// The view is made visible at the start of the enter animation, since in landscape it sits
		// GONE until shown.
		if (animation == enterAnimation && getView() != null) {
			getView().setVisibility(View.VISIBLE);
		}
		animating = true;
	}
}
