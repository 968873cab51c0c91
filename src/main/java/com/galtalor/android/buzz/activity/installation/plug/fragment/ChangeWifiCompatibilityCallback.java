/*
 * Handles the compatible-device lookup made when a plug times out in change-wifi mode and turns
 * its result into an install outcome. The install counts as complete only if the list holds a
 * device with definition id "mss_siren" and the stored box device reports online. Every other
 * outcome, including a server error, logs an install failure reason and shows
 * ErrorPlugFailureFragment. The fragment is reached through the InstallTimeoutDevicesCallback
 * passed in.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.util.Log;

import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceCompatibility;
import com.galtalor.android.buzz.core.dao.DeviceCompatibilityList;
import com.galtalor.android.buzz.core.dao.DeviceSite;

import org.json.JSONObject;

class ChangeWifiCompatibilityCallback extends ApiCallback {

    private InstallTimeoutDevicesCallback callback;
    /**
     * Box device picked by InstallTimeoutDevicesCallback; its status is only read once a siren has
     * been found.
     */
    private DeviceSite site;

    ChangeWifiCompatibilityCallback(InstallTimeoutDevicesCallback callback, DeviceSite site) {
        super();
        this.callback = callback;
        this.site = site;
    }

    @Override
    public void onSuccess(Object response) {
        DeviceCompatibilityList compatDevices = (DeviceCompatibilityList) response;
        boolean foundSiren = false;

        // Scans the whole list without stopping early, so one match is enough and duplicate
        // matches change nothing.
        for (DeviceCompatibility compatDevice : compatDevices.devices) {
            if (compatDevice.device.device_definition_id.equals("mss_siren")) {
                foundSiren = true;
            }
        }
        if (foundSiren) {
            // A siren with an offline box still fails, logged under a reason distinct from a
            // missing siren so the two cases can be told apart.
            if (site.status.isOnline()) {
                // SUCCESS
                callback.fragment.onInstallComplete();
            } else {
                Log.e("Buzz/InstallPlugFrag", "failure change wifi plug OFFLINE");
                Flurry.logInstallFail("timeout_link_offline");
                callback.fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
            }
        } else {
            Log.e("Buzz/InstallPlugFrag", "No siren device for plug");
            Flurry.logInstallFail("timeout_link_not_ready");
            callback.fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
        }
    }

    /**
     * Any error from the lookup goes to the same error screen, under the server-error reason.
     */
    @Override
    public void onFailure(int i, String s, JSONObject jsonObject) {
        Log.e("Buzz/InstallPlugFrag", "getCompatibleDevices plug error " + s);
        Flurry.logInstallFail("timeout_error_server");
        callback.fragment.getInstallationActivity().changeFragment(new ErrorPlugFailureFragment());
    }

}
