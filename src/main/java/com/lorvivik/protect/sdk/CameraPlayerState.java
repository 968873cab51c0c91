/*
 * Holds the mutable state of one camera player and pushes every meaningful change to a single
 * optional listener. Fields are public, but the setters write and notify only when a value
 * actually changes. Grouped transitions such as setPlayLive, setPlaySequence and setFailState
 * reset the playback fields through resetToMode and then notify once. setExoPlayerState is the
 * only place that detects a stream end or an unexpected stop, and it reports that event before the
 * general change notification.
 */
package com.lorvivik.protect.sdk;

import app.files.BuilderStart;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

public class CameraPlayerState {

    /** the current sequence */
    @NonNull
    public String sequence = "";

    /**
     * Changed through setFinished, which enableEventUiControls and resetEventUiControls call.
     * resetToMode clears it without notifying.
     */
    public boolean eventUiControls;

    /** fail reason if playback error */
    public int failReason;

    /**
     * Counted up by incrementPlayCount. It goes back to 0 through resetPlayCount or any
     * resetToMode.
     */
    public int playCount;

    /** the current event */
    @NonNull
    public String event = "";

    /** The actual exoplayer state (1 idle, 2 buffering, 3 ready, 4 ended) */
    public int exoPlayerState = Player.STATE_IDLE;

    /** the current player window */
    @NonNull
    public PlayerTimeWindow playerWindow = new PlayerTimeWindow();

    /**
     * Set only by resetToMode. The constructor and setPlayLive use 1, setPlaySequence uses 2, and
     * the snapshot callback uses 4.
     */
    public int playerMode;

    public boolean usesWebRtc;

    /**
     * A System.nanoTime value, not wall-clock time. Before the first record it is 0, and since
     * nanoTime has an arbitrary origin, getElapsedMillis is then meaningless.
     */
    public long lastUpdateTime;

    /**
     * Set by requestSnapshot and cleared by applySnapshot or the snapshot callback. resetToMode
     * leaves it untouched.
     */
    public boolean snapshotPending;

    public boolean pendingStop;

    public boolean connectTask;

    public boolean shutterTask;

    public boolean micTask;

    public boolean videoModeUpdateTask;

    public boolean lightActionInProgress;

    /**
     * While null, every notification, including the stream-end and unexpected-stop events, is
     * silently dropped.
     */
    @Nullable public StateChangeListener stateListener;

    @Nullable public Bitmap lastFrame;

    /** set when the player is asked to (re)start rather than stay idle */
    public boolean ready;

    /**
     * Changed through setSoundUpdating. Like lightUpdating, it is left out of toString and
     * resetToMode.
     */
    public boolean soundUpdating;

    public boolean lightUpdating;

    /**
     * The listener is still null here, so the resetToMode(1) call sends no notification. It leaves
     * failReason at 10 and exoPlayerState idle.
     */
    public CameraPlayerState() {
        usesWebRtc = false;
        lastUpdateTime = 0;
        snapshotPending = false;
        pendingStop = false;
        connectTask = false;
        shutterTask = false;
        micTask = false;
        videoModeUpdateTask = false;
        lightActionInProgress = false;
        resetToMode(1);
    }

    public boolean isPlayerReady() {
        return exoPlayerState == Player.STATE_BUFFERING;
    }

    /**
     * True for buffering (2) or ready (3). Idle (1) and ended (4) count as inactive.
     */
    public boolean isPlayerActive() {
        return exoPlayerState == Player.STATE_READY || exoPlayerState == Player.STATE_BUFFERING;
    }

    /**
     * Setting the value it already has does nothing, so callers may call this freely without
     * causing redundant redraws.
     */
    public void setConnectTask(boolean connectTask) {
        if( this.connectTask != connectTask) {
            this.connectTask = connectTask;
            notifyStateChanged();
        }
    }

    public void setLightActionInProgress(boolean lightActionInProgress) {
        if( this.lightActionInProgress != lightActionInProgress) {
            this.lightActionInProgress = lightActionInProgress;
            notifyStateChanged();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return BuilderStart.newBuilderWith("playermode:").append(playerMode)//
            .append(" - failreason:").append(failReason)//
            .append(" - sequence:")
            .append(sequence)//
            .append(" - event:")
            .append(event)//
            .append(" - exoplayer: ").append(exoPlayerState)//
            .append(" - player_window:").append(playerWindow)//
            .append(" - event_ui_controls: ").append(eventUiControls)//
            .append(" - play count:").append(playCount)//
            .append(" - shutterTask:").append(shutterTask)//
            .append(" - micTask:").append(micTask)//
            .append(" - videoModeUpdateTask:").append(videoModeUpdateTask)//
            .append(" - lightActionInProgress:").append(lightActionInProgress)//
            .append(" - connectTask:").append(connectTask)//
            .toString();
    }

    public void setMicTask(boolean micTask) {
        if(this.micTask != micTask) {
            this.micTask = micTask;
            notifyStateChanged();
        }
    }

    /**
     * Reading the field once into a local keeps the null check and the call on the same listener,
     * even if the field is replaced in between.
     */
    public final void notifyStateChanged() {
        StateChangeListener stateListener = this.stateListener;
        if(stateListener != null) {
            stateListener.onStateChanged();
        }
    }

    /**
     * Does not notify, so each caller decides when to publish. Task flags, snapshot fields,
     * usesWebRtc and ready survive the reset. After resetToMode(2), for example, failReason is 10,
     * exoPlayerState is idle, sequence and event are empty and playCount is 0.
     */
    public final void resetToMode(int playerMode) {
        this.playerMode = playerMode;
        this.failReason = 10;
        this.exoPlayerState = Player.STATE_IDLE;
        this.sequence = "";
        this.event = "";
        this.playerWindow = new PlayerTimeWindow();
        this.eventUiControls = false;
        this.playCount = 0;
    }

    public void setExoPlayerState(int newState) {

        // Activity must be computed from the old state before assigning the new one, or a
        // transition could never be detected.
        boolean wasActive = exoPlayerState == Player.STATE_READY || exoPlayerState == Player.STATE_BUFFERING;

        boolean onStreamEndDetected = wasActive && newState == Player.STATE_ENDED;
        boolean onUnexpectedPauseDetected = wasActive && newState == Player.STATE_IDLE;

        // Going from 3 to 4 fires onPlayerStreamEnd and then onStateChanged. Going from 2 to 1
        // fires onPlayerUnexpectedStop and then onStateChanged. Going from 1 to 4 fires only
        // onStateChanged, and an unchanged state fires nothing.
        if(this.exoPlayerState != newState) {
            this.exoPlayerState = newState;
            StateChangeListener stateListener = this.stateListener;
            if (stateListener != null && onStreamEndDetected) {
                stateListener.onPlayerStreamEnd();
            } else if (stateListener != null && onUnexpectedPauseDetected) {
                stateListener.onPlayerUnexpectedStop();
            }
            notifyStateChanged();
        }
    }

    public void setVideoModeUpdateTask(boolean videoModeUpdateTask) {
        if(this.videoModeUpdateTask != videoModeUpdateTask) {
            this.videoModeUpdateTask = videoModeUpdateTask;
            notifyStateChanged();
        }
    }

    public int getPlayerMode() {
        return playerMode;
    }

    @NonNull
    public PlayerTimeWindow getPlayerTimeWindow() {
        return playerWindow;
    }

    /** The id of the event played in event mode (3). */
    @NonNull
    public String getEventId() {
        return event;
    }

    @NonNull
    public String getCurrentEventId() {
        return event;
    }

    /** The id of the recorded sequence played in playback mode (2). */
    @NonNull
    public String getPlaybackSequenceId() {
        return sequence;
    }

    /** How many times playback was started since the player was last ready. */
    public int getPlayCount() {
        return playCount;
    }

    public void incrementPlayCount() {
        playCount++;
    }

    public void resetPlayCount() {
        playCount = 0;
    }

    /** Playing or paused: the player is buffering (2) or ready (3). */
    public boolean isPlayingOrPaused() {
        return isPlayerActive();
    }

    public boolean isConnectTask() {
        return connectTask;
    }

    public boolean isShutterTask() {
        return shutterTask;
    }

    public boolean isMicTask() {
        return micTask;
    }

    public boolean isVideoModeUpdateTask() {
        return videoModeUpdateTask;
    }

    public boolean isLightActionInProgress() {
        return lightActionInProgress;
    }

    public boolean isSnapshotPending() {
        return snapshotPending;
    }

    public boolean isWebrtcEnabled() {
        return usesWebRtc;
    }

    public void setShutterTask(boolean shutterTask) {
        if (this.shutterTask != shutterTask) {
            this.shutterTask = shutterTask;
            notifyStateChanged();
        }
    }

    public void setSoundUpdating(boolean soundUpdating) {
        if (this.soundUpdating != soundUpdating) {
            this.soundUpdating = soundUpdating;
            notifyStateChanged();
        }
    }

    public void setLightUpdating(boolean lightUpdating) {
        if (this.lightUpdating != lightUpdating) {
            this.lightUpdating = lightUpdating;
            notifyStateChanged();
        }
    }

    /**
     * Installing a listener does not replay the current state. The new listener hears only later
     * changes.
     */
    public void setStateChangeListener(@Nullable StateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    /** The ExoPlayer state codes (1 idle, 2 buffering, 3 ready, 4 ended). */
    public void setPlaybackState(int playbackState) {
        setExoPlayerState(playbackState);
    }

    /**
     * Marks the player released: its state becomes the given ExoPlayer code without the stream-end
     * or unexpected-stop callbacks that setExoPlayerState fires.
     */
    public void changeMode(int exoPlayerState) {
        // A change from 3 to 1 here notifies only onStateChanged, where setExoPlayerState would
        // also report an unexpected stop.
        if (this.exoPlayerState != exoPlayerState) {
            this.exoPlayerState = exoPlayerState;
            notifyStateChanged();
        }
    }

    public void setIdleMode(boolean idle) {
        // Not included in any notification, so listeners do not learn of this change.
        ready = !idle;
    }

    public void setFailReason(int failReason) {
        if (this.failReason != failReason) {
            this.failReason = failReason;
            notifyStateChanged();
        }
    }

    /** Switches to playerMode and fails it at once with reason. */
    public void setFailState(int playerMode, int reason) {
        // Notifies even when nothing differs, because the reason is written directly instead of
        // through setFailReason.
        resetToMode(playerMode);
        this.failReason = reason;
        notifyStateChanged();
    }

    public void setPlayLive() {
        resetToMode(1);
        notifyStateChanged();
    }

    /** Plays the recorded sequence from the absolute time in milliseconds (playback mode 2). */
    public void setPlaySequence(@NonNull GaltalorTimelineSequence sequence, long time) {
        // The mode is reset first, so the old event, play count and controls flag are cleared
        // before the new sequence id and window are applied.
        resetToMode(2);
        this.sequence = sequence.getId();
        this.playerWindow = new PlayerTimeWindow(sequence, time);
        notifyStateChanged();
    }

    /** The live window starts now, with an open end. */
    public void resetTimeWindowToNow() {
        // Uses wall-clock milliseconds, unlike lastUpdateTime, which is monotonic nanoseconds.
        playerWindow = new PlayerTimeWindow(System.currentTimeMillis());
        notifyStateChanged();
    }

    public void recordStartNanos() {
        lastUpdateTime = System.nanoTime();
    }

    /** Milliseconds since the last recordStartNanos. */
    public long getElapsedMillis() {
        // Integer division truncates. A gap of 2,500,999,999 ns, for example, gives 2500 ms.
        return (System.nanoTime() - lastUpdateTime) / 1000000L;
    }

    public void requestSnapshot() {
        // Deliberately silent. The pending flag becomes visible to listeners only with the next
        // notification.
        snapshotPending = true;
    }

    /** A null bitmap clears the last frame. */
    public void applySnapshot(@Nullable Bitmap bitmap) {
        lastFrame = bitmap;
        snapshotPending = false;
        notifyStateChanged();
    }

    /** The end-of-event controls (replay, next, previous). */
    public void enableEventUiControls() {
        setFinished(true);
    }

    public void resetEventUiControls() {
        setFinished(false);
    }

    public void setFinished(boolean finished) {
        // Both helpers funnel here, so enabling the controls twice notifies only once.
        if (eventUiControls != finished) {
            eventUiControls = finished;
            notifyStateChanged();
        }
    }

    /** Live video goes through WebRTC when the hosted camera's video backend is "webrtc". */
    public void updateWebrtcFlag(@Nullable LorvivikProtectCameraPlayerHost host) {
        CameraPlayerConfiguration configuration = host == null ? null : host.getConfiguration();
        // A null host, a null configuration or any backend other than exactly "webrtc" gives
        // false. Calling equals on the literal keeps a null backend from throwing.
        usesWebRtc = configuration != null && "webrtc".equals(configuration.getCameraDevice().getVideoBackend());
    }

    /**
     * onPlayerStreamEnd and onPlayerUnexpectedStop come only from setExoPlayerState, and each is
     * always followed by onStateChanged.
     */
    public interface StateChangeListener {

        void onPlayerStreamEnd();

        void onPlayerUnexpectedStop();

        void onStateChanged();
    }
}
