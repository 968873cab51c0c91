package com.dorbevex.android.internal.lifecycle.foreground;

/**
 * Tells whether one of the application's activities is visible.
 */
public interface ForegroundStateMonitor {

    boolean isForeground();
}
