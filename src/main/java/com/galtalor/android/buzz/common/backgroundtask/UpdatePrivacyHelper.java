/*
 * Changes the current site's privacy flag and reports progress as EventBus events: update posts
 * OnStart, sends the API request and arms a 30-second timeout. Success is confirmed by
 * onWebsocketPrivacyChange or, if the timeout fires first, by fetching the current user and
 * comparing the site's privacy flag with the requested one. The static pendingPrivacyValue is the
 * shared state, and the websocket and timeout paths post nothing once it is null.
 */
package com.galtalor.android.buzz.common.backgroundtask;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UpdatePrivacyHelper {

    public static class OnStart extends AbstractEvents.OnStart { }
    public static class OnError extends AbstractEvents.OnError { }
    public static class OnSuccess extends AbstractEvents.OnSuccess { }
    public static class OnErrorApi extends AbstractEvents.OnErrorApi {
        OnErrorApi(int c, String j, JSONObject o) { super(c,j,o); }
    }
    /**
     * Requested value while a change is in flight, null otherwise.
     */
    @Nullable
    private static Boolean pendingPrivacyValue = null;
    private static final Handler privacyTimeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs 30 s after update unless cancelled; if the change is still unconfirmed it fetches the
     * current user, then judges the result from CurrentSession's site.
     */
    private static Runnable privacyTimeoutTask = new Runnable() {
        @Override
        public final void run() {
            if (pendingPrivacyValue == null) {
                return;
            }
            ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback() {
                @Override
                public void onFailure(int cause, String json_error, JSONObject content) {
                    if (pendingPrivacyValue == null) {
                        return;
                    }
                    Log.e("Buzz/UpdatePrivacy", cause + "//" + json_error + "//" + content);
                    pendingPrivacyValue = null;
                    EventBus.getDefault().post(new OnError());
                }

                @Override
                public void onFinish() {
                    pendingPrivacyValue = null;
                }

                @Override
                public void onSuccess(Object res) {
                    if (pendingPrivacyValue == null) {
                        return;
                    }
                    boolean value = CurrentSession.getCurrentSite().privacy_active;
                    // The Boolean is unboxed, so values are compared: requested true with
                    // privacy_active true posts OnSuccess, while privacy_active still false posts
                    // OnError.
                    if (pendingPrivacyValue == null || value == pendingPrivacyValue) {
                        EventBus.getDefault().post(new OnSuccess());
                    } else {
                        EventBus.getDefault().post(new OnError());
                    }
                }

            });
        }
    };

    @MainThread
    public static void update(final boolean enabled) {
        // One shared main-thread handler, so an earlier timeout is replaced rather than left
        // pending. 30000 ms gives the backend 30 seconds to confirm.
        final Handler handler = privacyTimeoutHandler;
        handler.removeCallbacks(privacyTimeoutTask);
        handler.postDelayed(privacyTimeoutTask, 30000);

        // Set after scheduling the timeout; both happen on the main thread, so the task cannot run
        // before this value exists.
        pendingPrivacyValue = enabled;
        EventBus.getDefault().post(new OnStart());
        ApplicationBuzz.getApiClient().updateSitePrivacy(CurrentSession.getCurrentSite().site_id, enabled, new ApiCallback() {
            @Override
            public final void onSuccess(Object res) {
                Log.d("Buzz/UpdatePrivacy", "update privacy to " + enabled + " started via API.");
            }

            @Override
            public final void onFailure(int cause, String json_error, JSONObject content) {
                Log.d("Buzz/UpdatePrivacy", "update privacy to " + enabled + " via API failure");
                // Cancelling the timeout keeps it from running a second check and posting another
                // result after OnErrorApi.
                handler.removeCallbacks(privacyTimeoutTask);
                pendingPrivacyValue = null;
                EventBus.getDefault().post(new OnErrorApi(cause, json_error, content));
            }

        });
    }

    /**
     * Returns true only when it consumed a pending request; the new privacy value itself is not
     * compared with the requested one.
     */
    public static boolean onWebsocketPrivacyChange() {
        boolean ret = false;
        if (pendingPrivacyValue != null) {  // a pending request is confirmed by the websocket event
            pendingPrivacyValue = null;
            EventBus.getDefault().post(new OnSuccess());
            ret = true;
        }
        return ret;
    }

}
