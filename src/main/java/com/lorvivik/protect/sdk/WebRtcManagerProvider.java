package com.lorvivik.protect.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

import org.webrtc.SurfaceViewRenderer;

/**
 * Supplied by the screen that shows a WebRTC stream (WebRtcVideoFragment) to WebRtcManager. Any getter
 * may return null, and the manager then skips the step that needs it.
 */
public interface WebRtcManagerProvider {
    @Nullable
    Context getContext();

    @Nullable
    SurfaceViewRenderer getSurfaceViewRenderer();

    @Nullable
    String getSiteId();

    @Nullable
    String getDeviceId();

    void onStreamClosed();

    /** Called when the stream plays its first frame. */
    void onStreamConnected();
}
