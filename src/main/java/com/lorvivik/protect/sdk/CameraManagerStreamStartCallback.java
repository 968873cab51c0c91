/*
 * Handles the reply to a live stream start request. On success it hands the received stream URL to
 * the fragment for playback. On failure it lets the fragment handle the broken stream. Both paths
 * act only while the player is still in mode 1, so a reply that arrives after a mode switch is
 * ignored.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;

public class CameraManagerStreamStartCallback extends ApiCallback<WsMsgStreamReady> {
    public final CameraManagerFragmentBase fragment;

    public CameraManagerStreamStartCallback(CameraManagerFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        if (fragment.viewModel.getState().playerMode == 1) {
            fragment.handleStreamFailure();
        }
    }

    @Override
    public void onApiSuccess(@NonNull WsMsgStreamReady mSRtmpReady) {
        WsMsgStreamReady msg = mSRtmpReady;
        if (fragment.viewModel.getState().playerMode == 1) {
            CameraPlayerState state = fragment.viewModel.getState();
            // Records the nanoTime base that getElapsedMillis measures from. This marks when the
            // stream became ready.
            state.lastUpdateTime = System.nanoTime();
            mSRtmpReady.getStreamUrl();
            fragment.startStream(msg.getStreamUrl(), true, false);
        }
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
