/*
 * Shows the camera player's toolbar buttons and keeps their state in step with the player.
 * onCreateView inflates the layout, binds the button containers and wires each click to log an
 * analytics event and then call the CameraManagerFragment supplied by the host activity.
 * invalidate recomputes enabled, activated and visibility flags from a CameraPlayerState and the
 * current device. In landscape the toolbar starts hidden, and show2 and hide slide it in and out
 * with two animations. The animating flag keeps those transitions from overlapping.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.android.material.snackbar.Snackbar;
import com.galtalor.android.mss.sdk.analytics.AnalyticsInterface;
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider;
import com.galtalor.android.mss.sdk.model.GaltalorCamera;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorSoc;
import com.lorvivik.ui.component.common.TintableImageView;

public class ToolbarFragment extends Fragment implements Animation.AnimationListener, CameraViewComponent {

    /**
     * These are bound in onCreateView and read by invalidate, so they are null until the view has
     * been created.
     */
    private LinearLayout soundContainer;
    private LinearLayout privacyContainer;
    private TintableImageView videoModeImage;
    private LinearLayout videoModeContainer;
    private LinearLayout snapshotContainer;
    private LinearLayout micContainer;
    private LinearLayout downloadContainer;
    private LinearLayout socLightContainer;

    /**
     * Set true in onAnimationStart and false in onAnimationEnd. show2 and hide do nothing while it
     * is true, so an exit cannot start in the middle of an enter.
     */
    private boolean animating = false;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * Set by hide when an exit starts and posted after that exit ends. Each started hide replaces
     * it.
     */
    @Nullable
    private Runnable pendingEndAction;

    /**
     * Created only when onCreateView has a context. The popup lists the SD, HD and FHD choices.
     */
    private BubbleLayout bubbleLayout;
    private PopupWindow bubblePopup;
    /**
     * The System.nanoTime value of the last popup dismiss, which the video-mode click compares
     * against.
     */
    private long lastDismissTime;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ToolbarFragment() {}

    /**
     * The host activity must implement GaltalorCameraPlayerHost, or the cast throws; returns null
     * while detached.
     */
    @Nullable
    private CameraManagerFragment getManager() {
        return ((GaltalorCameraPlayerHost) getActivity()) != null ? ((GaltalorCameraPlayerHost) getActivity()).getManager() : null;
    }

    /**
     * Requires onCreateView to have run with a context, since the bubble fields are set there and
     * used for GaltalorCamera devices.
     */
    @Override
    public void invalidate(@NonNull CameraPlayerState state, @NonNull GaltalorDeviceVideo videoDevice) {
        // The arrow offset is 90dp converted to pixels with the display density. For example, at
        // density 2.0 it is 180 px.
        if (videoDevice instanceof GaltalorCamera) {
            // No FHD for GaltalorCamera devices
            bubblePopup.getContentView().findViewById(R.id.bubble_fhd).setVisibility(View.GONE);
            // Move bubble arrow
            float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            bubbleLayout.setArrowPosition(offset);
        }

        boolean isShutterEnabled = videoDevice.getStatus().isPrivacyEnabled();
        boolean isCameraOffline = !videoDevice.getStatus().isOnline();
        // Mode 1 shows the mic and hides download, while modes 2 and 3 do the opposite. Any other
        // mode falls through both switches below and leaves those two buttons as they were.
        boolean isStreaming = state.getPlayerMode() == 1;
        // Privacy is disabled while a shutter task runs, while the device is offline, or in mode 1
        // when a connect task is pending and WebRTC is off. An offline device disables it even
        // with WebRTC on.
        boolean shouldDisablePrivacy = state.isShutterTask() || isCameraOffline || (isStreaming && state.isConnectTask() && !state.isWebrtcEnabled());

        privacyContainer.setActivated(isShutterEnabled);
        privacyContainer.setEnabled(!shouldDisablePrivacy);
        // The activated state here means sound recording is disabled in the device's global
        // settings.
        soundContainer.setActivated(!videoDevice.getSettings().getGlobal().isSoundRecordingEnabled());
        soundContainer.setEnabled(!state.isMicTask());

        switch (state.getPlayerMode()) {
            case 1:
                downloadContainer.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                boolean isContentAvailable = state.isPlayingOrPaused();
                downloadContainer.setVisibility(View.VISIBLE);
                downloadContainer.setEnabled(isContentAvailable);
                break;
        }

        switch (state.getPlayerMode()) {
            case 1:
                micContainer.setVisibility(View.VISIBLE);
                // Enabled when content is playing or paused with no connect pending, or whenever
                // WebRTC is enabled, whatever the playback state.
                micContainer.setEnabled((state.isPlayingOrPaused() && !state.isConnectTask()) || state.isWebrtcEnabled());
                break;
            case 2:
            case 3:
                micContainer.setVisibility(View.GONE);
                break;
        }

        snapshotContainer.setEnabled((state.isPlayingOrPaused() && !state.isConnectTask()) || state.isWebrtcEnabled());

        // A mode string other than SD, HD or FHD keeps the previously set icon.
        switch (videoDevice.getVideoMode()) {
            case "SD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_sd);
                break;
            case "HD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_hd);
                break;
            case "FHD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_fhd);
                break;
        }

        videoModeContainer.setEnabled(!state.isVideoModeUpdateTask());
        // Hide videomode button while lights are wired (hide light button otherwise)
        videoModeContainer.setVisibility((videoDevice instanceof GaltalorSoc) && videoDevice.getSettings().getGlobal().isLightingWired() ? View.GONE : View.VISIBLE);

        // SOC light button setup
        if ((videoDevice instanceof GaltalorSoc) && videoDevice.getSettings().getGlobal().isLightingWired()) {
            socLightContainer.setVisibility(View.VISIBLE);
            socLightContainer.setEnabled(!state.isLightActionInProgress() && !state.isConnectTask() && videoDevice.getSettings().getGlobal().isLightingWired());
            // The activated state mirrors the device's current lighting state reported in its
            // status.
            socLightContainer.setActivated(videoDevice.getStatus().getLightingState());
        } else {
            socLightContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The enter animation makes the view visible as it starts so it can slide in from GONE.
        // The exit animation leaves it visible until it ends.
        if (animation == enterAnimation) {
            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }
        }
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is hidden after the exit finishes. The end action is then posted through a
        // Handler on the current thread's looper, so it runs after this callback returns. It is
        // only posted when the view still exists.
        if (animation == exitAnimation) {
            if (getView() != null) {
                getView().setVisibility(View.GONE);
                if (pendingEndAction != null) {
                    new Handler().post(pendingEndAction);
                }
            }
        }
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // don't care
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only called when the activity handles configuration changes itself. A recreated fragment
        // gets its orientation applied in onCreateView instead.
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot set to false, the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.galtalor_sdk_fragment_toolbar, container, false);
        downloadContainer = view.findViewById(R.id.container_download);
        micContainer = view.findViewById(R.id.container_mic);
        snapshotContainer = view.findViewById(R.id.container_snapshot);
        privacyContainer = view.findViewById(R.id.container_privacy);
        soundContainer = view.findViewById(R.id.container_sound);
        videoModeContainer = view.findViewById(R.id.container_videomode);
        videoModeImage = view.findViewById(R.id.image_video_mode);
        socLightContainer = view.findViewById(R.id.container_soc_light);

        // Each button handler logs its analytics event when an analytics instance exists, then
        // forwards the action if the host supplies a manager. While detached, only the analytics
        // part runs.
        snapshotContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_CameraSnapshot);
            }
            if (getManager() != null) {
                getManager().takeScreenshot2();
            }
        });
        privacyContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_CameraShutter);
            }
            if (getManager() != null) {
                getManager().toggleShutter2();
            }
        });
        soundContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_CameraSound);
            }
            if (getManager() != null) {
                getManager().toggleMute();
            }
        });
        micContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_Microphone);
            }

            // The push-to-talk dialog opens only when a manager, its configuration and the
            // camera's push-to-talk support are all present. Otherwise a Snackbar reports that
            // two-way audio is unavailable, provided the view exists.
            if (getManager() != null
                    && (getManager() != null ? getManager().getPlayerConfiguration() : null) != null
                    && (getManager() != null ? getManager().getPlayerConfiguration() : null).getCameraDevice().isPushToTalkAvailable()) {
                getManager().showPushToTalkDialog();
            } else {
                if (getView() != null) {
                    Snackbar.make(getView(), R.string.player_error_no2wayAudio, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        downloadContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_DownloadClip);
            }
            if (getManager() != null) {
                getManager().downloadCurrentMedia();
            }
        });
        socLightContainer.setOnClickListener(v -> {
            final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_CameraLight);
            }
            if (getManager() != null) {
                getManager().toggleSocLight();
            }
        });

        // Bubble initialization
        final Context context = getContext();
        // Without a context, the bubble fields and the video-mode click listener stay unset.
        if (context != null) {
            bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.galtalor_sdk_toolbar_hd_bubble, null);
            bubblePopup = BubblePopupHelper.create(context, bubbleLayout);
            // Catch popup dismiss to avoid onTouch event opening it again
            bubblePopup.setOnDismissListener(() -> lastDismissTime = System.nanoTime());

            videoModeContainer.setOnClickListener(v -> {
                // 500000000 ns is 0.5 s. A click within that window after a dismiss is dropped.
                if (System.nanoTime() - lastDismissTime < 500000000) {
                    return;
                }

                // showAsDropDown places the popup below the anchor, so the offset subtracts the
                // button height and the bubble height. For example, a 48 px button and a 60 px
                // bubble give -108, which puts the bubble just above the button.
                int yOffset = -v.getHeight() - getResources().getDimensionPixelSize(R.dimen.galtalor_toolbar_bubble_layout_height);
                bubblePopup.showAsDropDown(v, 0, yOffset);
            });

            // The three bubble handlers share one body that picks the analytics event by the
            // clicked id. Only the mode string passed to toggleVideoMode differs between them. The
            // popup stays open when no manager is available.
            bubbleLayout.findViewById(R.id.bubble_sd).setOnClickListener(v -> {
                final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                } else if (v.getId() == R.id.bubble_hd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                } else if (v.getId() == R.id.bubble_fhd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);
                }

                if (getManager() != null) {
                    getManager().toggleVideoMode("SD");
                    bubblePopup.dismiss();
                }
            });
            bubbleLayout.findViewById(R.id.bubble_hd).setOnClickListener(v -> {
                final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                } else if (v.getId() == R.id.bubble_hd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                } else if (v.getId() == R.id.bubble_fhd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);
                }

                if (getManager() != null) {
                    getManager().toggleVideoMode("HD");
                    bubblePopup.dismiss();
                }
            });
            bubbleLayout.findViewById(R.id.bubble_fhd).setOnClickListener(v -> {
                final AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                } else if (v.getId() == R.id.bubble_hd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                } else if (v.getId() == R.id.bubble_fhd && analytics != null) {
                    analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);
                }

                if (getManager() != null) {
                    getManager().toggleVideoMode("FHD");
                    bubblePopup.dismiss();
                }
            });
        }

        // getView is still null inside onCreateView, so the landscape/portrait rule from
        // applyOrientation is applied to the new view directly.
        view.setVisibility((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE);

        //xml animation which is executed in code
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
        // The fragment listens to both animations, and the callbacks tell them apart by identity.
        enterAnimation.setAnimationListener(this);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
        exitAnimation.setAnimationListener(this);

        // Called last, after every field that invalidate reads has been assigned.
        if (getManager() != null) {
            getManager().updateComponent(this);
        }

        return view;
    }

    /**
     * Hides the toolbar in landscape and shows it in any other orientation. It has no effect
     * before the view exists.
     */
    private void applyOrientation(int orientation) {
        int visibility = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    /**
     * Animates in only in landscape, with a view and no running animation. In portrait the view is
     * already visible.
     */
    void show2() {
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && (getView() != null) && !animating) {
            getView().startAnimation(enterAnimation);
        }
    }

    /**
     * endAction is stored only when the exit actually starts. If the call is ignored because of
     * portrait, no view, or a running animation, endAction never runs.
     */
    void hide(Runnable endAction) {
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && (getView() != null) && !animating) {
            getView().startAnimation(exitAnimation);
            pendingEndAction = endAction;
        }
    }

    /**
     * Lets callers hold off on show2 or hide while a transition is running.
     */
    boolean isAnimating() {
        return animating;
    }
}
