/*
 * Runs the wrapper's i() when posted. The non-zero variant first sets the wrapper's B flag to
 * true.
 */
package app.media.hls;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

public final class HlsUpdateRunnable implements Runnable {
    public final int variant;
    public final HlsSampleStreamWrapper wrapper;

    public HlsUpdateRunnable(HlsSampleStreamWrapper wrapper, int i) {
        this.variant = i;
        this.wrapper = wrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.wrapper.i();
                return;
            default:
                // B is set before i() runs, so that call already sees the flag as true.
                this.wrapper.B = true;
                this.wrapper.i();
                return;
        }
    }
}
