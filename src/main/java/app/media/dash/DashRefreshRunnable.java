/*
 * Runs one of two calls on a DashMediaSource when posted. Variant 0 calls h(), and every other
 * variant calls e with false.
 */
package app.media.dash;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashRefreshRunnable implements Runnable {
    public final int variant;
    public final DashMediaSource mediaSource;

    public DashRefreshRunnable(DashMediaSource mediaSource, int i) {
        this.variant = i;
        this.mediaSource = mediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects h(), and any other value runs e(false).
        switch (this.variant) {
            case 0:
                this.mediaSource.h();
                return;
            default:
                this.mediaSource.e(false);
                return;
        }
    }
}
