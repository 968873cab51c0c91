/*
 * A main-looper Handler that remembers delayed runnables under an event key so a pending post can
 * be cancelled by that key. Posting again under the same key replaces the remembered runnable, but
 * the earlier post stays scheduled.
 */
package com.dorbevex.android.internal.campaign;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class CancellableHandler extends Handler {

    private final Map<String, Runnable> runnables = new HashMap<>();

    public CancellableHandler() {
        super(Looper.getMainLooper());
    }

    public void cancelDelayed(String event) {
        Runnable runnable = runnables.get(event);
        if (runnable != null) {
            removeCallbacks(runnable);
            runnables.remove(event);
        }
    }

    public void postCancellableDelayed(Runnable runnable, long delay, String event) {
        runnables.put(event, runnable);
        postDelayed(runnable, delay);
    }

    public void removeReference(String event) {
        runnables.remove(event);
    }

}
