/*
 * Sends a user's enabled state to the API for the current site and sets the toggle switch back
 * when the request fails. Every profile of the user is rebuilt with the new flag and sent in one
 * update call, and the outcome reaches the caller through OnUpdateUserEnabled. The static
 * skipUpdate flag links a failure to the next call: after the switch is reverted, the very next
 * updateUserEnabled call returns without sending anything.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.support.annotation.StringRes;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.Profile;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UsersHelper {
    /**
     * Shared by all calls. It is true only between a failed update and the next updateUserEnabled
     * call, which consumes it.
     */
    private static boolean skipUpdate = false;

    /**
     * Result callback. onError receives a string resource id, either the network or the server
     * error, chosen from the failure's status code.
     */
    public interface OnUpdateUserEnabled {
        void onSuccess();
        void onError(@StringRes int resError);
    }

    // Update the user's profiles enabled state; revert the switch on failed sync
    public static void updateUserEnabled(final String user_id, final boolean enabled, final View v , final OnUpdateUserEnabled callback) {
        // skip interaction if failing to sync
        if ( skipUpdate ) {
            // Reset before returning, so only one call is skipped.
            skipUpdate = false;
            return;
        }

        // get UserSite
        UserSite userSite = CurrentSession.getCurrentSite().getUserSite(user_id);
        // An unknown user id makes the method do nothing: there is no request and no callback.
        if ( userSite != null ) {
            List<Profile> user_profiles = new ArrayList<>();
            for (Profile profile : userSite.profiles) {
                // Keeps each profile's type but replaces its flag. For example, profiles of types
                // A and B with enabled=false become (A,false) and (B,false).
                user_profiles.add(new Profile(profile.type, enabled));
            }

            ApplicationBuzz.getApiClient().updateUserProfiles(CurrentSession.getCurrentSite().site_id, user_id, user_profiles, new ApiCallback() {
                @Override
                public void onSuccess(Object postContent) {
                    callback.onSuccess();
                }

                @Override
                public void onFailure(int statusCode, String error, JSONObject jsonError) {
                    // The flag is set before setChecked, so a call triggered by the revert is
                    // skipped. v must be a SwitchCompat or the cast fails.
                    skipUpdate = true;
                    ((SwitchCompat)v).setChecked(!enabled);

                    // A status code of 0 is reported as a network error; any other code is
                    // reported as a server error.
                    if (statusCode == 0) {
                        callback.onError(R.string.api_error_network);
                    } else {
                        callback.onError(R.string.api_error_server);
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
}
