package com.galtalor.android.buzz.core.helper;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

/**
 * Class that contains some methods to change the user's current site.
 *
 */
public class ChangeSiteHelper {

    /**
     * Every callback is a no-op by default, so subclasses override only what they need.
     */
    public static abstract class ChangeSiteListener {
        public void onSuccess(){}
        public void onError(int errorCode, String error_message, JSONObject body) {}
        public void onFinish(){}
    }

    /**
     * Change the current site to the site having the given site_id.
     *
     * @param context The application context.
     * @param site_id The site to go to.
     * @param listener The listener that will be called back.
     */
    public static void changeSite(@NonNull final Context context, @NonNull Fragment fragment, final String site_id, final ChangeSiteListener listener) {
        // The current site is switched only after both the devices and the users of the site load.
        // It is set before listener.onSuccess, so the listener already sees the new site. On the
        // success path the listener's onFinish comes from the users call; when the devices call
        // fails, onError and onFinish are sent directly.
        final ApiCall apiCall = new ApiCall(context);

        apiCall.getDevicesSite(site_id, new ApiCallback(fragment) {
            @Override
            public void onSuccessSafe(Object response) {

                apiCall.getUsersSite(site_id, new ApiCallback(fragment) {
                    @Override
                    public void onSuccessSafe(Object response) {
                        CurrentSession.setCurrentSite(context, site_id);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailureSafe(int error_code, String error_message, JSONObject body) {
                        listener.onError(error_code, error_message, body);
                    }

                    @Override
                    public void onFinishSafe() {
                        listener.onFinish();
                    }
                }, 0);

            }

            @Override
            public void onFailureSafe(int error_code, String error_message, JSONObject body) {
                listener.onError(error_code, error_message, body);
                listener.onFinish();
            }

            @Override
            public void onFinish() {

            }
        }, 0);

    }

    /**
     * Change the current site to a valid site if it exists, and update the cache stored variables accordingly.
     * This is typically called when a site is being deleted.
     *
     * @param context The application context.
     * @param listener The listener that will be called back.
     */
    public static void changeSiteAfterDelete(@NonNull final Context context, final ChangeSiteListener listener) {
        // let's find a valid site to be the current site.
        CurrentSession.modifyCurrentSiteCache(context, "");
        // An empty id is treated as "no valid site left". The result must not be null, since
        // isEmpty is called on it.
        final String site_id = CurrentSession.findValidSiteToBeCurrentSite(context);

        final ApiCall apiCall = new ApiCall(context);
        if (!site_id.isEmpty()) {
            // The site becomes current before anything is fetched and stays current whatever the
            // fetches return. The users fetch is chained from onFinish so it runs after the
            // devices fetch, whether that fetch succeeded or failed. The listener only ever
            // receives onFinish here.
            CurrentSession.setCurrentSite(context, site_id);
            apiCall.getDevicesSite(site_id, new ApiCallback() {
                @Override
                public void onSuccess(Object response) {

                }

                @Override
                public void onFailure(int error_code, String error_message, JSONObject body) {

                }

                @Override
                public void onFinish() {
                    apiCall.getUsersSite(site_id, new ApiCallback() {
                        @Override
                        public void onSuccess(Object response) {

                        }

                        @Override
                        public void onFailure(int error_code, String error_message, JSONObject body) {

                        }

                        @Override
                        public void onFinish() {
                            listener.onFinish();
                        }
                    }, 0);
                }
            }, 0);

        } else {
            // With no site left, the current site is cleared and the listener finishes at once,
            // without any network call.
            CurrentSession.setCurrentSite(context, null);
            listener.onFinish();
        }
    }

}
