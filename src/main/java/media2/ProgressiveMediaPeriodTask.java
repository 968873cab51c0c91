/*
 * Bound to a ProgressiveMediaPeriod. Depending on kind, it either calls the period's e method or
 * asks the period's q callback to continue loading.
 */
package media2;

import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Map;

public final /* synthetic */ class ProgressiveMediaPeriodTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProgressiveMediaPeriod player;

    public /* synthetic */ ProgressiveMediaPeriodTask(ProgressiveMediaPeriod player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Map map = ProgressiveMediaPeriod.M;
                this.player.e();
                break;
            default:
                // Skipped while L is true. Otherwise Assertions.checkNotNull throws if q is null
                // before the request is made.
                if (!player.L) {
                    Assertions.checkNotNull(player.q).onContinueLoadingRequested(player);
                }
                break;
        }
    }
}
