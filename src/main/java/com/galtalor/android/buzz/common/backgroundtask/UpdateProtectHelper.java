/*
 * Changes the current site's security level with the same EventBus flow as the privacy helper:
 * update posts OnStart, calls the API and arms a 15-second timeout. An accepted request is
 * confirmed by onWebsocketSecurityChange, or by the timeout fetching the current user and
 * comparing the site's security_level string with the requested one. sLastProtectValueRequest
 * holds the pending value; it is public and also returned by getLastProtectValueRequest.
 */
package com.galtalor.android.buzz.common.backgroundtask;

import android.os.Handler;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UpdateProtectHelper {


    public static class OnStart extends AbstractEvents.OnStart { }
    public static class OnError extends AbstractEvents.OnError { }
    public static class OnSuccess extends AbstractEvents.OnSuccess { }
    public static class OnErrorApi extends AbstractEvents.OnErrorApi {
        OnErrorApi(int c, String j, JSONObject o) { super(c,j,o); }
    }

    /**
     * Pending level, null when nothing is in flight; the websocket path also treats an empty
     * string as nothing pending.
     */
    @Nullable
    public static String sLastProtectValueRequest = null;

    private static Runnable protectTimeoutTask = new Runnable() {
        @Override
        public final void run() {
            if (sLastProtectValueRequest == null) {
                return;
            }
            ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback() {

                @Override
                public void onFailure(int cause, String json_error, JSONObject content) {
                    if (sLastProtectValueRequest == null) {
                        return;
                    }
                    Log.e("Buzz/UpdateProtect", cause + "//" + json_error + "//" + content);
                    // Unlike the privacy helper, this branch leaves the value set; onFinish clears
                    // it.
                    EventBus.getDefault().post(new OnError());
                }

                @Override
                public void onFinish() {
                    sLastProtectValueRequest = null;
                }

                @Override
                public void onSuccess(Object res) {
                    if (sLastProtectValueRequest == null) {
                       return;
                    }
                    String value = CurrentSession.getCurrentSite().security_level;
                    // TextUtils.equals is null-safe: a requested level equal to the site's
                    // security_level posts OnSuccess, and any difference, including a null site
                    // level, posts OnError.
                    if (!TextUtils.equals(sLastProtectValueRequest, value)) {
                        EventBus.getDefault().post(new OnError());
                    } else {
                        EventBus.getDefault().post(new OnSuccess());
                    }
                }

            });
        }
    };

    @Nullable
    private static Handler sTimeoutHandler = null;

    @MainThread
    public static void update(final String security) {
        sLastProtectValueRequest = null;

        // Created lazily on the first call; new Handler() binds to the calling thread's looper,
        // which update's main-thread contract makes the main looper.
        if (sTimeoutHandler == null) {
            sTimeoutHandler = new Handler();
        }
        final Handler handler = sTimeoutHandler;
        handler.removeCallbacks(protectTimeoutTask);
        handler.postDelayed(protectTimeoutTask, 15000);

        sLastProtectValueRequest = security;
        EventBus.getDefault().post(new OnStart());
        ApplicationBuzz.getApiClient().changeSecurityLevel(CurrentSession.getCurrentSite().site_id, security, new ApiCallback() {
            @Override
            public final void onFinish() {
            }

            @Override
            public final void onSuccess(Object res) {
                Log.d("Buzz/UpdateProtect", "update to " + security + " started via API.");
            }

            @Override
            public final void onFailure(int cause, String json_error, JSONObject content) {
                Log.d("Buzz/UpdateProtect", "update to " + security + " via API failure");
                // Cancelling the timeout stops a later check from posting a second result after
                // OnErrorApi.
                handler.removeCallbacks(protectTimeoutTask);
                sLastProtectValueRequest = null;
                EventBus.getDefault().post(new OnErrorApi(cause, json_error, content));
            }

        });
    }

    /**
     * Returns true only when it consumed a non-empty pending request; the new level is not
     * compared with the requested one.
     */
    public static boolean onWebsocketSecurityChange() {
        boolean ret = false;
        if (!TextUtils.isEmpty(sLastProtectValueRequest)) {  // if it's null, it had been failed, or it's changed at this point
            sLastProtectValueRequest = null;
            EventBus.getDefault().post(new OnSuccess());
            ret = true;
        }
        return ret;
    }

    /**
     * Returns the pending level, or null when no change is in flight.
     */
    public static String getLastProtectValueRequest() {
        return sLastProtectValueRequest;
    }
}
