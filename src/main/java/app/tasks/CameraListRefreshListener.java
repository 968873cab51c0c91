package app.tasks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.analytics.InstallEventPoster;

/**
 * Posts a "swipe_to_refresh" event on the default {@link EventBus} when the camera list is refreshed.
 *
 */
public final class CameraListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The listener holds no state, so one shared instance can serve every refresh layout.
     */
    public static final CameraListRefreshListener INSTANCE = new CameraListRefreshListener();

    @Override
    public void onRefresh() {
        // Only subscribers registered on the default bus when the refresh fires receive the event.
        InstallEventPoster.postInstallEvent("swipe_to_refresh", EventBus.getDefault());
    }
}
