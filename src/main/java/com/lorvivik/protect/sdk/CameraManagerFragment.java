/*
 * Concrete camera manager fragment. On each data update that is not a deep refresh, it re-checks
 * the shutter state, which may release or restart the live player, and then redraws the player
 * components. It logs timeline changes and leaves the other player callbacks empty.
 */
package com.lorvivik.protect.sdk;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class CameraManagerFragment extends CameraManagerFragmentBase {

    @Override
    public void onDataUpdate(GaltalorData data, boolean isDeepRefresh) {
        // Deep refreshes are ignored here.
        if (!isDeepRefresh) {
            onShutterStateChanged();
            updateComponents();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        GaltalorLog.debug("TAG", "New timeline " + timeline.getPeriodCount() + "/" + timeline.getWindowCount());
    }

    /**
     * The remaining player callbacks do nothing.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPositionDiscontinuity(int reason) {}
}
