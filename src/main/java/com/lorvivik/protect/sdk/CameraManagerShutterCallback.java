/*
 * Tracks a camera shutter request in the shared player state and reacts when it completes. While
 * loading, it mirrors the loading flag into shutterTask. On success it tells the fragment, and it
 * can close the shared WebRTC peer connection.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

public class CameraManagerShutterCallback extends ApiCallback<Object> {

    public final CameraManagerFragmentBase fragment;
    public final boolean keepStreaming;

    public CameraManagerShutterCallback(CameraManagerFragmentBase fragment, boolean keepStreaming) {
        this.fragment = fragment;
        this.keepStreaming = keepStreaming;
    }

    @Override
    public void onApiLoading(boolean loading) {
        CameraPlayerState value = this.fragment.viewModel.getState();
        // Writing and notifying only on a change keeps repeated loading callbacks with the same
        // value from firing extra state notifications.
        if (value.shutterTask != loading) {
            value.shutterTask = loading;
            value.notifyStateChanged();
        }
    }

    @Override
    public void onApiSuccess(@NonNull Object result) {
        this.fragment.onShutterStateChanged();
        // The peer connection closes only when the caller did not ask to keep streaming and the
        // state says live video uses WebRTC.
        if (!keepStreaming && this.fragment.viewModel.getState().usesWebRtc) {
            WebRtcManager.Companion.shared().closePeerConnection();
        }
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
