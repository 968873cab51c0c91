/*
 * Click handler for the camera timeline: kind 0 serves the return-to-live button and any other
 * kind the timeline scale button. Both log an analytics event only when an analytics instance
 * exists, then act on the fragment. Kind 0 moves position and scroll to now and restarts playback
 * through the manager. The other kind swaps the visible control containers and posts the
 * fragment's auto-hide task.
 */
package app.library;

import android.os.Handler;
import android.view.View;

import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.TimelineFragment;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;

import java.util.Calendar;

public final class TimelineClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;
    public final int kind;

    public TimelineClickListener(TimelineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            TimelineFragment fragment = this.fragment;
            int defaultFlag = TimelineFragment.DEFAULT_FLAGS;
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_ReturnToLive);
            }
            // Without a manager only the analytics event fires. Position and scroll are both set
            // to the same current millisecond time before retryPlayback.
            if (fragment.getManager() != null) {
                // getTimeInMillis on a fresh Calendar gives the current epoch milliseconds, the
                // same clock as the System.currentTimeMillis used below.
                long now = Calendar.getInstance().getTimeInMillis();
                fragment.onPlayerPositionUpdate(now);
                fragment.onScrolling(now);
                fragment.getManager().retryPlayback();
            }
        } else {
            TimelineFragment fragment = this.fragment;
            int defaultFlag = TimelineFragment.DEFAULT_FLAGS;
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_ScaleTimeline);
            }
            // INVISIBLE keeps the live and zoom containers' layout space, so hiding them does not
            // change the layout.
            fragment.seekbarContainer.setVisibility(View.VISIBLE);
            fragment.liveContainer.setVisibility(View.INVISIBLE);
            fragment.zoomContainer.setVisibility(View.INVISIBLE);
            // The timestamp is set before autoHideTask is posted, so the task sees this click's
            // time when it runs.
            fragment.lastUserInteraction = System.currentTimeMillis();
            Handler hideHandler = fragment.hideHandler;
            // With no handler the containers stay as set and no auto-hide task is posted.
            if (hideHandler != null) {
                hideHandler.post(fragment.autoHideTask);
            }
        }
    }
}
