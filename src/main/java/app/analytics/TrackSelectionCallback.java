/*
 * Applies the result of a track selection dialog to a DefaultTrackSelector. The selector, the base
 * parameters, the renderer index and the track groups are captured when the callback is built.
 * When the dialog reports its choice, they are merged with the disabled flag and at most one
 * override into new parameters.
 */
package app.analytics;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.List;

public final class TrackSelectionCallback implements TrackSelectionDialogBuilder.DialogCallback {
    public final DefaultTrackSelector trackSelector;
    public final DefaultTrackSelector.Parameters parameters;
    public final int rendererIndex;
    public final TrackGroupArray trackGroups;

    public TrackSelectionCallback(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters, int rendererIndex, TrackGroupArray trackGroups) {
        this.trackSelector = trackSelector;
        this.parameters = parameters;
        this.rendererIndex = rendererIndex;
        this.trackGroups = trackGroups;
    }

    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public final void onTracksSelected(boolean isDisabled, List overrides) {
        // Only the first override counts: [o1, o2] applies o1 alone, and an empty list passes null
        // so that no override is given. Because this.parameters was captured at construction, any
        // parameter changes made after the dialog opened are replaced.
        this.trackSelector.setParameters(TrackSelectionUtil.updateParametersWithOverride(this.parameters, this.rendererIndex, this.trackGroups, isDisabled, overrides.isEmpty() ? null : (DefaultTrackSelector.SelectionOverride) overrides.get(0)));
    }
}
