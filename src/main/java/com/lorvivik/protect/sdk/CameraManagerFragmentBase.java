package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.snackbar.Snackbar;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Manages the camera media player and its controls.
 * To get access to this fragment, create an Activity that implements the
 * {@link LorvivikProtectCameraPlayerHost} interface, and use the
 * {@link #createOrAttach(AppCompatActivity)} helper method.
 * <p/>
 * To clean up the fragment, call {@link #destroy(AppCompatActivity)}.
 * <p/>
 * This class can play a live stream from a camera, a stream of a CVR sequence, and a CVR event clip.
 */
public abstract class CameraManagerFragmentBase extends Fragment implements Player.EventListener, VideoListener, CameraPlayerState.StateChangeListener, FragmentManager.OnBackStackChangedListener, ApiDataListener {

    /**
     * These arrays must list the same permissions that the callers check.
     */
    private static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    @Nullable
    private LibraryFragment libraryFragment;
    @Nullable
    private Handler handler;

    /**
     * Pending permission action to perform.
     * The action is run after resuming because it may show a dialog fragment, which
     * must not be done inside {@code onRequestPermissionsResult}.
     */
    @Nullable
    private Runnable pendingPermissionAction;

    /**
     * Message resource to show in error dialog when permission is denied.
     */
    @StringRes
    private int permissionMessageRes;

    /**
     * Permission request type.
     */
    private int permissionRequestType;
    /**
     * Recorder for push-to-talk.
     */
    private PushToTalkRecorder pushToTalkRecorder = new PushToTalkRecorder();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * viewModel stays null until onCreate.
     */
    public CameraManagerFragmentBaseViewModel viewModel = null;
    /**
     * Helper static method to create or attach a {@link CameraManagerFragment} to
     * the given {@linkplain AppCompatActivity activity}.
     *
     * @param activity activity
     * @return the manager fragment
     */
    @NonNull
    public static CameraManagerFragment createOrAttach(@NonNull AppCompatActivity activity) {
        // use support fragment manager because hosting activity supports it
        return createOrAttach(activity, activity.getSupportFragmentManager());
    }

    /**
     * Helper static method to create or attach a {@link CameraManagerFragment} to
     * the given {@linkplain AppCompatActivity activity}.
     *
     * @param activity        activity
     * @param fragmentManager fragment manager to host attached fragments
     * @return the manager fragment
     */
    @NonNull
    public static CameraManagerFragment createOrAttach(@NonNull AppCompatActivity activity, @NonNull FragmentManager fragmentManager) {
        // find or create a retained fragment
        if (!(activity instanceof LorvivikProtectCameraPlayerHost)) {
            // getPlayerConfiguration casts the activity to LorvivikProtectCameraPlayerHost, so a non-host
            // activity is rejected here.
            throw new RuntimeException("Calling Activity must implement LorvivikProtectCameraPlayerHost.");
        }
        LorvivikProtectCameraPlayerHost host = (LorvivikProtectCameraPlayerHost) activity;

        // The manager itself always lives in the activity's support manager. Only the player view
        // fragments go to the given fragmentManager.
        final FragmentManager myFragmentManager = activity.getSupportFragmentManager();
        // The tag must match the one used by destroy.
        Fragment fragment = myFragmentManager.findFragmentByTag("galtalor_camera_manager");
        CameraManagerFragment cameraManagerFragment;
        if (fragment instanceof CameraManagerFragment) {
            cameraManagerFragment = (CameraManagerFragment) fragment;
        } else {
            Bundle bundle = new Bundle();
            cameraManagerFragment = new CameraManagerFragment();
            cameraManagerFragment.setArguments(bundle);
            myFragmentManager.beginTransaction().add(cameraManagerFragment, "galtalor_camera_manager")
                    .commit();
        }

        // Attach the player view fragments to the given fragment manager.
        if (host.getConfiguration() != null) {
            host.getConfiguration().getCameraPlayerView().attachFragments(fragmentManager, host.getConfiguration().getCameraDevice().getVideoBackend());
        }

        return cameraManagerFragment;
    }

    /**
     * Helper static method to destroy a {@link CameraManagerFragment} from
     * the given {@linkplain AppCompatActivity activity}.
     *
     * @param activity activity
     */
    public static void destroy(@NonNull AppCompatActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("galtalor_camera_manager");
        if (fragment instanceof CameraManagerFragment) {
            CameraManagerFragment cameraManagerFragment = (CameraManagerFragment) fragment;

            if (cameraManagerFragment.getPlayerConfiguration() != null) {
                ApiRequestsUserGaltalor apiRequestsUserGaltalor = LorvivikProtect.getApi().user;
                // The stream stop is sent only when a configuration exists, and its result is
                // ignored.
                apiRequestsUserGaltalor.deviceAction(cameraManagerFragment.getPlayerConfiguration().getCameraDevice().getSiteId(), cameraManagerFragment.getPlayerConfiguration().getCameraDevice().getDeviceId(), "stream_stop").subscribe(new ApiCallback<Object>() {
                });
            }
            if (!activity.isFinishing()) {
                // The fragment is removed only when the activity is not finishing. Removal may
                // happen after the state is saved, hence commitAllowingStateLoss.
                activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Attaches the current ExoPlayer to the video fragment of the player view
     * and listens to its video events.
     */
    void attachPlayerToVideoFragment() {
        // A player view made before this manager's onCreate waits for it: onCreate attaches the player.
        if (viewModel == null) return;
        AbstractVideoFragment videoFragment = null;
        if (getPlayerConfiguration() != null) {
            videoFragment = getPlayerConfiguration().getCameraPlayerView().getVideoFragment();
        }
        if (viewModel.getExoPlayerInstance().getPlayer() != null && videoFragment != null) {
            videoFragment.attachExoPlayer(viewModel.getExoPlayerInstance().getPlayer());

            viewModel.getExoPlayerInstance().getPlayer().addVideoListener(this);
        }
    }

    /**
     * Helper to find the container controls component and get its height.
     *
     * @return pixel height of the container controls
     */
    private int getContainerControlsHeight() {
        // Returns 0 without a configuration. Throws if the view has no container controls.
        return getPlayerConfiguration() != null ? Objects.requireNonNull(getPlayerConfiguration().getCameraPlayerView().getContainerControls()).getHeight() : 0;
    }

    /**
     * Get current time offset of the player.
     *
     * @return position of player
     */
    private long getPlayerPosition() {
        if (viewModel.getExoPlayerInstance().getPlayer() != null) {
            return viewModel.getExoPlayerInstance().getPlayer().getCurrentPosition();
        }
        return 0;
    }

    /**
     * Get current absolute time of the player.
     *
     * @return absolute time in millis
     */
    private long getAbsolutePosition() {
        // Adds the window start (absolute millis) to the player offset. For example, a start of
        // 1,000,000 and a position of 2,500 gives 1,002,500.
        return viewModel.getState().getPlayerTimeWindow().getStart() + getPlayerPosition();
    }

    /**
     * In live mode, reports the live kick to analytics and applies a blurred snapshot
     * of the camera to the player state.
     */
    private void captureBlurredSnapshot() {
        if (viewModel.getState().getPlayerMode() == 1) {
            // The analytics event is sent only while the fragment is resumed. The snapshot is
            // requested regardless.
            if (AnalyticsProvider.Companion.getAnalyticsInstance() != null && isResumed()) {
                AnalyticsProvider.Companion.getAnalyticsInstance().event(R.string.Screen_CameraPlayer_LiveKick);
            }
            LorvivikProtectDeviceVideo deviceVideo = getPlayerConfiguration() == null ? null : getPlayerConfiguration().getCameraDevice();
            if (deviceVideo != null) {
                viewModel.requestBlurredSnapshot(deviceVideo, getPlayerConfiguration()).subscribe(
                        new ApiCallback<Bitmap>() {
                            @Override
                            public void onApiSuccess(Bitmap bitmap) {
                                viewModel.getState().applySnapshot(bitmap);
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                // On error the snapshot is cleared with null rather than kept.
                                viewModel.getState().applySnapshot(null);
                            }

                            @NonNull
                            @Override
                            public String getTag() {
                                return "camera.manager";
                            }
                        }
                );
            }
        }
    }

    /**
     * Start playback for the current player mode:
     * <ol>
     * <li>Live stream: request a stream if the camera is online with its shutter open,
     * and play the returned URL. Otherwise the player is set in failure.</li>
     * <li>Sequence stream: build the stream URL of the current CVR sequence for the
     * current time window and play it.</li>
     * <li>Event video clip: find the current event and play its media URL.</li>
     * </ol>
     */
    private void startPlayback() {
        // don't start playback if connect task is in progress
        if (viewModel.getState().isConnectTask() || getPlayerConfiguration() == null) {
            return;
        }

        viewModel.getState().resetEventUiControls();
        // update and debug play count
        viewModel.getState().incrementPlayCount();
        // The play count is reset once the player reaches STATE_READY.
        GaltalorLog.debug("camera.manager", new StringBuilder("Play with ").append(viewModel.getState()).append(" on ").append(getPlayerConfiguration().getCameraDevice()).toString());

        int pm = viewModel.getState().getPlayerMode();
        if (pm == 3) {
            LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();

            // find desired event
            GaltalorTimelineEvent event = TimelineEventsManager.findEventById(device, viewModel.getState().getEventId());
            // If the event is not found, nothing plays and the connect task stays clear.
            if (event != null) {
                String url = BaseData.getMediaUrl(event, device, "video");
                GaltalorLog.info("camera.manager", "Start event " + url);
                viewModel.getState().setConnectTask(true);
                startStream(url, false, false);
            }
        } else if (pm == 2) {
            LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();

            // find desired sequence
            GaltalorTimelineSequence sequence = TimelineEventsManager.findSequenceById(device, viewModel.getState().getPlaybackSequenceId());
            if (sequence != null) {
                // conceive sequence stream url from timeline JSON results
                String url = BaseData.getStreamUrl(sequence, device, viewModel.getState().getPlayerTimeWindow().getStart() / 1000L, viewModel.getState().getPlayerTimeWindow().getEnd() / 1000L);
                GaltalorLog.info("camera.manager", "Start sequence " + url);
                viewModel.getState().setConnectTask(true);
                startStream(url, false, true);
            }
        } else if (pm == 1) {
            LorvivikProtectDeviceJson device = getPlayerConfiguration().getCameraDevice();
            GaltalorLog.debug("camera.manager", "Start live");
            // Offline or shuttered cameras fail in live mode with reason 10, and no stream is
            // requested.
            if (!device.getStatus().isOnlineWithShutterOpen()) {
                // don't request a live stream if the camera is offline or the shutter is closed
                setPlayerFailure(1, 10);
            } else if (viewModel.getState().isWebrtcEnabled()) {
                // With WebRTC, no stream is requested. The playback state is set to 3, the
                // ExoPlayer ready value, and the connect task is left unchanged.
                viewModel.getState().setPlaybackState(Player.STATE_READY);
            } else {
                viewModel.getState().setConnectTask(true);
                LorvivikProtect.getApi().video.streamStart(device.getSiteId(), device.getDeviceId()).subscribe(new CameraManagerStreamStartCallback(this));
            }
        }
    }

    /**
     * The live stream request failed: playback stops.
     */
    void handleStreamFailure() {
        stopPlayback();
    }

    /**
     * Release the player and reset the connect task and failure reason.
     */
    final void stopPlayback() {
        viewModel.releaseExoPlayer();
        viewModel.getState().setConnectTask(false);
        viewModel.getState().setFailReason(10);
    }

    /**
     * Refresh library contents.
     */
    void refreshLibrary() {
        if (libraryFragment != null && libraryFragment.getActivity() != null && libraryFragment.isAdded()) {
            libraryFragment.refresh();
        }
    }

    /**
     * Start the live stream if it is not playing yet, or switch back to live mode
     * from another mode.
     */
    public void retryPlayback() {
        // In live mode with nothing playing and no connection pending, playback simply starts.
        if (viewModel.getState().getPlayerMode() == 1 && !viewModel.getState().isPlayingOrPaused() && !viewModel.getState().isConnectTask()) {
            startPlayback();
            return;
        }
        // If live is already playing or connecting, only the connect task is cleared and nothing
        // restarts. Other modes switch to live and start.
        viewModel.getState().setConnectTask(false);
        if (viewModel.getState().getPlayerMode() != 1) {
            viewModel.getState().setPlayLive();
            viewModel.getState().ready = true;
            startPlayback();
        }
    }

    /**
     * Returns the push-to-talk recorder.
     *
     * @return push-to-talk recorder
     */
    @SuppressLint("MissingPermission")
    @NonNull
    @RequiresPermission(allOf = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public PushToTalkRecorder getPushToTalkRecorder() {
        return pushToTalkRecorder;
    }

    /**
     * request next event
     */
    void requestNextEvent() {
        if (getPlayerConfiguration() == null) {
            return;
        }
        GaltalorTimelineEvent currentEvent = TimelineEventsManager.findEventById(getPlayerConfiguration().getCameraDevice(), viewModel.getState().getEventId());
        if (currentEvent == null) {
            return;
        }
        LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();
        GaltalorTimelineEvent previous = null;
        boolean foundIt = false;
        // previous ends up holding the entry that follows the current one in list order. If the
        // current event is last, nothing is requested.
        for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(device.getDeviceId())) {
            if (foundIt) {
                previous = event;
                break;
            }
            if (event.getId().equals(currentEvent.getId())) {
                foundIt = true;
            }
        }
        if (previous != null && viewModel != null) {
            viewModel.requestEvent(previous, getPlayerConfiguration());
        }
    }

    /**
     * Request a video event, meaning, an item from the timeline.
     *
     * @param event event
     */
    void requestEvent2(GaltalorTimelineEvent event) {
        if (viewModel != null) {
            viewModel.requestEvent(event, getPlayerConfiguration());
        }
    }

    /**
     * request previous event
     */
    void requestPreviousEvent() {
        if (getPlayerConfiguration() == null) {
            return;
        }

        GaltalorLog.info("camera.manager", new StringBuilder("Request prev event ").append(viewModel.getState().getEventId()).toString());
        GaltalorTimelineEvent currentEvent = TimelineEventsManager.findEventById(getPlayerConfiguration().getCameraDevice(), viewModel.getState().getEventId());
        if (currentEvent == null) {
            return;
        }
        LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();
        GaltalorTimelineEvent previous = null;
        // previous holds the entry before the current one in list order. If the current event is
        // first, nothing is requested. If its id is absent from the list, the last entry is used.
        for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(device.getDeviceId())) {
            if (event.getId().equals(currentEvent.getId())) {
                break;
            }
            previous = event;
        }
        if (previous != null && viewModel != null) {
            viewModel.requestEvent(previous, getPlayerConfiguration());
        }
    }

    public void replayCurrentEvent() {
        viewModel.getState().setConnectTask(false);

        GaltalorLog.info("camera.manager", new StringBuilder("Request same event ").append(viewModel.getState().getEventId()).toString());
        startPlayback();
    }

    /**
     * Resume playback at the saved position, or start playback if there is none.
     */
    void resumeExoPlayer() {
        AbstractVideoFragment videoFragment = null;
        if (getPlayerConfiguration() != null) {
            videoFragment = getPlayerConfiguration().getCameraPlayerView().getVideoFragment();
        }
        if (videoFragment instanceof VideoFragment) {
            GaltalorLog.debug("camera.manager", new StringBuilder("Resume exoplayer ").append(viewModel.getState().getPlayerTimeWindow().getPosition()).toString());

            // A position of zero or less means there is nothing to resume, so playback starts
            // fresh. Nothing happens unless the video fragment is a VideoFragment.
            if (viewModel.getState().getPlayerTimeWindow().getPosition() <= 0) {
                startPlayback();
            } else {
                viewModel.getExoPlayerInstance().seek(viewModel.getState().getPlayerTimeWindow().getPosition());
                viewModel.getExoPlayerInstance().play(true);
            }
        }
    }

    /**
     * Take a screenshot.
     * Make sure that we have WRITE_EXTERNAL_STORAGE permissions.
     * Otherwise, display an alert dialog and request it, taking action on return depending
     * on whether the user has granted us those permissions.
     */
    public void takeSnapshot() {
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(1, storagePermissions, R.string.AndroidPermission_storageNeeded_text2, R.string.AndroidPermission_storageLimited_text2);
        } else {
            if (getPlayerConfiguration() != null && getPlayerConfiguration().getCameraPlayerView().getVideoFragment() != null) {
                getPlayerConfiguration().getCameraPlayerView().getVideoFragment().takeScreenshot(true, true);
            }
        }
    }

    /**
     * Show the push-to-talk dialog, or ask for storage and microphone permissions first
     * if they are not granted yet.
     */
    public void showPushToTalkDialog() {
        int storagePerm = ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int audioPerm = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (storagePerm != PackageManager.PERMISSION_GRANTED || audioPerm != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(3, PERMISSIONS, R.string.AndroidPermission_microNeeded_text1, R.string.AndroidPermission_microLimited_text1);
        } else {
            // The value passed is a pixel height, not a resource. In landscape it is the full
            // content view height, otherwise the controls height.
            int resId = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && getActivity() != null ?
                    getActivity().findViewById(android.R.id.content).getHeight() : getContainerControlsHeight();
            DialogFragment pushToTalkFragment = PushToTalkFragment.newInstance(resId);
            if (getFragmentManager() != null)
                pushToTalkFragment.show(getFragmentManager(), "ptt");
        }
    }

    /**
     * Toggle shutter.
     * This will update the state of the player components if required.
     */
    void toggleShutter2() {
        if (getPlayerConfiguration() == null || viewModel.getState().isShutterTask()) {
            return;
        }
        // The new state is the opposite of the current status. onApiLoading keeps the shutter task
        // set while loading, so repeated taps are ignored.
        final boolean shouldOpenShutter = !getPlayerConfiguration().getCameraDevice().getStatus().isShutterOpen();

        LorvivikProtect.getApi().video.toggleShutter(shouldOpenShutter, getPlayerConfiguration().getCameraDevice().getSiteId(), getPlayerConfiguration().getCameraDevice().getDeviceId()).subscribe(new ApiCallback<Object>() {
            @Override
            public void onApiSuccess(@NonNull Object object) {
                onShutterStateChanged();
                // close the WebRTC connection once the shutter is closed
                if (!shouldOpenShutter) {
                    // Runs after onShutterStateChanged, and only when the shutter was asked to
                    // close.
                    WebRtcManager.Companion.shared().closePeerConnection();
                }
            }

            @NonNull
            @Override
            public String getTag() {
                return "camera.manager";
            }

            @Override
            public void onApiLoading(boolean loading) {
                viewModel.getState().setShutterTask(loading);
            }
        });
    }

    /**
     * Handle backstack changes.
     * If the download fragment is shown, pause the ExoPlayer, otherwise resume playback.
     */
    @Override
    public void onBackStackChanged() {
        // Playback pauses while the download fragment is on the back stack and resumes once it is
        // gone.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(DownloadFragment.class.getSimpleName()) != null) {
            GaltalorLog.debug("camera.manager", "Download shown, pause exo player.");
            viewModel.getExoPlayerInstance().play(false);
        } else {
            GaltalorLog.debug("camera.manager", "Download not shown, resume exo player.");
            viewModel.getExoPlayerInstance().play(true);
        }
    }

    /**
     * Sets up the view model, the periodic tasks and the listeners, then resumes playback.
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel must be set before any other method runs, since most of them use it without a
        // null check.
        viewModel = ViewModelProviders.of(this).get(CameraManagerFragmentBaseViewModel.class);
        viewModel.init(new CameraPlayerState(), new BlurTransformation(getContext()));
        viewModel.getState().updateWebrtcFlag((LorvivikProtectCameraPlayerHost) getActivity());
        viewModel.onCreate();
        // The play signal is subscribed on a new thread but observed on the main thread, so
        // startPlayback runs on the UI thread. The subscription is disposed in onDestroy.
        disposables.add(viewModel.getPlay().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> this.startPlayback()));
        // retain this Fragment across configuration changes
        setRetainInstance(true);

        // create and start position updater to update UI components
        handler = new Handler();

        handler.post(positionUpdater);
        handler.post(liveExtendChecker);

        // The listener is set before updateComponents and resumeExoPlayer so that state changes
        // they cause reach onStateChanged.
        viewModel.getState().setStateChangeListener(this);

        // listen for back stack changes
        if (getFragmentManager() != null)
            getFragmentManager().addOnBackStackChangedListener(this);

        LorvivikProtect.getApi().registerApiDataListener(this);

        attachPlayerToVideoFragment();
        updateComponents();

        resumeExoPlayer();
    }

    /**
     * Release all video players, remove the players, and clean up the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getFragmentManager() != null)
            getFragmentManager().removeOnBackStackChangedListener(this);
        if (viewModel.getExoPlayerInstance().getPlayer() != null) {
            viewModel.getExoPlayerInstance().getPlayer().removeVideoListener(this);
        }
        viewModel.onDestroy();
        Objects.requireNonNull(viewModel.getState()).setStateChangeListener(null);

        LorvivikProtect.getApi().unregisterApiDataListener(this);
        // Every callback in this class returns the tag "camera.manager", which is the tag passed
        // here.
        LorvivikProtect.getApi().stopRequests("camera.manager");

        libraryFragment = null;
        if (handler != null) {
            handler.removeCallbacks(positionUpdater);
            handler = null;
        }

        // The player is released after the listeners are removed, so no callback reaches this
        // fragment during release.
        viewModel.releaseExoPlayer();

        disposables.dispose();
    }

    /**
     * Called when loading state changes.
     *
     * @param isLoading true if player is loading
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        GaltalorLog.debug("camera.manager", "onLoadingChanged " + isLoading);
    }

    /**
     * Pause the video.
     */
    @Override
    public void onPause() {
        super.onPause();

        viewModel.pauseExoPlayer();
    }

    /**
     * Called when error occurs.
     *
     * @param error offending exception
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        viewModel.getState().setConnectTask(false);
        GaltalorLog.logErrorWithException("camera.manager", new StringBuilder("Player error (").append(viewModel.getState().getPlayCount()).append(")").toString(), error);
        // Retries while getPlayCount() is below 3 and stops otherwise. error may be null, because
        // stream end in live mode and unexpected stops call this without an exception.
        if (viewModel.getState().getPlayCount() < 3) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }

    /**
     * Called when playback state changes.
     *
     * @param playWhenReady true if playback should start
     * @param playbackState desired playback state
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        GaltalorLog.debug("camera.manager", "State changed to " + playbackState);
        viewModel.getState().setPlaybackState(playbackState);
        // Reaching ready resets the play count counted in startPlayback.
        if (playbackState == Player.STATE_READY) {
            viewModel.getState().resetPlayCount();
            // start snapshot timer if it isn't already started
            if (handler != null && !viewModel.getState().isSnapshotPending()) {
                if (getPlayerConfiguration() != null && !getPlayerConfiguration().getCameraPlayerView().getLivePreviewMode()) {
                    viewModel.getState().requestSnapshot();
                    // 600000 ms is 10 minutes. The blurred snapshot is scheduled at most once
                    // while a snapshot is pending, and never in live preview mode.
                    // captureBlurredSnapshot only acts if the player is still in mode 1 when the
                    // delay expires.
                    handler.postDelayed(CameraManagerFragmentBase.this::captureBlurredSnapshot, 600000);
                }
            }
        }
    }

    /**
     * Change to the next sequence if there is one.
     */
    @Override
    public void onPlayerStreamEnd() {
        switch (viewModel.getState().getPlayerMode()) {
            case 3:
                // let's try cvr stream instead of just showing extra ui buttons
                if (getPlayerConfiguration() != null && getPlayerConfiguration().getCameraDevice().getCvrSpan() > 0 && !this.viewModel.getExoPlayerInstance().isPlayerNull()) {
                    startPlayback(getPlayerConfiguration().getCameraDevice(),getAbsolutePosition());
                }
                else {
                    viewModel.getState().enableEventUiControls();
                }
                break;
            case 1:
                // The end of a live stream is handled like an error, which retries or stops
                // depending on getPlayCount().
                onPlayerError(null);
                break;
            case 2:
                if (getPlayerConfiguration() != null) {
                    LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();
                    // load value from previous state and find previous sequence
                    GaltalorTimelineSequence previous = TimelineEventsManager.findSequenceById(device, viewModel.getState().getPlaybackSequenceId());
                    // The sequence covering the current absolute time is preferred over the next
                    // sequence in the list.
                    GaltalorTimelineSequence difWindow = TimelineEventsManager.findSequenceAt(device, getAbsolutePosition());

                    if (previous != null) {
                        // retrieve list of sequences and pick next one
                        List<GaltalorTimelineSequence> sequences = LorvivikProtect.getData().getCameraSequences(device.getDeviceId());

                        GaltalorTimelineSequence sequence = null;
                        boolean foundIt = false;
                        for (GaltalorTimelineSequence seq : sequences) {
                            // return sequence if flag is true
                            if (foundIt) {
                                sequence = seq;
                                break;
                            }

                            // up to previous sequence
                            if (seq.getId().equals(previous.getId())) {
                                foundIt = true;
                            }
                        }

                        if (difWindow != null) {
                            GaltalorLog.info("camera.manager", new StringBuilder("Request same sequence different window : ").append(getAbsolutePosition()).toString());
                            playSequenceAt(difWindow, getAbsolutePosition());
                        } else if (sequence != null) {
                            // request next sequence
                            GaltalorLog.info("camera.manager", "Request next sequence..." + sequence);
                            // -1 is passed as the time when moving to the next sequence.
                            playSequenceAt(sequence, -1);
                        } else {
                            // if no more sequence to load, go back to live mode
                            GaltalorLog.info("camera.manager", "Request live because no next sequence found");
                            // When there is no next sequence, playback goes back to live.
                            retryPlayback();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Called by the WebRTC video fragment while its stream shows frames: the WebRTC
     * counterpart of the player reaching the ready state.
     */
    void onVideoPlaying() {
        onPlayerStateChanged(true, Player.STATE_READY);
    }

    /**
     * Retry to play media in case of unexpected stop.
     */
    @Override
    public void onPlayerUnexpectedStop() {
        onPlayerError(null);
    }

    /**
     * Update state when a frame is rendered so live timeline can be refreshed.
     */
    @Override
    public void onRenderedFirstFrame() {
        viewModel.getState().setConnectTask(false);
        if (viewModel.getState().getPlayerMode() == 1) {
            viewModel.getState().resetTimeWindowToNow();
        }
    }

    /**
     * Handles the result of the permission request.
     * If granted, the pending action (screenshot, download or push-to-talk) is performed,
     * otherwise an error dialog is shown. The handling is deferred until the fragment resumes.
     *
     * @param requestCode  request code
     * @param permissions  permissions requested
     * @param grantResults granted results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is only captured here and acted on in onResume, because the granted action
        // may show a dialog fragment. Only request code 15897, the code used by
        // showPermissionDialog, is handled. The action is chosen by permissionRequestType, which
        // holds the type of the last dialog shown.
        pendingPermissionAction = ()->{
            if (requestCode == 15897) {
                boolean granted = true;
                // The request counts as granted only if every result is granted. An empty result
                // array leaves granted true, and the chosen action then checks the permission
                // again itself.
                for (int res : grantResults) {
                    granted = granted && (res == PackageManager.PERMISSION_GRANTED);
                }
                if (granted) {
                    switch (permissionRequestType) {
                        case 1:
                            takeSnapshot();
                            break;
                        case 2:
                            downloadCurrentMedia();
                            break;
                        case 3:
                            showPushToTalkDialog();
                            break;
                        default:
                            break;
                    }

                } else {
                    // show error dialogue explaining why we want user to do this
                    AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
                    builder.setTitle(R.string.AndroidPermission_storageLimited_title2);
                    builder.setMessage(permissionMessageRes);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(dialog -> {
                    });
                    builder.show();
                }
            }
        };
    }

    /**
     * On resume, run the pending permission action if there is one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingPermissionAction != null) {
            // The action is cleared after it runs, so it fires at most once per permission result.
            pendingPermissionAction.run();
            pendingPermissionAction = null;
        }
    }

    /**
     * Called when the player state changes.
     * Notifies the live listener whether the live stream is playing and updates the
     * UI components of the player.
     */
    @Override
    public void onStateChanged() {
        GaltalorLog.debug("camera.manager", new StringBuilder("onStateChanged").append(viewModel.getState().toString()).toString());
        boolean isLive = viewModel.getState().getPlayerMode() == 1;
        // Live is reported as playing only once connecting is over.
        boolean isPlayingVideo = !viewModel.getState().isConnectTask() && viewModel.getState().isPlayingOrPaused();
        if (getPlayerConfiguration() != null && getPlayerConfiguration().getPlayerLiveListener() != null)
            getPlayerConfiguration().getPlayerLiveListener().onPlayerLiveStatusUpdate(isLive && isPlayingVideo);
        updateComponents();
    }

    /**
     * Pause the video.
     */
    @Override
    public void onStop() {
        super.onStop();
        viewModel.pauseExoPlayer();
    }

    /**
     * Toggle the camera light.
     */
    void toggleSocLight() {
        if (getPlayerConfiguration() == null || viewModel.getState().isLightActionInProgress()) {
            return;
        }
        final boolean shouldEnableLight = !getPlayerConfiguration().getCameraDevice().getStatus().getLightingState();
        // Set before the request and cleared on both outcomes, so only one light change runs at a
        // time.
        viewModel.getState().setLightActionInProgress(true);
        GaltalorLog.debug("camera.manager", "toggle soc light " + shouldEnableLight);
        LorvivikProtect.getApi().video.toggleLight(shouldEnableLight, getPlayerConfiguration().getCameraDevice().getSiteId(), getPlayerConfiguration().getCameraDevice().getDeviceId()).subscribe(new ApiCallback<Object>() {
            @Override
            public void onApiSuccess(@NonNull Object object) {
                GaltalorLog.debug("camera.manager", "soc light change success");
                viewModel.getState().setLightActionInProgress(false);
            }

            @Override
            public void onApiError(@NonNull ApiException e) {
                GaltalorLog.debug("camera.manager", "soc light change failure");
                viewModel.getState().setLightActionInProgress(false);

            }

            @NonNull
            @Override
            public String getTag() {
                return "camera.manager";
            }
        });
    }

    /**
     * Request a video event, meaning, an item from the timeline.
     * It will find the event of the given camera with the given event ID.
     *
     * @param camera  camera
     * @param eventId event ID
     */
    public void requestEvent(@NonNull LorvivikProtectDeviceVideo camera, @NonNull String eventId) {
        GaltalorTimelineEvent event = TimelineEventsManager.findEventById(camera, eventId);
        if (event != null && viewModel != null) {
            viewModel.requestEvent(event, getPlayerConfiguration());
        }
    }

    /**
     * Downloads the current event clip, or shows the download dialog for the current sequence.
     */
    public void downloadCurrentMedia() {
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(2, storagePermissions, R.string.AndroidPermission_storageNeeded_text2, R.string.AndroidPermission_storageLimited_text2);
        } else {
            if (getPlayerConfiguration() == null) {
                return;
            }
            if (viewModel.getState().getPlayerMode() == 3) {
                LorvivikProtectDeviceVideo device = getPlayerConfiguration().getCameraDevice();
                GaltalorTimelineEvent event = TimelineEventsManager.findEventById(device, viewModel.getState().getEventId());
                Context context = getContext();
                if (event != null && context != null) {
                    Uri uri = Uri.parse(BaseData.getMediaUrl(event, device, "video"));
                    // Event start times are in seconds, so they are scaled to millis for Date.
                    long timestamp = event.getStartTime() * 1000L;
                    // get formatted time and date by current locale
                    String timeString = Utils.createTimeFormat(context, getPlayerConfiguration() != null ? getPlayerConfiguration().getLocale() : Locale.getDefault(), device.getTimezone()).format(new Date(timestamp));
                    String videoName = device.getLabel() + " " + timeString + ".mp4"; // 127 characters max
                    String altName = device.getLabel() + ".mp4";
                    // Names longer than 127 characters fall back to the label plus ".mp4". For
                    // example, a 10-character label with a 20-character time gives 35 characters
                    // and is kept.
                    Utils.downloadFile(uri, context, "Camera Videos", videoName.length() <= 127 ? videoName : altName);
                }
                if (getActivity() != null)
                    Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.CamDLprogressDL, Snackbar.LENGTH_SHORT).show();
            } else if (viewModel.getState().getPlayerMode() == 2) {
                // show download dialog
                if (getFragmentManager() != null)
                    DownloadFragment.showDownloadDialog(getFragmentManager(), getAbsolutePosition());
            }
        }
    }

    /**
     * Returns the player configuration if found.
     *
     * @return player configuration
     */
    public CameraPlayerConfiguration getPlayerConfiguration() {
        // Returns null when the fragment is detached from its activity.
        return ((LorvivikProtectCameraPlayerHost) getActivity() != null) ? (((LorvivikProtectCameraPlayerHost) getActivity()).getConfiguration()) : null;
    }

    /**
     * Determine if we are requesting event or live playback.
     *
     * @return true if playing event or live
     */
    boolean isLiveOrEventMode() {
        return viewModel.getState().getPlayerMode() == 3 || viewModel.getState().getPlayerMode() == 1;
    }

    /**
     * Update all components of the player view.
     */
    /**
     * New timeline data arrived: the components and the library show it.
     */
    void onTimelineUpdated() {
        updateComponents();
        refreshLibrary();
    }

    void updateComponents() {
        if (getPlayerConfiguration() != null)
            updateComponent(getPlayerConfiguration().getCameraPlayerView());
    }

    /**
     * Create a new media player for the given url.
     *
     * @param url        resolved media url
     * @param isHls      true when playing the live stream
     * @param isSequence true when playing a CVR sequence
     */
    final void startStream(String url, boolean isHls, boolean isSequence) {
        // always ensure that player is released before we create another player
        viewModel.getExoPlayerInstance().release();

        viewModel.getExoPlayerInstance().create(Objects.requireNonNull(getActivity()), url, isHls, isSequence, this);

        attachPlayerToVideoFragment();
    }

    /**
     * Update the given component with the current state and camera.
     */
    @SuppressWarnings("unchecked")
    void updateComponent(@NonNull CameraViewComponent component) {
        LorvivikProtectDeviceVideo camera = getPlayerConfiguration() != null ? getPlayerConfiguration().getCameraDevice() : null;
        if (camera != null && handler != null) {
            // Invalidation is posted and re-checked with isComponentSafe when it runs. Nothing is
            // posted when there is no camera or the handler is gone.
            handler.post(() -> {
                if (CameraPlayerView.Companion.isComponentSafe(component)) {
                    component.invalidate(viewModel.getState(), camera);
                }
            });
        }
    }

    /**
     * Update time UI.
     *
     * @param position position
     */
    private void updatePlayerPosition(long position) {
        if (getPlayerConfiguration() != null) {
            getPlayerConfiguration().getCameraPlayerView().updatePlayerPositionComponents(position);
        }
    }

    /**
     * Runs every 10 seconds and extends the live stream once more than 90 seconds have elapsed,
     * unless the camera streams over WebRTC.
     */
    private final Runnable liveExtendChecker = new Runnable() {
        private boolean extendInProgress = false;

        @Override
        public void run() {
            // see if live stream is being played
            int mode = viewModel.getState().getPlayerMode();
            boolean isLive = mode == 1 && !viewModel.getState().isConnectTask() && viewModel.getState().isPlayingOrPaused() && getPlayerConfiguration() != null;
            // 90000 ms is 90 s. Because the check runs every 10 s, an extension is requested
            // between 90 and about 100 s after the recorded start.
            boolean moreThan90 = viewModel.getState().getElapsedMillis() > 90000;
            // no extension when streaming with webrtc
            isLive = isLive && !getPlayerConfiguration().getCameraDevice().getVideoBackend().equals("webrtc");

            if (!extendInProgress && isLive && moreThan90 && getPlayerConfiguration() != null) {
                // extend time
                GaltalorLog.debug("camera.manager", "Extend live streaming...");
                // Blocks overlapping extension requests. The flag is cleared on both success and
                // error, so a failed extension is retried on a later tick.
                extendInProgress = true;
                LorvivikProtect.getApi().video.streamStart(getPlayerConfiguration().getCameraDevice().getSiteId(), getPlayerConfiguration().getCameraDevice().getDeviceId()).subscribe(new ApiCallback<WsMsgStreamReady>() {
                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        GaltalorLog.logErrorWithException("camera.manager", "Live streaming extend error.", e);
                        extendInProgress = false;
                    }

                    @Override
                    public void onApiSuccess(@NonNull WsMsgStreamReady json) {
                        GaltalorLog.debug("camera.manager", "Live streaming extended!");
                        // A successful extension records a new start, which resets the elapsed
                        // time this check compares against.
                        viewModel.getState().recordStartNanos();
                        extendInProgress = false;
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "camera.manager";
                    }
                });
            }

            // reschedule the check
            if (handler != null)
                handler.postDelayed(this, 10000);
        }
    };

    /**
     * The Runnable task that updates the position of the player.
     */
    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            // only update player time if the player exists and is playing or paused
            boolean isPlaying = !viewModel.getExoPlayerInstance().isPlayerNull() && viewModel.getState().isPlayingOrPaused();
            switch (viewModel.getState().getPlayerMode()) {
                case 1:
                    if (isPlaying) {
                        long startTime = viewModel.getState().getPlayerTimeWindow().getStart();
                        long position = getPlayerPosition();
                        // The absolute time is only pushed once both the window start and the
                        // player position are positive. Until then the displayed time is left
                        // unchanged.
                        if (startTime > 0 && position > 0) {
                            updatePlayerPosition(getAbsolutePosition());
                        }
                    } else if (!viewModel.getState().isConnectTask()) {
                        // if not playing, use wall clock time instead
                        updatePlayerPosition(System.currentTimeMillis());
                    }
                    break;
                case 2:
                case 3:
                    if (isPlaying) {
                        long startTime = viewModel.getState().getPlayerTimeWindow().getStart();
                        long position = getPlayerPosition();
                        if (startTime > 0 && position > 0) {
                            updatePlayerPosition(getAbsolutePosition());
                        }
                    }
                    break;
                default:
                    break;
            }
            // schedule task every 500 ms
            if (handler != null)
                handler.postDelayed(this, 500);
        }
    };

    private void showPermissionDialog(int requestType, String[] permissions, @StringRes int messageRes, @StringRes int errorRes) {
        // request type is used for callback
        permissionRequestType = requestType;
        permissionMessageRes = errorRes;

        // show dialog before requesting permission
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setTitle(R.string.AndroidPermission_storageNeeded_title2);
        builder.setMessage(messageRes);
        builder.setPositiveButton(android.R.string.ok, null);
        // The system permission request is sent when the explanation dialog is dismissed, by any
        // means, not just the OK button. 15897 must stay equal to the code checked in
        // onRequestPermissionsResult.
        builder.setOnDismissListener((dialog) ->
                requestPermissions(permissions, 15897));
        builder.show();
    }

    void onShutterStateChanged() {
        // If privacy turns on while live is playing, the player is released. If the camera is
        // online with the shutter open and nothing plays, live starts.
        if (viewModel.getState().getPlayerMode() == 1 && getPlayerConfiguration() != null && getPlayerConfiguration().getCameraDevice().getStatus().isPrivacyEnabled() && viewModel.getState().isPlayingOrPaused()) {
            GaltalorLog.debug("camera.manager", "Shutter has been closed, close live player.");
            viewModel.releaseExoPlayer();
        } else if (viewModel.getState().getPlayerMode() == 1 && getPlayerConfiguration() != null && getPlayerConfiguration().getCameraDevice().getStatus().isOnlineWithShutterOpen() && !viewModel.getState().isPlayingOrPaused()) {
            GaltalorLog.debug("camera.manager", "Shutter has been open, open live player.");
            startPlayback();
        }
    }

    void openLibrary(long startSelectedTime, LibraryFragment.LibraryListener listener) {
        AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_Expand);
        try {
            libraryFragment = LibraryFragment.Companion.newInstance(getContainerControlsHeight(), startSelectedTime);
            libraryFragment.setListener(listener);
            if (getFragmentManager() != null)
                libraryFragment.show(getFragmentManager(), "lib");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Play what was recorded at the given time: a CVR sequence or an event clip,
     * or set the player in failure if nothing can be played.
     *
     * @param camera            camera
     * @param startSelectedTime time in millis
     */
    void startPlayback(@NonNull LorvivikProtectDeviceVideo camera, long startSelectedTime) {
        // find matching result depending on time
        GaltalorTimelineSequence sequence = TimelineEventsManager.findSequenceAt(camera, startSelectedTime);
        // The conversion truncates to whole seconds. The event bounds below are compared in
        // seconds and include both ends. The first matching event in list order wins.
        long startSelectedSeconds = TimeUnit.SECONDS.convert(startSelectedTime, TimeUnit.MILLISECONDS);
        GaltalorTimelineEvent event = null;
        for (GaltalorTimelineEvent ev : LorvivikProtect.getData().getCameraEvents(camera.getDeviceId())) {
            if (ev.getStartTime() <= startSelectedSeconds && ev.getEndTime() >= startSelectedSeconds) {
                event = ev;
                break;
            }
        }

        // Failures are shown in mode 2 (sequence) when the camera has a CVR span, otherwise in
        // mode 3 (event).
        int failState = camera.getCvrSpan() > 0 ? 2 : 3;
        boolean specialOfflineEvent = event != null && event.getType() == GaltalorTimelineGenericEvent.EVENT_TYPE_SHUTTER_CLOSE;
        List<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(camera.getDeviceId());
        List<GaltalorTimelineSequence> sequences = LorvivikProtect.getData().getCameraSequences(camera.getDeviceId());
        boolean noElements = (events.size() == 0 && sequences.size() == 0);

        // Private counts only when privacy is enabled and there are no events and no sequences at
        // all.
        boolean isPrivate = camera.getStatus().isPrivacyEnabled() && noElements;

        // Checks run in order of precedence. First come a type 6 event or privacy, then a sequence
        // (only with a CVR span), then an event with media, and last a failure reason.
        if (specialOfflineEvent || isPrivate) {
            setPlayerFailure(failState, 11);
        } else if (camera.getCvrSpan() > 0 && sequence != null) {
            // play sequence if there is one from base station
            playSequenceAt(sequence, startSelectedTime);
        } else if (event != null && event.hasMedia() && viewModel != null) {
            viewModel.requestEvent(event, getPlayerConfiguration());
        } else {
            if (camera.getCvrSpan() > 0) {
                // Sequence end times are in seconds and are scaled to millis to compare with
                // startSelectedTime. A non-positive result never yields reason 12.
                long lastEndTime = TimelineEventsManager.lastEndTime(LorvivikProtect.getData().getCameraSequences(camera.getDeviceId())) * 1000L;
                if (lastEndTime > 0 && startSelectedTime > lastEndTime) {
                    // after the last record
                    setPlayerFailure(failState, 12);
                }
                else {
                    setPlayerFailure(failState, 15);
                }
            } else {
                // no sequence available
                setPlayerFailure(failState, 14);
            }
        }
    }

    /**
     * Play sequence at time.
     *
     * @param sequence sequence
     * @param time     time
     */
    private void playSequenceAt(@NonNull GaltalorTimelineSequence sequence, long time) {
        // Cleared first so that startPlayback below is not blocked by the connect-task guard.
        viewModel.getState().setConnectTask(false);
        // An empty current sequence id never counts as the same sequence.
        boolean sameSequence = sequence.getId().equals(viewModel.getState().getPlaybackSequenceId()) && !viewModel.getState().getPlaybackSequenceId().isEmpty();
        boolean sameWindow = viewModel.getState().getPlayerTimeWindow().contains(time) && viewModel.getState().isPlayingOrPaused();
        // Seeking stays in the current stream only when the time falls inside the loaded window
        // and the player is playing or paused. Otherwise a new stream is built starting at the
        // time.
        if (sameSequence && sameWindow) {
            GaltalorLog.info("camera.manager", new StringBuilder("Seek within same sequence ").append(viewModel.getState().getPlayerTimeWindow()).append(" : ").append(time).toString());
            viewModel.getExoPlayerInstance().seek(viewModel.getState().getPlayerTimeWindow().offsetOf(time));
        } else {
            GaltalorLog.info("camera.manager", "Request new sequence " + sequence + " " + time);
            viewModel.getState().setPlaySequence(sequence, time);
            startPlayback();
        }
    }

    private void setPlayerFailure(int playerMode, int reason) {
        GaltalorLog.debug("camera.manager", "setPlayerInFailure " + playerMode + " " + reason);
        // The player is released before the failure state is set, so no stale stream keeps playing
        // under the failure UI.
        viewModel.releaseExoPlayer();
        viewModel.getState().setConnectTask(false);

        // A new mode is switched to together with its failure. If the mode is already the failing
        // one, only the reason is replaced.
        if (viewModel.getState().getPlayerMode() != playerMode) {
            // set failure state if it hasn't changed already
            viewModel.getState().setFailState(playerMode, reason);
        } else {
            // just set failure reason otherwise
            viewModel.getState().setFailReason(reason);
        }
    }


    /**
     * Video size changes are ignored.
     *
     * @param width                    width of video frame
     * @param height                   height of video frame
     * @param unappliedRotationDegrees rotation
     * @param pixelWidthHeightRatio    aspect ratio
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onDataUpdate(GaltalorData data, boolean isFromServer) {
        ApiDataListener.super.onDataUpdate(data, isFromServer);
    }
}
