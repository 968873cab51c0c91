/*
 * Shows a bottom sheet where holding a circular button records a short audio clip through the
 * host's CameraManagerFragment and sends it to the camera device. A press prepares the recorder,
 * sets recording and runs a 450 ms shrink and color animation. If the finger is still down when
 * that animation ends, the recorder starts and a 5 s progress ring runs. Releasing, cancelling or
 * the ring finishing calls stopTalking, which reverses the animation and, 750 ms later, stops the
 * recorder through the handler. The recording flag and the handler, which exists only between
 * onStart and onStop, gate each step, and a drag during a press snaps the sheet back to expanded.
 */
package com.galtalor.android.mss.sdk;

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
import com.galtalor.android.mss.sdk.analytics.AnalyticsInterface;
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider;

import java.io.IOException;

public class PushToTalkFragment extends BottomSheetDialogFragment implements View.OnTouchListener, Animator.AnimatorListener {

    private TextView statusText;
    private ViewGroup containerView;
    private ViewGroup rootView;
    private CircleProgressView progressView;

    /**
     * Read together with recording by PushToTalkKeepExpandedCallback and by the sheet callback
     * below to decide whether a drag is undone. It runs from 0 to 1 on a press and back on
     * release.
     */
    ValueAnimator scaleAnimator;

    private ValueAnimator progressAnimator;

    /**
     * Non-null only from onStart to onStop; stopTalking does nothing while it is null.
     */
    @Nullable
    private Handler handler;

    @ColorInt
    private int primaryColor;
    @ColorInt
    private int secondaryColor;

    /**
     * Blends secondaryColor into primaryColor as the scale animation advances.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * True from a successful prepare on ACTION_DOWN until stopTalking; a second press while it is
     * true is ignored.
     */
    boolean recording = false;

    /**
     * The height becomes the root view's layout height in pixels once the sheet is first laid out;
     * without arguments the sheet wraps its content.
     */
    static PushToTalkFragment newInstance(int height) {
        Bundle args = new Bundle();
        args.putInt("height", height);
        PushToTalkFragment talkFragment = new PushToTalkFragment();
        talkFragment.setArguments(args);
        return talkFragment;
    }

    /**
     * Clears recording before ending progressAnimator, because end() reports onAnimationEnd, which
     * calls back here; with the flag already false that nested call does nothing.
     */
    private void stopTalking() {
        if (recording && handler != null) {
            recording = false;

            // Shrinks back from wherever the scale animation is. If the finger lifts within the
            // first 450 ms, the forward scale never ends, so the recorder is never started and the
            // delayed stop only releases the prepared recorder.
            scaleAnimator.reverse();
            progressAnimator.end();

            statusText.setText(R.string.BV_002_pushToTalk_desc);

            // Execute PPT stop request. The manager is taken now, so a stop or a dismissal in the
            // meantime still lets the recorder stop run.
            final CameraManagerFragment manager = getManager();
            handler.postDelayed(() -> {
                // Runs 750 ms later, so the manager's configuration is checked again.
                if (manager != null && manager.getPlayerConfiguration() != null) {
                    manager.getPushToTalkRecorder().stop(manager.getContext(), manager.getPlayerConfiguration().getCameraDevice());
                }
            }, 750L);
        }
    }

    @Nullable
    private CameraManagerFragment getManager() {
        // Null when detached. A non-null activity must implement GaltalorCameraPlayerHost or the cast
        // throws ClassCastException.
        return ((GaltalorCameraPlayerHost) getActivity()) != null ? ((GaltalorCameraPlayerHost) getActivity()).getManager() : null;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * The forward scale ending while still pressed starts capture and the ring. The ring ending,
     * by its 5 s timeout or by end() in stopTalking, resets it and stops. The end of the reversed
     * scale matches neither branch, because recording is already false by then.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Start recording now
        if (getManager() != null && recording && animation == scaleAnimator) {

            try {
                // PushToTalk - Start
                getManager().getPushToTalkRecorder().start(getContext());

                progressAnimator.start();

                statusText.setText(R.string.BV_002_pushToTalk_speakNow);
            } catch (IOException | IllegalStateException ex) {
                // The snackbar appears only while attached to an activity; recording stays true,
                // so the following release still runs stopTalking.
                showError();
            }
        } else if (animation == progressAnimator) {
            // Progess complete - stop
            progressView.setProgress(0);
            stopTalking();
        }
    }

    /**
     * Hides the whole sheet content in landscape and shows it again otherwise, matching the check
     * made when the view is created.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // WRAP_CONTENT unless the "height" argument was given; for example newInstance(600) gives
        // a root view 600 px tall.
        int heightBottomSheetDialogOffset = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (this.getArguments() != null) {

            heightBottomSheetDialogOffset =
                this.getArguments().getInt("height", heightBottomSheetDialogOffset);
        }
        final int heightBottomSheetDialog = heightBottomSheetDialogOffset;

        View v = inflater.inflate(R.layout.galtalor_sdk_fragment_pushtotalk, container, false);

        rootView = v.findViewById(R.id.root);
        statusText = v.findViewById(R.id.text);
        containerView = v.findViewById(R.id.container_ppt);
        progressView = v.findViewById(R.id.progress_circle);

        v.findViewById(R.id.close).setOnClickListener(view -> dismiss());

        // The parent is only known after the view is attached, which happens after onCreateView
        // returns. Setting the height and calling requestLayout below triggers another layout
        // change, and laidOut keeps the block from running again.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            private boolean laidOut = false;

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layout changed: Lock BottomSheetDialog height now
                if (!laidOut) {

                    if (rootView.getParent() instanceof View) {

                        // BottomSheetBehavior.from throws IllegalArgumentException when the
                        // parent's layout params carry no BottomSheetBehavior.
                        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());

                        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                // State changed: Force expanded
                                if (recording || scaleAnimator.isRunning()) {
                                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    }
                                }
                            }

                            @Override
                            public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
                        });
                    }

                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = heightBottomSheetDialog;   // Set fixed height

                    view.requestLayout();
                    laidOut = true;
                }
            }
        });

        // Read once per view creation; updateColor blends between them.
        secondaryColor = ContextCompat.getColor(requireContext(), R.color.secondary);
        primaryColor = ContextCompat.getColor(requireContext(), R.color.primary);

        containerView.setOnTouchListener(this);

        // Over 450 ms the value goes from 0 to 1, scaling the ring from 1 down to 0.9 and tinting
        // it from secondary to primary; at 0.5 the scale is 0.95.
        scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.setDuration(450);
        scaleAnimator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            updateColor(val);
            progressView.setScaleX(1 - val * 0.1f);
            progressView.setScaleY(1 - val * 0.1f);
        });
        scaleAnimator.addListener(this);

        // Caps capture at 5000 ms after it starts, filling the ring from 0 to 1.
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(5000);
        progressAnimator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            progressView.setProgress(val);
        });
        progressAnimator.addListener(this);

        v.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        return v;
    }

    /**
     * Pending requests tagged "PushToTalk", such as the upload made by PushToTalkRecorder.stop,
     * are cancelled with the view.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancel all signals pending
        Galtalor.getApi().stopRequests("PushToTalk");
    }

    /**
     * Returns the ring to rest (secondary color, full size, empty), so a resumed sheet shows no
     * leftover scale or progress.
     */
    @Override public void onResume() {
        super.onResume();

        updateColor(0);

        progressView.setScaleX(1);
        progressView.setScaleY(1);
        progressView.setProgress(0);
    }

    @Override public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        if (window != null) {

            WindowManager.LayoutParams params = window.getAttributes();

            // Zero dim together with FLAG_DIM_BEHIND leaves the content behind the sheet undimmed.
            params.dimAmount = 0f;
            params.flags = params.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            window.setAttributes(params);
        }

        // Created on every start and cleared on stop, so new stop requests are posted only while
        // the fragment is started.
        handler = new Handler();
    }

    @Override public void onStop() {
        super.onStop();
        // Makes stopTalking a no-op until the next onStart.
        handler = null;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {

        AnalyticsInterface analyticsInterface = AnalyticsProvider.Companion.getAnalyticsInstance();

        if (v != containerView) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Logged on every press, before checking whether recording can start.
                if (analyticsInterface != null) {
                    analyticsInterface.event(R.string.Btn_CameraPlayer_PushToTalk);
                }

                // A press with no manager, or while recording is already true, only logs the
                // event.
                if (getManager() != null && !recording) {
                    try {
                        // PushToTalk - Prepare
                        getManager().getPushToTalkRecorder().prepare(getContext());

                        // Set only after prepare succeeds; on failure the snackbar shows and no
                        // animation starts.
                        recording = true;
                        scaleAnimator.start();
                    } catch (IOException | IllegalStateException ex) {
                        showError();
                    }
                }
                // Returning true for ACTION_DOWN, even when nothing started, is what lets this
                // view receive the matching ACTION_UP or ACTION_CANCEL.
                return true;
            }

            case MotionEvent.ACTION_UP:
            // A cancelled gesture, such as one taken over by a parent, ends the recording just
            // like a release.
            case MotionEvent.ACTION_CANCEL: {
                stopTalking();
                return true;
            }

            default:
                return false;
        }
    }

    private void applyOrientation(int orientation) {

        // Every orientation other than landscape, including an undefined one, shows the view.
        int visibility = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;

        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    private void showError() {
        if (getActivity() != null) {

            // Anchored to the activity's content view and shown with a red background; nothing is
            // shown once the fragment is detached.
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.default_error_message, Snackbar.LENGTH_SHORT);

            // Apply background color
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red));

            // Display Snackbar
            snackbar.show();
        }
    }

    private void updateColor(float value) {
        // A value of 0 gives secondaryColor, 1 gives primaryColor and 0.5 an even per-channel mix;
        // the tint goes onto progressView's background drawable.
        @ColorInt int color = (int) colorEvaluator.evaluate(value, secondaryColor, primaryColor);

        Drawable drawable = progressView.getBackground();

        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
    }
}
