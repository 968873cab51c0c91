/*
 * Forwards each network type reported by ExoPlayer's NetworkTypeObserver to the
 * DefaultBandwidthMeter that was given at construction.
 */
package exoplayer.network;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.common.collect.ImmutableListMultimap;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {

    public final DefaultBandwidthMeter bandwidthMeter;

    public NetworkTypeListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override // com.google.android.exoplayer2.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int networkType) {
        ImmutableListMultimap<String, Integer> countryGroups = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_COUNTRY_GROUPS;
        // The int is passed unchanged to e on the meter; the listener stores nothing and returns
        // nothing, so each change is handled as it arrives.
        bandwidthMeter.e(networkType);
    }
}
