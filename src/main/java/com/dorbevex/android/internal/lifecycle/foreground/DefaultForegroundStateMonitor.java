/*
 * Tracks whether the app is in the foreground by counting activities between onActivityStarted and
 * onActivityStopped, as an ActivityLifecycleCallbacks. A count moving from 0 to 1 reports
 * foreground to the listener, and from 1 to 0 reports background. The count is read and changed
 * under the object's lock, but the listener is called after the lock is released. The remaining
 * lifecycle callbacks leave the count alone.
 */
package com.dorbevex.android.internal.lifecycle.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Counts the started activities: the application is in foreground while at least one is started.
 * The listener hears each change between foreground and background.
 */
public class DefaultForegroundStateMonitor implements ForegroundStateMonitor, Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onForegroundStateChanged(boolean foreground);
    }

    private final Listener listener;
    /**
     * Never below 0, because a stop at 0 is ignored.
     */
    private int startedActivities;

    public DefaultForegroundStateMonitor(@NonNull Listener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        boolean changed;
        synchronized (this) {
            startedActivities++;
            // Only the first start after background counts as a change; a second activity taking
            // the count from 1 to 2 stays silent.
            changed = startedActivities == 1;
        }
        // The listener runs outside the synchronized block, so it can call isForeground without
        // holding the lock.
        if (changed) {
            listener.onForegroundStateChanged(true);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        boolean changed;
        synchronized (this) {
            // A stop without a matching start (a watch face entering background first) is ignored.
            if (startedActivities == 0) {
                return;
            }
            startedActivities--;
            // A count going from 2 to 1 stays silent; only the last stop reports background.
            changed = startedActivities == 0;
        }
        if (changed) {
            listener.onForegroundStateChanged(false);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
