/*
 * Decides the outcome when the five-minute install timeout fires, using the site's device list
 * fetched by the fragment. With no "box" device on the current site the install fails. A normal
 * install with a box present completes. In change-wifi mode the first box is taken and its
 * compatible devices are requested, and ChangeWifiCompatibilityCallback makes the final decision.
 * Every failure path logs a reason and shows ErrorPlugFailureFragment.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import androidx.fragment.app.Fragment;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

import org.json.JSONObject;

class InstallTimeoutDevicesCallback extends ApiCallback {

    final Step7InstallPlugFragment fragment;

    InstallTimeoutDevicesCallback(Step7InstallPlugFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;


    }

    @Override
    public void onSuccessSafe(Object response) {
        // Checks the session's current site rather than the response object.
        if (!CurrentSession.getCurrentSite().hasDevice("box")) {

            Log.e("Buzz/InstallPlugFrag", "failure install plug NO PLUG INSTALLED ");

            Flurry.logInstallFail("timeout_no_link");
            fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
        } else {

            if (InstallationManager.getInstance().isChangeWifiPlug()) {

                final List<DeviceSite> sites = CurrentSession.getCurrentSite().getDevices("box");
                // hasDevice("box") can be true while this list is null or empty; each device is
                // then logged before the install fails.
                if (sites == null || sites.size() == 0) {
                    for (DeviceSite site : CurrentSession.getCurrentSite().devices) {
                        Log.e("Buzz/InstallPlugFrag", "No plugs but " + site.toString());
                    }
                    Log.e("Buzz/InstallPlugFrag", "No plugs but " + CurrentSession.getCurrentSite().devices.toString());
                    Flurry.logInstallFail("timeout_no_link");
                    fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
                } else {
                    // Only the first box is checked; passing this lets the next callback reach the
                    // fragment through its fragment field.
                    final DeviceSite site = sites.get(0);
                    ApplicationBuzz.getApiClient().getCompatibleDevices(site.site_id, new ChangeWifiCompatibilityCallback(this, site));
                }
            } else {
                // Outside change-wifi mode a box being present is enough to count as success.
                fragment.onInstallComplete();
            }
        }

    }

    @Override
    public void onFailureSafe(int code, String errorMessage, JSONObject errorBody) {
        new StringBuilder("failure install plug ").append(code).append(" ").append(errorMessage).append(" content ")
                .append(errorBody);
        // Any server error on the device fetch is reported as a server-side timeout failure.
        Flurry.logInstallFail("timeout_error_server");
        fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
    }
}
