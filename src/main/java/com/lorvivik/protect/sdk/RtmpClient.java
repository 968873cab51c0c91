/*
 * JNI bridge to the native rtmp-jni library; RtmpDataSource treats 1 from open, isConnected and
 * isTimedout as success or true.
 */
package com.lorvivik.protect.sdk;

public class RtmpClient {

    static {
        System.loadLibrary("rtmp-jni");
    }

    /*
     * Native method interface.
     */

    public native int open(String url);
    public native int read(byte[] data, int offset, int length);
    public native int close();
    public native int isConnected();
    public native int isTimedout();

}
