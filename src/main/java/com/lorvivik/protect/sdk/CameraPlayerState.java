package com.lorvivik.protect.sdk;

import app.files.BuilderStart;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Mutable player state. Its setters notify stateListener only when a value changes; code that
 * writes fields directly must call notifyStateChanged itself.
 */
public class CameraPlayerState {

    /** the current sequence */
    @NonNull
    public String sequence = "";

    public boolean eventUiControls;

    /** fail reason if playback error */
    public int failReason;

    public int playCount;

    /** the current event */
    @NonNull
    public String event = "";

    /** The actual exoplayer state (1 idle, 2 buffering, 3 ready, 4 ended) */
    public int exoPlayerState = 1;

    /** the current player window */
    @NonNull
    public PlayerTimeWindow playerWindow = new PlayerTimeWindow();

    public int playerMode;

    public boolean usesWebRtc;

    public long lastUpdateTime;

    public boolean snapshotPending;

    public boolean pendingStop;

    public boolean connectTask;

    public boolean shutterTask;

    public boolean micTask;

    public boolean videoModeUpdateTask;

    public boolean lightActionInProgress;

    @Nullable public StateChangeListener stateListener;

    @Nullable public Bitmap lastFrame;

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
        // resetToMode(1) also sets failReason to 10, exoPlayerState to 1, empty sequence and
        // event, and a fresh window.
        resetToMode(1);
    }

    /**
     * True only for the buffering state (2), using the exoPlayerState codes above.
     */
    public boolean isPlayerReady() {
        return exoPlayerState == 2;
    }

    /**
     * Active means buffering (2) or ready (3).
     */
    public boolean isPlayerActive() {
        return exoPlayerState == 3 || exoPlayerState == 2;
    }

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
        return BuilderStart.newBuilder("playermode:").append(playerMode)//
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

    public final void notifyStateChanged() {
        StateChangeListener stateListener = this.stateListener;
        if(stateListener != null) {
            stateListener.onStateChanged();
        }
    }

    /**
     * Does not notify listeners and leaves the task flags, lastFrame and usesWebRtc untouched, so
     * callers notify after they finish their own changes.
     */
    public final void resetToMode(int playerMode) {
        this.playerMode = playerMode;
        this.failReason = 10;
        this.exoPlayerState = 1;
        this.sequence = "";
        this.event = "";
        this.playerWindow = new PlayerTimeWindow();
        this.eventUiControls = false;
        this.playCount = 0;
    }

    public void setExoPlayerState(int newState) {

        // wasActive must be read from the old value before the assignment below; reading it
        // afterwards would never detect a transition.
        boolean wasActive = exoPlayerState == 3 || exoPlayerState == 2;

        boolean onStreamEndDetected = wasActive && newState == 4;
        boolean onUnexpectedPauseDetected = wasActive && newState == 1;

        // Repeating the same state does nothing. Going from 2 or 3 to 4 fires onPlayerStreamEnd,
        // going to 1 fires onPlayerUnexpectedStop, and either is followed by onStateChanged.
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

    public interface StateChangeListener {

        void onPlayerStreamEnd();

        void onPlayerUnexpectedStop();

        void onStateChanged();
    }
}
