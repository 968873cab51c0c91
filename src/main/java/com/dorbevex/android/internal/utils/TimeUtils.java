package com.dorbevex.android.internal.utils;

/**
 * The SDK's single clock, so that every stored time is wall-clock milliseconds.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
