/*
 * Models an all-in-one video device whose video mode is a string kept in its global settings.
 * setCameraVideoMode first registers a pending "device.setting.change" command with the
 * CommandManager, then sends the request through CameraApi. The callback hears success when that
 * command completes, and failure when the command times out or the request fails.
 */
package com.galtalor.android.mss.sdk;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.json.JSONObject;

/**
 * All In One video device.
 */

@JsonObject
@SuppressWarnings("WeakerAccess")
public class GaltalorAllInOne extends GaltalorVideoDevice {
    GaltalorAllInOne() {}

    /**
     * Builds this subtype from an already parsed generic device by taking over its field values.
     */
    GaltalorAllInOne(GaltalorDevice dev) {
        copy(dev);
    }

    @Override
    public String getVideoMode() {
        // settings and settings.global must both be non-null here, or the read throws
        // NullPointerException.
        return settings.global.videoMode;
    }

    @Override
    public void setCameraVideoMode(@NonNull final String videoMode, final VideoModeChangeCallback callback) {
        // The command is registered before the request goes out, with a 30000 ms (30 s) timeout
        // whose onTimeout reports failure.
        final CommandManager.PendingCommand pendingCommand = Galtalor.getCommandManager().registerCommand(siteId, deviceId, "device.setting.change", new CommandManager.CommandCallback() {
            @Override
            public void onComplete(JSONObject content) {
                callback.onVideoModeChangeSuccess();
            }

            @Override
            public void onTimeout() {
                callback.onVideoModeChangeFailure();
            }
        }, 30000L);

        CameraApi.setVideoMode(siteId, deviceId, videoMode, new ApiCallback<JSONObject>() {
            @Override
            void onResult(@Nullable JSONObject result, @Nullable GaltalorError error) {
                super.onResult(result, error);
                // Success is never reported from this request callback. It comes only from the
                // command's onComplete.
                if (result == null || error != null) {
                    // The command was rejected, unregister from CommandManager
                    Galtalor.getCommandManager().removeCommand(pendingCommand);
                    callback.onVideoModeChangeFailure();
                }
            }
        });
    }
}
