/*
 * Holds the camera player's state: the mode (1 live, 2 sequence, 3 event, 4 snapshot), the fail
 * reason, the ExoPlayer playback state, the time window and flags for actions in progress. Setters
 * call StateChangeListener.onStateChanged, and most of them do so only when the value actually
 * changes. reset(mode) clears the per-playback fields when the mode switches. It leaves the task
 * flags, bitmap, snapshotPending, webrtcEnabled and startNanos untouched. setPlaybackState also
 * reports stream end and unexpected stops through the listener.
 */
package com.galtalor.android.mss.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;

import java.util.concurrent.TimeUnit;

public class CameraPlayerState {


    interface StateChangeListener {
        /**
         * The state has changed
         */
        void onStateChanged();

        /**
         * The sequence has ended
         */
        void onPlayerStreamEnd();

        /**
         * The stream has stopped unexpectedly
         */
        void onPlayerUnexpectedStop();
    }

    /**
     * Null until setStateChangeListener is called; every notification checks for null, so changes
     * before that are silent.
     */
    @Nullable
    private StateChangeListener stateChangeListener;

    /**
     * Playback mode: 1 live, 2 sequence, 3 event, 4 snapshot, as the comments in the methods below
     * assign them.
     */
    private int playerMode = 0;

    /**
     * Id of a sequence
     */
    @NonNull
    private String sequenceId = "";

    /**
     * Id of an event
     */
    @NonNull
    private String eventId = "";

    /**
     * Exoplayer time window
     */
    @NonNull
    private PlayerTimeWindow playerTimeWindow;

    /**
     * Playback state of the exoplayer instance.
     */
    private int playbackState = Player.STATE_IDLE;

    /**
     * Trigger event initiated UI controls.
     */
    private boolean eventUiControls;

    /**
     * Tracks number of times this has played
     */
    private int playCount;

    /**
     * Fail state
     */
    private int failReason;

    /**
     * indicates if the stream backend is webrtc
     */
    private boolean webrtcEnabled = false;

    /** Start time for activity */
    private long startNanos = 0;

    /**
     * Set when a snapshot has been requested.
     */
    private boolean snapshotPending = false;

    /**
     * Snapshot image
     */
    @Nullable
    private Bitmap bitmap;

    boolean ready = false;

    /**
     * Every instance starts in live mode with a fresh time window.
     */
    CameraPlayerState() {
        playerTimeWindow = new PlayerTimeWindow();

        // live mode
        reset(1);
    }

    /**
     * Flags for actions in progress. reset does not touch them, so they survive mode switches, and
     * their setters notify only on a real change.
     */
    private boolean connectTask = false;
    private boolean lightActionInProgress = false;

    private boolean shutterTask = false;

    private boolean micTask = false;

    private boolean videoModeUpdateTask = false;

    private void notifyStateChanged() {
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged();
        }
    }

    /**
     * Does not notify; each caller sends its own single notification after overwriting fields. A
     * new PlayerTimeWindow gives each mode switch its own window.
     */
    private void reset(int playerMode) {
        this.playerMode = playerMode;
        // Restores the default fail reason of 10; setFailState overwrites it right after reset.
        this.failReason = 10;
        this.playbackState = Player.STATE_IDLE;
        this.sequenceId = "";
        this.eventId = "";
        this.playerTimeWindow = new PlayerTimeWindow();
        this.eventUiControls = false;
        this.playCount = 0;
    }

    void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @Nullable
    Bitmap getBitmap() {
        return this.bitmap;
    }

    @NonNull
    String getEventId() {
        return this.eventId;
    }

    int getPlayCount() {
        return playCount;
    }

    int getFailReason() {
        return failReason;
    }

    int getPlayerMode() {
        return playerMode;
    }

    @NonNull
    PlayerTimeWindow getPlayerTimeWindow() {
        return this.playerTimeWindow;
    }

    @NonNull
    String getPlaybackSequenceId() {
        return sequenceId;
    }

    void resetEventUiControls() {
        eventUiControls = false;
    }

    void incrementPlayCount() {
        playCount++;
        notifyStateChanged();
    }

    boolean isBuffering() {
        return playbackState == Player.STATE_BUFFERING;
    }

    boolean isConnectTask() {
        return connectTask;
    }

    boolean isEventUiControls() {
        return eventUiControls;
    }

    boolean isMicTask() {
        return micTask;
    }

    /**
     * READY also covers a paused player, because ExoPlayer stays READY when playWhenReady is
     * false.
     */
    boolean isPlayingOrPaused() {
        return playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY;
    }

    boolean isShutterTask() {
        return shutterTask;
    }

    boolean isLightActionInProgress() {
        return lightActionInProgress;
    }

    boolean isVideoModeUpdateTask() {
        return videoModeUpdateTask;
    }

    boolean isSnapshotPending() {
        return snapshotPending;
    }

    @Override
    @NonNull
    public String toString() {
        return "playermode:" + playerMode + " - failreason:" + failReason + " - sequence:" + sequenceId
                + " - event:" + eventId + " - exoplayer: " + playbackState + " - player_window:" + playerTimeWindow
                + " - event_ui_controls: " + eventUiControls + " - play count:" + playCount + " - shutterTask:"
                + shutterTask + " - micTask:" + micTask + " - videoModeUpdateTask:" + videoModeUpdateTask
                + " - lightActionInProgress:" + lightActionInProgress + " - connectTask:" + connectTask;
    }

    boolean isWebrtcEnabled() {
        return webrtcEnabled;
    }

    void resetTimeWindowToNow() {
        playerTimeWindow = new PlayerTimeWindow(System.currentTimeMillis());
    }

    void recordStartNanos() {
        startNanos = System.nanoTime();
    }

    void setPlayLive() {
        GaltalorLog.debug("CameraPlayerState", "setPlayLive");
        // 1: live mode
        if (playerMode != 1) {
            // Only resets when leaving another mode, so repeated calls in live mode keep the
            // current window and play count.
            this.reset(1);
            notifyStateChanged();
        }
    }

    void requestSnapshot() {
        this.snapshotPending = true;
    }

    void enableEventUiControls() {
        this.eventUiControls = true;
    }

    void setFailState(int playerMode, int failReason) {
        this.reset(playerMode);
        this.failReason = failReason;
        notifyStateChanged();
    }

    void applySnapshot(@Nullable Bitmap bitmap) {
        // only from live mode (1), switches to snapshot mode (4)
        if (playerMode == 1) {
            this.snapshotPending = false;
            this.reset(4);
            // The bitmap is set after reset because reset does not clear it; it also stays in
            // place after later mode changes.
            this.setBitmap(bitmap);
            notifyStateChanged();
        }
    }

    void setShutterTask(boolean shutterTask) {
        if (this.shutterTask != shutterTask) {
            this.shutterTask = shutterTask;
            notifyStateChanged();
        }
    }

    void setVideoModeUpdateTask(boolean videoModeUpdateTask) {
        if (this.videoModeUpdateTask != videoModeUpdateTask) {
            this.videoModeUpdateTask = videoModeUpdateTask;
            notifyStateChanged();
        }
    }

    /**
     * Unlike setPlayEvent, this always resets, even for the same sequence id, so a new play head
     * rebuilds the window.
     */
    void setPlaySequence(@NonNull GaltalorTimelineSequence sequence, long playHead) {
        // sequence mode
        this.reset(2);
        this.sequenceId = sequence.getId();
        this.playerTimeWindow = new PlayerTimeWindow(sequence, playHead);
        GaltalorLog.debug("CameraPlayerState", "setPlaySequence: " + sequenceId + " " + playerTimeWindow);
        notifyStateChanged();
    }

    void setPlaybackState(int playbackState) {
        // Computed from the previous state before it is overwritten. Example: READY to ENDED calls
        // onPlayerStreamEnd, BUFFERING to IDLE calls onPlayerUnexpectedStop, and both are followed
        // by onStateChanged.
        boolean wasPlaying = this.playbackState == Player.STATE_BUFFERING || this.playbackState == Player.STATE_READY;
        boolean hasEnded = wasPlaying && playbackState == Player.STATE_ENDED;
        boolean unexpectedStop = wasPlaying && playbackState == Player.STATE_IDLE;
        GaltalorLog.debug("CameraPlayerState", "setPlaybackState " + playbackState + "(wasPlaying"+ wasPlaying+ ")(hasEnded: "+ hasEnded + ")(unexpectedStop: "+ unexpectedStop );
        // A repeated state is ignored completely, so the end and stop callbacks fire once per
        // transition.
        if (this.playbackState!= playbackState) {
            this.playbackState = playbackState;
            if (stateChangeListener != null && hasEnded) {
                stateChangeListener.onPlayerStreamEnd();
            } else if (stateChangeListener != null && unexpectedStop) {
                stateChangeListener.onPlayerUnexpectedStop();
            }
            notifyStateChanged();
        }
    }

    long getElapsedMillis() {
        // Converts with truncation; 1,500,000,000 ns gives 1500 ms. It measures from the last
        // recordStartNanos call.
        return TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
    }

    void setPlayEvent(@NonNull GaltalorTimelineEvent event) {
        GaltalorLog.debug("CameraPlayerState", "setPlayEvent");
        // Replaying the same event id does nothing, which keeps its window and play count.
        if (!eventId.equals(event.getId())) {
            // event mode
            this.reset(3);
            this.eventId = event.getId();
            this.playerTimeWindow = new PlayerTimeWindow(event);
            notifyStateChanged();
        }
    }

    void setMicTask(boolean micTask) {
        if (this.micTask != micTask) {
            this.micTask = micTask;
            notifyStateChanged();
        }
    }

    void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    void setLightActionInProgress(boolean lightActionInProgress) {
        if (this.lightActionInProgress != lightActionInProgress) {
            this.lightActionInProgress = lightActionInProgress;
            notifyStateChanged();
        }
    }

    void setFailReason(int failReason) {

        GaltalorLog.debug("CameraPlayerState", "setFailReason " + failReason );
        if (this.failReason != failReason) {
            this.failReason = failReason;
            notifyStateChanged();
        }
    }

    void updateWebrtcFlag(@Nullable GaltalorCameraPlayerHost cameraPlayerHost){
        // True only when the host, its configuration and the camera's video backend are all
        // non-null and the backend equals "webrtc"; any missing link gives false.
        this.webrtcEnabled =  cameraPlayerHost != null && cameraPlayerHost.getConfiguration() != null
                && cameraPlayerHost.getConfiguration().getCameraDevice().getVideoBackend() != null
                && cameraPlayerHost.getConfiguration().getCameraDevice().getVideoBackend().equals("webrtc");
    }

    void resetPlayCount() {
        if(playCount !=0) {
            this.playCount = 0;
            notifyStateChanged();
        }

    }

    void setConnectTask(boolean connectTask) {
        if (this.connectTask != connectTask) {
            this.connectTask = connectTask;
            notifyStateChanged();
        }

    }
}
