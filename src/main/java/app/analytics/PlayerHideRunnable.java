/*
 * Runs one of two actions on a PlayerControlView when posted. Variant 0 calls i(), and every other
 * variant hides the view.
 */
package app.analytics;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerHideRunnable implements Runnable {
    public final int variant;
    public final PlayerControlView controlView;

    public PlayerHideRunnable(PlayerControlView controlView, int i) {
        this.variant = i;
        this.controlView = controlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            // Only exactly 0 reaches i(). Any other value, negative ones included, hides the view.
            case 0:
                this.controlView.i();
                return;
            default:
                this.controlView.hide();
                return;
        }
    }
}
