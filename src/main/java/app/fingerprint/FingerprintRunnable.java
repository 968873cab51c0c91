/*
 * Runs one of two actions on a FingerprintActivity when posted. Variant 0 finishes the activity,
 * and every other variant calls its handleAuthenticationError.
 */
package app.fingerprint;

import com.galtalor.android.buzz.common.lock.FingerprintActivity;

public final class FingerprintRunnable implements Runnable {
    public final int variant;
    public final FingerprintActivity activity;

    public FingerprintRunnable(FingerprintActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any variant other than 0 takes the error path, so a wrong value never finishes the
        // activity directly.
        switch (this.variant) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.handleAuthenticationError();
                return;
        }
    }
}
