/*
 * Shows a bottom sheet where the user holds a button to record audio through the host's camera
 * manager. ACTION_DOWN prepares the recorder, sets recording and starts a 450 ms press animation.
 * If that animation ends while the finger is still down, onAnimationEnd starts the recorder and a
 * 5000 ms recording animation. Lifting the finger, a cancelled gesture or the end of the recording
 * animation calls stopTalking. The recording flag and pressAnimator are also read by
 * PushToTalkKeepExpandedCallback to stop the sheet from being dragged. The handler exists only
 * between onStart and onStop, so stopTalking does nothing outside that window.
 */
package com.lorvivik.protect.sdk;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;

import java.io.IOException;

import app.tasks.DispatchingRunnable;

import app.library.PushToTalkAnimator;

import ui.listeners.DispatchingClickListener;

public class PushToTalkFragment extends BottomSheetDialogFragment implements View.OnTouchListener, Animator.AnimatorListener {

    public static final int initialState = 0;

    /**
     * Views and behaviors.
     */
    @Nullable
    public Handler handler;
    /**
     * Set from the inflated layout in onCreateView; the touch, animation and lifecycle methods
     * below all assume that has already run.
     */
    public ViewGroup rootView;
    public ViewGroup pttContainer;
    public CircleProgressView progressCircle;
    public TextView statusText;

    /**
     * Animations.
     */
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Both animators run from 0 to 1 and report to this fragment's onAnimationEnd, which tells
     * them apart by object identity.
     */
    public ValueAnimator pressAnimator;
    public ValueAnimator recordingAnimator;

    /**
     * Status properties.
     */
    public boolean recording = false;
    /**
     * The two ends of the tint interpolation in updateBackgroundTint, read from resources in
     * onCreateView.
     */
    @ColorInt
    public int inactiveColor;
    @ColorInt
    public int activeColor;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.galtalor_sdk_fragment_pushtotalk, container, false);
        // Comes from the "height" argument that newInstance stores; a missing bundle or key gives
        // WRAP_CONTENT, so the sheet then sizes to its content.
        final int layoutHeight = getArguments() != null ? getArguments().getInt("height", ViewGroup.LayoutParams.WRAP_CONTENT) : ViewGroup.LayoutParams.WRAP_CONTENT;

        rootView = view.findViewById(R.id.root);
        statusText = view.findViewById(R.id.text);
        pttContainer = view.findViewById(R.id.container_ppt);
        progressCircle = view.findViewById(R.id.progress_circle);

        view.findViewById(R.id.close).setOnClickListener(new DispatchingClickListener(PushToTalkFragment.this));

        // Init the sheet height.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            // Makes the listener act only once: setting the height and calling requestLayout below
            // starts another layout pass, which then returns early.
            boolean laidOut = false;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (laidOut) {
                    return;
                }

                // Keep the sheet expanded while recording.
                if (rootView.getParent() instanceof View) {
                    // The BottomSheetBehavior belongs to the root view's parent, and the callback
                    // reads this fragment's state to block drags while recording.
                    final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
                    bottomSheetBehavior.setBottomSheetCallback(new PushToTalkKeepExpandedCallback(PushToTalkFragment.this, bottomSheetBehavior));
                }

                v.getLayoutParams().height = layoutHeight;
                v.requestLayout();
                laidOut = true;
            }
        });

        inactiveColor = ContextCompat.getColor(requireContext(), R.color.camera_thumbnail_inactive_bg);
        activeColor = ContextCompat.getColor(requireContext(), R.color.primary);

        // Init push to talk container for recording gestures.
        pttContainer.setOnTouchListener(this);

        // Init animations.
        pressAnimator = ValueAnimator.ofFloat(0f, 1f);
        // A tap released within 450 ms clears recording in stopTalking, so when the press
        // animation ends the recorder is not started.
        pressAnimator.setDuration(450);
        pressAnimator.addUpdateListener(new PushToTalkAnimator(this, 0));
        pressAnimator.addListener(PushToTalkFragment.this);

        recordingAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Caps one recording at 5000 ms: when this animation finishes, onAnimationEnd resets the
        // circle and calls stopTalking.
        recordingAnimator.setDuration(5000);
        recordingAnimator.addUpdateListener(new PushToTalkAnimator(this, 1));
        recordingAnimator.addListener(PushToTalkFragment.this);

        // Hidden in landscape from the start; later rotations go through onConfigurationChanged
        // and updateVisibility.
        view.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset circle progress.
        updateBackgroundTint(0f);
        progressCircle.setScaleX(1f);
        progressCircle.setScaleY(1f);
        progressCircle.setProgress(0f);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Window window = getDialog().getWindow();
        if (window != null) {
            // Prevent from tinting the background layer while dialog is visible.
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the content behind the sheet
            // undarkened.
            params.dimAmount = 0f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }

        // Alter the status bar appearance.
        final boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (!isNightMode && getDialog() != null) {
            final Window mWindow = getDialog().getWindow();
            if (mWindow != null) {
                int flags = mWindow.getDecorView().getSystemUiVisibility();
                // A light status bar draws dark icons, to match the light background colour set
                // below in day mode.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                mWindow.getDecorView().setSystemUiVisibility(flags);
                mWindow.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.background_cell));
            }
        }

        // Init the message handler.
        handler = new Handler();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged "PushToTalk", which is the tag used by the recorder's upload
        // callback, so an upload does not outlive the view.
        LorvivikProtect.getApi().stopRequests("PushToTalk");
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the handler gone, stopTalking does nothing after the fragment stops, so no delayed
        // task is posted; onStart creates a new handler.
        handler = null;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVisibility(newConfig.orientation);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
        // Only touches on the push-to-talk container are handled; other views get false so they
        // keep their normal behaviour.
        if (view != pttContainer) {
            return false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_PushToTalk);
                }
                // A second press during recording is ignored. Without a host manager nothing is
                // prepared, but the touch is still consumed.
                if (getManager() != null && !recording) {
                    try {
                        // recording is set only after prepare succeeds. A failure leaves it false
                        // and the press animation unstarted, and shows the error snackbar.
                        getManager().getPushToTalkRecorder().prepare(getContext());
                        recording = true;
                        pressAnimator.start();
                    } catch (IOException | IllegalStateException ex) {
                        showError();
                    }
                }
                // Returning true on ACTION_DOWN is what makes Android send the later UP or CANCEL
                // events of this gesture to this listener.
                return true;

            case MotionEvent.ACTION_CANCEL:
            // CANCEL is treated like UP, so a gesture taken over by a parent still stops the
            // recording.
            case MotionEvent.ACTION_UP:
                stopTalking();
                return true;
        }

        // Other actions, such as ACTION_MOVE, are not consumed.
        return false;
    }

    /**
     * Animator listener.
     */

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The reversed press animation after a release also ends here, but with recording already
        // false, so the recorder starts only after a full 450 ms hold.
        if (getManager() != null && recording && animator == pressAnimator) {
            try {
                // start prepares the recorder itself if no recorder exists yet.
                getManager().getPushToTalkRecorder().start(getContext());
                recordingAnimator.start();
                statusText.setText(R.string.BV_002_pushToTalk_speakNow);
            } catch (IOException | IllegalStateException ex) {
                showError();
            }
        } else if (animator == recordingAnimator) {
            progressCircle.setProgress(0f);
            stopTalking();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    /**
     * Helpers.
     */

    /**
     * Updates the background tint of the progress circle.
     *
     * @param representation A value between 0.0 and 1.0 where the color interpolation should be
     *                       positioned.
     */
    public final void updateBackgroundTint(final float representation) {
        // ArgbEvaluator mixes each ARGB channel separately: 0 gives inactiveColor, 1 gives
        // activeColor, and 0.5 gives each channel halfway between the two.
        final int color = (int) colorEvaluator.evaluate(representation, inactiveColor, activeColor);
        // Wrapping the background lets DrawableCompat apply the tint on all API levels.
        Drawable wrapDrawable = DrawableCompat.wrap(progressCircle.getBackground());
        DrawableCompat.setTint(wrapDrawable, color);
    }

    /**
     * Stops the recording, if necessary.
     */
    public final void stopTalking() {
        // Several paths can call this for one gesture (finger up, cancel, the end of the recording
        // animation), and only the first call, made while recording is true, acts.
        if (recording && handler != null) {
            // Cleared before end() below: that call re-enters stopTalking through onAnimationEnd,
            // and the cleared flag makes the nested call return at once.
            recording = false;
            pressAnimator.reverse();
            recordingAnimator.end(); // will trigger onAnimationEnd
            statusText.setText(R.string.BV_002_pushToTalk_desc);

            handler.postDelayed(new DispatchingRunnable(PushToTalkFragment.this), 750);
        }
    }

    /**
     * Sets the visibility of the fragment regarding its orientation.
     *
     * @param orientation The current orientation.
     */
    public final void updateVisibility(final int orientation) {
        final int visibility;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        // getView is null before onCreateView and after the view is destroyed, and then the change
        // is skipped.
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    /**
     * Shows an error message.
     */
    public final void showError() {
        // Does nothing when detached; otherwise the snackbar is anchored to the activity's content
        // view.
        if (getActivity() != null) {
            final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.default_error_message, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red));
            snackbar.show();
        }
    }

    @Nullable
    public final CameraManagerFragment getManager() {
        // The host activity must implement LorvivikProtectCameraPlayerHost, or this cast throws
        // ClassCastException. Returns null when detached.
        return getActivity() != null ? ((LorvivikProtectCameraPlayerHost) getActivity()).getManager() : null;
    }


    /**
     * @param height height of the sheet in pixels
     */
    static PushToTalkFragment newInstance(int height) {
        // The height is stored in the arguments bundle, which is kept when the fragment is
        // recreated, and onCreateView reads it back from there.
        Bundle args = new Bundle();
        args.putInt("height", height);
        PushToTalkFragment talkFragment = new PushToTalkFragment();
        talkFragment.setArguments(args);
        return talkFragment;
    }
}
