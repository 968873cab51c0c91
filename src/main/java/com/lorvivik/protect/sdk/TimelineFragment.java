/*
 * Fragment that shows the timeline strip for the current camera and drives playback from it. It
 * inflates the view and wires the live and zoom containers, a zoom seek bar and a drag overlay. It
 * also starts a 30-second interval handled on the main thread by MultiActionConsumer. onScrolling
 * only records the position. onNewUserPosition either retries playback near now, or starts
 * playback at the new position and loads the timeline; TimelineScrollLoadObserver writes
 * firstLoad, loading and the spinner back here. The host activity must implement
 * LorvivikProtectCameraPlayerHost, since getManager and getCurrentCamera reach the player through
 * it.
 */
package com.lorvivik.protect.sdk;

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

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.library.TimelineClickListener;
import app.library.MultiActionConsumer;

public class TimelineFragment extends Fragment implements TimelineView.TimelineListener, Animation.AnimationListener, CameraViewComponent {
  public static final int DEFAULT_STATE = View.VISIBLE;
  public static final int DEFAULT_FLAGS = 0;
  public TimelineView timelineView;

  @Nullable
  public Handler hideHandler;

  @Nullable
  public Disposable updateDisposable;
  /**
   * True while a timeline load is subscribed; onNewUserPosition ignores new positions while it is
   * set.
   */
  public boolean loading = false;
  public boolean animating = false;

  public Animation enterAnimation;
  public Animation exitAnimation;
  /**
   * Epoch milliseconds; starts at the fragment's construction time and follows scrolling, the
   * picker and the player.
   */
  public long currentPosition = System.currentTimeMillis();
  /**
   * Passed to loadTimeline and cleared by the first successful load in either observer.
   */
  public boolean firstLoad = true;

  public final SingleObserver timelineObserver = new SingleObserver<Object>() {
    @Override
    public void onSuccess(@NonNull Object o) {
      // After the first success, later loadTimeline calls pass firstLoad false.
      firstLoad = false;
      // Runs before invalidate so the redraw includes the extended end time.
      extendLiveEvent(TimelineFragment.this);
      timelineView.invalidate();
      if (getManager() != null) {
        getManager().onTimelineUpdated();
      }
      loading = false;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
      loading = true;
    }

    @Override
    public void onError(@NonNull Throwable e) {
      GaltalorLog.logErrorWithException("TimelineFragment", "Timeline collect onError", e);
      loading = false;
    }
  };

  @Nullable
  public final CameraManagerFragment getManager() {
    // Null when detached. Throws ClassCastException if the activity is not a
    // LorvivikProtectCameraPlayerHost.
    return ((LorvivikProtectCameraPlayerHost) getActivity() != null ? ((LorvivikProtectCameraPlayerHost) getActivity()).getManager() : null);
  }

  /**
   * Extends the last privacy event of the current camera up to now when the selected day is today
   */
  public static void extendLiveEvent(TimelineFragment fragment) {
    if (fragment.getCurrentCamera() != null) {
      List<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(fragment.getCurrentCamera().getDeviceId());
      if (events.size() > 0) {
        // Only the last event in the camera's list is checked and extended.
        GaltalorTimelineEvent event = events.get(events.size() - 1);
        boolean hasPrivacyWarningFromEvent = DateUtils.isToday(fragment.currentPosition) && fragment.getCurrentCamera() != null &&
                fragment.getCurrentCamera().getStatus().isPrivacyEnabled() && event.getType() == GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE;

        if (hasPrivacyWarningFromEvent) {
          // Sets the end time to the current time in seconds, narrowed to int.
          event.setEndTime((int) TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
        }
      }
    }
  }

  @Nullable
  public final LorvivikProtectDeviceVideo getCurrentCamera() {
    // Null when detached, or when the manager has no player configuration; getManager is called
    // again for each check.
    return ((getManager() != null ? getManager().getPlayerConfiguration() : null) != null ? (getManager() != null ? getManager().getPlayerConfiguration() : null).getCameraDevice() : null);
  }

  public ProgressBar progressSpinner;
  public FrameLayout liveContainer;
  public FrameLayout zoomContainer;
  public FrameLayout seekbarContainer;
  public SeekBar seekBar;
  /**
   * Epoch milliseconds of the last zoom change; autoHideTask compares against it with a 2000 ms
   * timeout.
   */
  public long lastUserInteraction;

  @Override
  @Nullable
  public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.galtalor_sdk_fragment_timeline, container, false);

    timelineView = (TimelineView) view.findViewById(R.id.timeline);

    seekbarContainer = (FrameLayout) view.findViewById(R.id.container_seekbar);
    liveContainer = (FrameLayout) view.findViewById(R.id.container_backtolive);
    zoomContainer = (FrameLayout) view.findViewById(R.id.container_zoom);
    progressSpinner = (ProgressBar) view.findViewById(R.id.progress_spinner);

    ViewGroup overTimelineContainer = (ViewGroup) view.findViewById(R.id.container_over_timeline);
    seekBar = (SeekBar) view.findViewById(R.id.seekbar);

    liveContainer.setOnClickListener(new TimelineClickListener(this, 0));
    zoomContainer.setOnClickListener(new TimelineClickListener(this, 1));
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress divided by 100 gives the zoom, for example 50 gives 0.5.
        timelineView.setZoom(seekBar.getProgress() / 100f);
        lastUserInteraction = System.currentTimeMillis();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        hideControls(TimelineFragment.this);
      }
    });

    overTimelineContainer.setOnTouchListener(new View.OnTouchListener() {
      // Per-listener state, set on ACTION_DOWN and cleared on ACTION_UP, so moves count only after
      // a down.
      boolean dragging;

      @Override
      public boolean onTouch(View v, MotionEvent ev) {
        // Returning false while the seek bar is hidden lets touches reach the views beneath.
        if (!(seekbarContainer.getVisibility() == View.VISIBLE)) {
          return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
          dragging = true;
        }
        else if (dragging && ev.getAction() == MotionEvent.ACTION_MOVE) {
          // Touches left of the container give 0; otherwise the offset is divided by the width and
          // capped at 1. For example, with left 100 and width 400, x 300 gives 0.5 and progress
          // 50. setProgress then fires onProgressChanged, which applies the zoom.
          float position = 0;
          if (ev.getX() > seekbarContainer.getLeft()) {
            position = ev.getX() - seekbarContainer.getLeft();
            position = position / seekbarContainer.getWidth();
            position = Math.min(position, 1);
          }
          seekBar.setProgress((int) (position * 100));
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP) {
          dragging = false;
          hideControls(TimelineFragment.this);
        }

        // While the seek bar is visible every event is consumed, including ones that change
        // nothing.
        return true;
      }
    });

    progressSpinner.setVisibility(View.GONE);

    timelineView.setTimelineListener(this);


    // Created on the thread running onCreateView, the main thread. autoHideTask stops rescheduling
    // once onDestroyView nulls it.
    hideHandler = new Handler();

    int currentOrientation = this.getResources().getConfiguration().orientation;

    // Same rule as applyVisibilityForOrientation: hidden in landscape, shown otherwise.
    view.setVisibility(currentOrientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

    this.enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
    this.enterAnimation.setAnimationListener(this);
    this.exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
    this.exitAnimation.setAnimationListener(this);
    // Emits at once and then every 30 s; disposed in onDestroyView.
    this.updateDisposable = Observable.interval(0L, 30L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MultiActionConsumer(this));

    if (getManager() != null) {
      getManager().updateComponent(this);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    timelineView.setTimelineListener(null);
    hideHandler = null;
    if (this.updateDisposable != null) {
      this.updateDisposable.dispose();
    }

    super.onDestroyView();
  }

  public final void applyVisibilityForOrientation(int orientation) {
    int visibility = View.VISIBLE;

    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      visibility = View.GONE;
    }

    if (getView() != null) {
      getView().setVisibility(visibility);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    applyVisibilityForOrientation(newConfig.orientation);
  }

  @Override
  public void onNewUserPosition(long timestamp) {
    // user scrolling timeline - show player or connecting mode
    currentPosition = timestamp;

    if (dateChangeListener != null) {
      dateChangeListener.onDateChanged(timestamp);
    }

    // Ignored while a load is running or no camera is selected.
    if (!loading && getCurrentCamera() != null) {
      // user is watching a correct device
      if (getCurrentCamera() != null && getManager() != null) {
        // Positions within 10000 ms of now count as live. For example, 5 s ago retries playback,
        // while 15 s ago starts playback there and loads that timeline.
        if (timestamp >= System.currentTimeMillis() - 10000) {
          getManager().retryPlayback();
        }
        else {
          getManager().startPlayback(getCurrentCamera(), currentPosition);

          if (getCurrentCamera() != null) {
            // TimelineScrollLoadObserver sets loading and shows the spinner on subscribe, then
            // restarts playback at currentPosition on success.
            LorvivikProtect.getApi().video
                    .loadTimeline(getCurrentCamera(), currentPosition, firstLoad)
                    .subscribe(new TimelineScrollLoadObserver(this));

          }
        }
      }
    }
  }

  @Override
  public void onScrolling(long timestamp) {
    // Only tracks the position and notifies the date listener; no playback or loading happens
    // while scrolling.
    currentPosition = timestamp;

    if (dateChangeListener != null) {
      dateChangeListener.onDateChanged(timestamp);
    }
  }

  @Override
  public void invalidate(@androidx.annotation.NonNull CameraPlayerState playerState, @androidx.annotation.NonNull LorvivikProtectDeviceVideo currentDevice) {
    // player mode 1 is playback
    boolean playbackMode = playerState.playerMode == 1;
    // The live container is disabled only in playback mode while the player is active or
    // connecting. For example, playback mode with an inactive, unconnecting player gives
    // unsafeState true and leaves it enabled.
    boolean unsafeState = !playerState.isPlayerActive() && !playerState.connectTask;
    boolean disabled = playbackMode && !unsafeState;

    liveContainer.setEnabled(!disabled);
  }

  @Override
  public void onAnimationStart(Animation animation) {
    // The enter animation shows the view when it starts, and the exit animation hides it when it
    // ends.
    if (animation == this.enterAnimation && getView() != null) {
      getView().setVisibility(View.VISIBLE);
    }

    this.animating = true;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    if (animation == this.exitAnimation && getView() != null) {
      getView().setVisibility(View.GONE);
    }

    this.animating = false;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}

  /** Slides the timeline in; ignored while an animation runs. */
  public void showTimeline() {
    if (getView() != null && !this.animating) {
      getView().startAnimation(this.enterAnimation);
    }
  }

  /** Slides the timeline out; ignored while an animation runs. */
  public void hideTimeline() {
    if (getView() != null && !this.animating) {
      getView().startAnimation(this.exitAnimation);
    }
  }

  /**
   * INVISIBLE keeps the seek bar's layout space while the live and zoom containers come back.
   */
  public static void hideControls(TimelineFragment fragment) {
    fragment.seekbarContainer.setVisibility(View.INVISIBLE);
    fragment.liveContainer.setVisibility(View.VISIBLE);
    fragment.zoomContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Polls every 250 ms while the seek bar is visible and hides the controls 2000 ms after the last
   * zoom change. It still reposts once after hiding; the next run then finds the bar not visible
   * and stops.
   */
  public Runnable autoHideTask = new Runnable() {
    @Override
    public void run() {
      if (seekbarContainer.getVisibility() == View.VISIBLE ? true : false) {
        if (System.currentTimeMillis() - lastUserInteraction >= 2000) {
          hideControls(TimelineFragment.this);
        }
        if (hideHandler != null) {
          hideHandler.postDelayed(autoHideTask, 250);
        }
      }
    }
  };

  @Nullable
  public DateChangeListener dateChangeListener;

  public interface DateChangeListener {
    void onDateChanged(long timestamp);
  }

  /**
   * Picker positions go through the view's picker setter, while player updates at 804 use
   * setCurrentPosition.
   */
  public void setCurrentPositionFromPicker(long timestamp) {
    this.currentPosition = timestamp;
    timelineView.setCurrentPositionFromPicker(timestamp);
  }

  public void onPlayerPositionUpdate(long timestamp) {
    this.currentPosition = timestamp;
    timelineView.setCurrentPosition(timestamp);
  }
}
