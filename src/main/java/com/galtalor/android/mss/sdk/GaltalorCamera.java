/*
 * Models a camera whose video mode is a two-state HD flag in its global settings, reported as the
 * string "HD" or "SD". setCameraVideoMode turns the requested string into that flag and registers
 * a pending "device.setting.change" command. It then sends the flag through CameraApi. Success is
 * reported only when the command completes, and failure when the command times out or the request
 * fails.
 */
package com.galtalor.android.mss.sdk;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.json.JSONObject;

@JsonObject
@SuppressWarnings("WeakerAccess")
public class GaltalorCamera extends GaltalorVideoDevice {

    GaltalorCamera() {

    }

    GaltalorCamera(GaltalorDevice dev) {
        copy(dev);
    }

    @Override
    public String getVideoMode() {
        // Only two names come out. For example, a mode set with "FHD" is stored as true and reads
        // back as "HD".
        return (settings.global.hdvideoEnabled) ? "HD" : "SD";
    }

    @Override
    public void setCameraVideoMode(@NonNull final String videoMode, final VideoModeChangeCallback callback) {
        boolean hdVideo;
        // The string match is exact. "HD" and "FHD" give true, while "SD", "hd" or any other text
        // gives false. A null string would throw NullPointerException, which is why the parameter
        // is @NonNull.
        switch (videoMode) {
            case "HD":
            case "FHD":
                hdVideo = true;
                break;
            default:
                hdVideo = false;
                break;
        }

        // Registered before the request is sent, with a 30000 ms (30 s) timeout that reports
        // failure through onTimeout.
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

        CameraApi.setHdVideo(siteId, deviceId, hdVideo, new ApiCallback<JSONObject>() {
            @Override
            void onResult(@Nullable JSONObject result, @Nullable GaltalorError error) {
                super.onResult(result, error);
                // A missing result or any error ends the call as a failure here. Success still
                // waits for the command's onComplete.
                if (result == null || error != null) {
                    // The command was rejected, unregister from CommandManager
                    Galtalor.getCommandManager().removeCommand(pendingCommand);
                    callback.onVideoModeChangeFailure();
                }
            }
        });
    }
}
