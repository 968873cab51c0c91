/*
 * Native RTMP calls from the rtmp-jni library, loaded on class initialization; callers treat 1 as
 * success or true.
 */
package com.galtalor.android.mss.sdk;

class RtmpClient {

    static {
        System.loadLibrary("rtmp-jni");
    }

    public native int open(final String url);

    public native int close();

    public native int read(final byte[] data, final int offset, final int size);

    public native int isConnected();

    public native int isTimedout();
}
