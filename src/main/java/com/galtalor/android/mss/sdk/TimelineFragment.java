/*
 * Timeline panel of the camera player: it hosts a TimelineView, a zoom seek bar that can also be
 * dragged from the area over the timeline, and a return-to-live button. It reloads timeline data
 * from the API every 30 seconds and whenever the user settles on a new position. The collecting
 * flag is shared by both load paths so only one load runs at a time, while userPosition and
 * initialLoad feed each request. Playback is driven through the CameraManagerFragment of the
 * hosting activity, and the panel slides in and out with animations and is hidden in landscape.
 */
package com.galtalor.android.mss.sdk;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.mss.sdk.analytics.AnalyticsInterface;
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelineFragment extends Fragment implements TimelineView.TimelineListener, Animation.AnimationListener, CameraViewComponent {

    /**
     * Receives the timestamp in milliseconds whenever the user settles on or scrolls to a
     * position, so the host can show the matching date.
     */
    interface DateChangeListener {
        void onDateChanged(long timestamp);
    }

    TimelineView timelineView;

    private FrameLayout containerZoom;
    private FrameLayout containerBackToLive;
    private FrameLayout containerSeekbar;
    private SeekBar seekBar;

    /* default */ ProgressBar progressSpinner;

    /**
     * Wall-clock ms of the last zoom interaction; autoHideTask compares it with the current time
     * to close the seek bar after 2 s without input.
     */
    private long lastInteractionTime;

    @Nullable
    private Handler handler;

    @Nullable
    private Disposable disposable;

    private Animation enterAnimation;
    private Animation exitAnimation;

    @Nullable
    DateChangeListener dateChangeListener;

    final @Nullable
    CameraManagerFragment getManager() {
        // The hosting activity must implement GaltalorCameraPlayerHost, or the cast throws. Returns
        // null while the fragment is not attached.
        GaltalorCameraPlayerHost host = (GaltalorCameraPlayerHost) getActivity();
        return host != null ? host.getManager() : null;
    }

    /* default */ boolean collecting = false; // collect timeline data

    @Override
    public @Nullable
    View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.galtalor_sdk_fragment_timeline, container, false);

        timelineView = view.findViewById(R.id.timeline);

        containerSeekbar = view.findViewById(R.id.container_seekbar);
        containerBackToLive = view.findViewById(R.id.container_backtolive);

        containerZoom = view.findViewById(R.id.container_zoom);

        progressSpinner = view.findViewById(R.id.progress_spinner);

        ViewGroup containerOverTimeline = view.findViewById(R.id.container_over_timeline);
        seekBar = view.findViewById(R.id.seekbar);

        // Jumps back to now: the timeline cursor and the date listener are moved before playback
        // restarts, and nothing happens when there is no manager.
        containerBackToLive.setOnClickListener(v -> {
            // Analytics
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_ReturnToLive);
            }

            if (getManager() != null) {
                long now = Calendar.getInstance().getTimeInMillis();
                onPlayerPositionUpdate(now);
                onScrolling(now);
                getManager().retryPlayback();
            }
        });


        // Swaps the zoom and back-to-live buttons for the seek bar and starts the auto-hide
        // polling loop.
        containerZoom.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_ScaleTimeline);
            }

            containerSeekbar.setVisibility(View.VISIBLE);
            containerBackToLive.setVisibility(View.INVISIBLE);
            containerZoom.setVisibility(View.INVISIBLE);

            // Recording the time first gives the user the full 2 seconds before autoHideTask hides
            // the bar.
            lastInteractionTime = System.currentTimeMillis();
            if (handler != null)
                handler.post(autoHideTask);
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so progress 50 gives zoom 0.5; each change also
                // resets the inactivity timer.
                timelineView.setZoom(seekBar.getProgress() / 100f);
                lastInteractionTime = System.currentTimeMillis();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar closes it at once instead of waiting for the auto-hide
                // timeout.
                containerSeekbar.setVisibility(View.INVISIBLE);
                containerBackToLive.setVisibility(View.VISIBLE);
                containerZoom.setVisibility(View.VISIBLE);
            }
        });

        // Drag to zoom
        containerOverTimeline.setOnTouchListener(new View.OnTouchListener() {

            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are consumed only while the seek bar is open, so otherwise the timeline
                // below keeps its own gestures.
                if (containerSeekbar.getVisibility() == View.VISIBLE) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dragging = true;
                    } else if (dragging && event.getAction() == MotionEvent.ACTION_MOVE) {
                        float percent;
                        float pos = event.getX();
                        // Maps the finger's x onto the bar's span: with left 100 px and width 400
                        // px, x 300 gives 0.5 and progress 50; x left of the bar gives 0, and past
                        // its right end is capped at 1.
                        if (pos <= containerSeekbar.getLeft()) {
                            percent = 0;
                        } else {
                            percent = Math.min((pos - containerSeekbar.getLeft()) / containerSeekbar.getWidth(), 1f);
                        }
                        seekBar.setProgress((int) (percent * 100));
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        dragging = false;
                        containerSeekbar.setVisibility(View.INVISIBLE);
                        containerBackToLive.setVisibility(View.VISIBLE);
                        containerZoom.setVisibility(View.VISIBLE);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });


        progressSpinner.setVisibility(View.GONE);

        timelineView.setTimelineListener(this);
        // Bound to the looper of the thread running onCreateView, the main thread, so autoHideTask
        // runs there and may touch views.
        handler = new Handler();

        // The panel starts hidden in landscape; later rotations go through applyOrientation.
        view.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
        enterAnimation.setAnimationListener(this);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
        exitAnimation.setAnimationListener(this);

        // Fires at once and then every 30 s; ticks are delivered on the main thread, where
        // collecting and the views are read.
        disposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!collecting && getCurrentVideo() != null) {
                        // Uses the shared collectObserver, which, unlike the load in
                        // onNewUserPosition, never shows the spinner.
                        Galtalor.getApi().video.loadTimeline(getCurrentVideo(), userPosition, initialLoad).subscribe(collectObserver);
                    } else {
                        GaltalorLog.log("TimelineFragment", "Timeline collect task: already working...");
                    }
                });


        // Hands this component to the manager, if the host already has one.
        if (getManager() != null) {
            getManager().updateComponent(this);
        }

        return view;
    }

    /*default*/
    long userPosition = System.currentTimeMillis();

    /*default*/
    boolean initialLoad = true;

    @Override
    public void invalidate(@androidx.annotation.NonNull CameraPlayerState state, @androidx.annotation.NonNull GaltalorDeviceVideo camera) {
        final boolean liveMode = state.getPlayerMode() == 1;
        final boolean isPlaying = state.isPlayingOrPaused();
        final boolean isLoading = state.isConnectTask();

        // Return to live is enabled when the player is not in mode 1, or when it is but is neither
        // playing nor connecting.
        final boolean canReturnToLive = !liveMode || (!isPlaying && !isLoading);

        containerBackToLive.setEnabled(canReturnToLive);
    }

    private final
    SingleObserver<Object> collectObserver = new SingleObserver<Object>() {

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            GaltalorLog.log("TimelineFragment", "Timeline collect onSubscribe");
            // Raised on subscription, so the flag covers the whole load until success or error
            // clears it.
            collecting = true;
        }

        @Override
        public void onSuccess(@NonNull Object s) {
            GaltalorLog.log("TimelineFragment", "Timeline collect onSuccess");
            initialLoad = false;

            // keep the most recent event running until now
            if (getCurrentVideo() != null) {

                List<GaltalorTimelineEvent> events = Galtalor.getData().getCameraEvents(getCurrentVideo().getDeviceId());

                if (events.size() > 0) {

                    GaltalorTimelineEvent mostRecentEvent = events.get(events.size() - 1);
                    // The newest cached event is stretched to now only when the position is today,
                    // the camera reports privacy enabled and that event is a shutter-close event;
                    // the new end time is in epoch seconds.
                    boolean showLive = DateUtils.isToday(userPosition) && getCurrentVideo() != null && getCurrentVideo().getStatus().isPrivacyEnabled() && (mostRecentEvent.getType() == GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE);

                    if (showLive)
                        mostRecentEvent.setEndTime((int) TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
                }

            }

            // Redraws the timeline with the loaded data before the manager is told.
            timelineView.invalidate();

            if (getManager() != null) {
                getManager().onTimelineDataLoaded();
            }

            collecting = false;
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            GaltalorLog.errorWithException("TimelineFragment", "Timeline collect onError", throwable);
            // Clearing the flag on error lets the next 30-second tick try again.
            collecting = false;
        }
    };

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the view so no timeline callbacks arrive during teardown.
        timelineView.setTimelineListener(null);

        // Clearing the handler ends the auto-hide loop at its next run.
        handler = null;

        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroyView();
    }

    /**
     * Runs every 250 ms while the seek bar is visible and restores the buttons once 2000 ms pass
     * without input; once the bar is hidden, by this task or elsewhere, it stops rescheduling
     * itself.
     */
    private Runnable autoHideTask = new Runnable() {
        @Override
        public void run() {
            if (containerSeekbar.getVisibility() == View.VISIBLE) {

                if (System.currentTimeMillis() - lastInteractionTime >= 2000) {
                    containerSeekbar.setVisibility(View.INVISIBLE);
                    containerBackToLive.setVisibility(View.VISIBLE);
                    containerZoom.setVisibility(View.VISIBLE);
                }

                if (handler != null)
                    handler.postDelayed(autoHideTask, 250);
            }
        }
    };

    @Override
    public void onNewUserPosition(long position) {
        userPosition = position;

        if (dateChangeListener != null)
            dateChangeListener.onDateChanged(position);

        // The date listener has already been told even when the load is skipped because another
        // runs or there is no camera.
        if (collecting || getCurrentVideo() == null) {
            GaltalorLog.log("TimelineFragment", "Timeline collect task: already working...");
        } else {
            if (getCurrentVideo() != null && getManager() != null) {

                // live mode ?
                if (position >= System.currentTimeMillis() - 10000) {
                    getManager().retryPlayback();
                } else {

                    // Playback seeks to the chosen time right away, and again after a successful
                    // load.
                    getManager().playAtTime(getCurrentVideo(), userPosition);

                    if (getCurrentVideo() != null) {
                        // Separate from collectObserver: it shows the spinner while loading and,
                        // on success, seeks again once the data is in.
                        Galtalor.getApi().video.loadTimeline(getCurrentVideo(), userPosition, initialLoad).subscribe(new SingleObserver<Object>() {

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                collecting = true;
                                progressSpinner.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(@NonNull Object s) {
                                initialLoad = false;
                                timelineView.invalidate();

                                // keep the most recent event running until now
                                if (getCurrentVideo() != null) {

                                    List<GaltalorTimelineEvent> events = Galtalor.getData().getCameraEvents(getCurrentVideo().getDeviceId());

                                    if (events.size() > 0) {

                                        GaltalorTimelineEvent mostRecentEvent = events.get(events.size() - 1);
                                        boolean showLive = DateUtils.isToday(userPosition) && getCurrentVideo() != null && getCurrentVideo().getStatus().isPrivacyEnabled() && (mostRecentEvent.getType() == GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE);
                                        if (showLive)
                                            mostRecentEvent.setEndTime((int) TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
                                    }
                                }

                                if (getManager() != null) {
                                    getManager().onTimelineDataLoaded();
                                    getManager().playAtTime(getCurrentVideo(), userPosition);
                                }

                                collecting = false;
                                progressSpinner.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                GaltalorLog.errorWithException("TimelineFragment", "Timeline collect onError", e);
                                // reset tracking
                                ApiRequestsVideoHelper.INSTANCE.removeLoadedDays(userPosition);
                                collecting = false;
                                progressSpinner.setVisibility(View.GONE);
                            }
                        });
                    }


                }


            }

        }
    }

    /**
     * Moves the cursor without notifying dateChangeListener or starting a load.
     */
    public void onPlayerPositionUpdate(long position) {
        userPosition = position;

        timelineView.setCurrentPosition(position);
    }

    /**
     * Called while the user drags: it updates only the position and date, and loading waits for
     * onNewUserPosition.
     */
    @Override
    public void onScrolling(long position) {
        userPosition = position;

        if (dateChangeListener != null)
            dateChangeListener.onDateChanged(position);
    }

    /**
     * Picker jumps go straight to the view; no load or playback starts here.
     */
    public void setCurrentPositionFromPicker(long position) {
        userPosition = position;

        timelineView.setCurrentPositionFromPicker(position);
    }

    @Nullable
    final GaltalorDeviceVideo getCurrentVideo() {
        // Returns null when there is no manager, no player state or no player configuration.
        CameraPlayerState state = getManager() != null ? getManager().getPlayerState() : null;

        return (state != null && getManager().getPlayerConfiguration() != null) ? getManager().getPlayerConfiguration().getCameraDevice() : null;
    }

    void showTimeline() {
        // Ignored while any slide animation runs, so a show during a hide is dropped, not queued.
        if (getView() != null && !animating)
            getView().startAnimation(enterAnimation);
    }

    void hideTimeline() {
        if (getView() != null && !animating)
            getView().startAnimation(exitAnimation);
    }

    private boolean animating = false;

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible as the slide-in starts, so the animation can be seen.
        if (animation == enterAnimation) {
            if (getView() != null)
                getView().setVisibility(View.VISIBLE);
        }

        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hidden only after the slide-out ends, so the animation stays visible until then.
        if (animation == exitAnimation) {
            if (getView() != null)
                getView().setVisibility(View.GONE);
        }

        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }

    /**
     * Landscape hides the whole panel; any other orientation shows it.
     */
    private void applyOrientation(int orientation) {
        final boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        int visibility = isLandscape ? View.GONE : View.VISIBLE;

        if (getView() != null)
            getView().setVisibility(visibility);
    }
}
