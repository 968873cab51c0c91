/*
 * Click handler for the camera player toolbar, one listener per button, with kind choosing the
 * action. The kinds are 0 snapshot, 1 shutter, 2 sound recording, 3 push-to-talk, 4 clip download
 * and 5 light, and any other kind shows a bubble popup. Each button kind first logs its analytics
 * event when analytics exists, then works through the fragment's manager and does nothing more
 * when the manager is null. The shutter, sound and light kinds invert the camera's current state
 * and subscribe a manager callback to the API request. They skip the request while a view-model
 * state flag marks a change as pending.
 */
package app.library;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.ApiRequestsVideoGaltalor;
import com.lorvivik.protect.sdk.CameraManagerFragmentBase;
import com.lorvivik.protect.sdk.CameraManagerLightCallback;
import com.lorvivik.protect.sdk.CameraManagerSoundRecordingCallback;
import com.lorvivik.protect.sdk.CameraManagerShutterCallback;
import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.ToolbarFragment;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;

import java.util.HashMap;
import java.util.Objects;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ToolbarFragment fragment;
    public final int kind;

    public ToolbarClickListener(ToolbarFragment fragment, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind stores the fragment.
        switch (kind) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ToolbarFragment fragment = this.fragment;
                AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_CameraSnapshot);
                }

                if (fragment.getManager() != null) {
                    fragment.getManager().takeSnapshot();
                }
                break;
            case 1:
                fragment = this.fragment;
                analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_CameraShutter);
                }

                if (fragment.getManager() != null) {
                    CameraManagerFragmentBase manager = fragment.getManager();
                    if (manager.getPlayerConfiguration() != null) {
                        // While shutterTask is true, a tap only logs analytics.
                        if (!manager.viewModel.getState().shutterTask) {
                            // The requested state is the inverse of the reported one: an open
                            // shutter requests false and a closed one true, and the same value is
                            // handed to the callback.
                            boolean desiredState = !manager.getPlayerConfiguration().getCameraDevice().getStatus().isShutterOpen();
                            LorvivikProtect.getApi().video.toggleShutter(desiredState, manager.getPlayerConfiguration().getCameraDevice().getSiteId(), manager.getPlayerConfiguration().getCameraDevice().getDeviceId()).subscribe(new CameraManagerShutterCallback(manager, desiredState));
                        }
                    }
                }
                break;
            case 2:
                fragment = this.fragment;
                analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_CameraSound);
                }

                if (fragment.getManager() != null) {
                    CameraManagerFragmentBase manager = fragment.getManager();
                    if (manager.getPlayerConfiguration() != null) {
                        if (!manager.viewModel.getState().soundUpdating) {
                            // The flag is set before the request, so a second tap while it is true
                            // is ignored; this class never clears it.
                            manager.viewModel.getState().setSoundUpdating(true);
                            boolean desiredSound = !manager.getPlayerConfiguration().getCameraDevice().getSettings().getGlobal().isSoundRecordingEnabled();
                            ApiRequestsVideoGaltalor videoApi = LorvivikProtect.getApi().video;
                            String siteId = manager.getPlayerConfiguration().getCameraDevice().getSiteId();
                            String deviceId = manager.getPlayerConfiguration().getCameraDevice().getDeviceId();
                            // Throws NullPointerException if the video API is null, even though
                            // the request itself goes through the user API.
                            Objects.requireNonNull(videoApi);
                            HashMap<String, Object> requestData = new HashMap<>();
                            // Only this one setting is sent: with recording currently enabled, the
                            // map is {sound_recording_enabled=false}.
                            requestData.put("sound_recording_enabled", desiredSound);
                            LorvivikProtect.getApi().user.changeDeviceSettingAndWait(siteId, deviceId, requestData).cast(Object.class).subscribe(new CameraManagerSoundRecordingCallback(manager));
                        }
                    }
                }
                break;
            case 3:
                fragment = this.fragment;
                analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_Microphone);
                }

                // The manager and its player configuration are each null-checked before
                // isPushToTalkAvailable is read; each ternary fetches the manager again.
                if (fragment.getManager() != null
                        && (fragment.getManager() != null ? fragment.getManager().getPlayerConfiguration() : null) != null
                        && (fragment.getManager() != null ? fragment.getManager().getPlayerConfiguration() : null).getCameraDevice().isPushToTalkAvailable()) {
                    // Returning here skips the snackbar, which appears in every other outcome: no
                    // manager, no configuration, or push-to-talk unavailable.
                    fragment.getManager().showPushToTalkDialog();
                    return;
                }

                View view = fragment.getView();
                // getView is null before the fragment's view is created or after it is destroyed,
                // and Snackbar.make needs a view.
                if (view != null) {
                    Snackbar.make(fragment.getView(), R.string.player_error_no2wayAudio, Snackbar.LENGTH_SHORT).show();
                }
                break;
            case 4:
                fragment = this.fragment;
                analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_DownloadClip);
                }

                if (fragment.getManager() != null) {
                    fragment.getManager().downloadCurrentMedia();
                }
                break;
            case 5:
                fragment = this.fragment;
                analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_CameraLight);
                }

                if (fragment.getManager() != null) {
                    CameraManagerFragmentBase manager = fragment.getManager();
                    if (manager.getPlayerConfiguration() != null) {
                        if (!manager.viewModel.getState().lightUpdating) {
                            // As with sound, the flag is set before the request and blocks later
                            // light taps until it is cleared.
                            manager.viewModel.getState().setLightUpdating(true);

                            // Inverts the reported lighting state: light on requests off, and
                            // light off requests on.
                            boolean desiredState = !manager.getPlayerConfiguration().getCameraDevice().getStatus().getLightingState();
                            ApiRequestsVideoGaltalor videoApi = LorvivikProtect.getApi().video;
                            String siteId = manager.getPlayerConfiguration().getCameraDevice().getSiteId();
                            String deviceId = manager.getPlayerConfiguration().getCameraDevice().getDeviceId();
                            videoApi.toggleLight(desiredState, siteId, deviceId).subscribe(new CameraManagerLightCallback(manager));
                        }
                    }
                }
                break;
            default:
                fragment = this.fragment;
                
                // nanoTime is monotonic, so the gap does not shift with wall-clock changes;
                // lastUpdateTime has to come from the same clock, in nanoseconds.
                long now = System.nanoTime();
                // Show the bubble only if at least 500 ms have passed
                if (now - fragment.lastUpdateTime >= 500000000L) {
                    // The y offset lifts the popup by the anchor's height plus the bubble height.
                    // A 48 px button with a 120 px bubble gives -168, which places the bubble
                    // directly above the button instead of below it.
                    int dropdownOffsetY = -v.getHeight() - fragment.getResources().getDimensionPixelSize(R.dimen.galtalor_toolbar_bubble_layout_height);
                    fragment.bubblePopup.showAsDropDown(v, 0, dropdownOffsetY);
                }
                break;
        }
    }
}
