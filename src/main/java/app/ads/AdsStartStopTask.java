/*
 * Runs one of two ads-loader actions on an AdsMediaSource when executed. Kind 0 starts the
 * source's adsLoader with the source's own ad tag spec, ads id and view provider, and every other
 * kind stops it. Both calls pass the same componentListener, so a start and its matching stop use
 * one listener.
 */
package app.ads;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

public final class AdsStartStopTask implements Runnable {
    public final int kind;
    public final AdsMediaSource adsMediaSource;
    public final AdsMediaSource.ComponentListener componentListener;

    public AdsStartStopTask(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int kind) {
        this.kind = kind;
        this.adsMediaSource = adsMediaSource;
        this.componentListener = componentListener;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AdsMediaSource source = this.adsMediaSource;
            source.adsLoader.start(source, source.adTagDataSpec, source.adsId, source.adViewProvider, this.componentListener);
        } else {
            AdsMediaSource source = this.adsMediaSource;
            source.adsLoader.stop(source, this.componentListener);
        }
    }
}
