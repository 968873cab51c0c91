/*
 * Turns on auto-protect for the outdoor siren being installed once the current site's device list
 * has been fetched. onSuccess looks up the device whose id equals
 * InstallOutdoorSirenActivity.sDeviceId, sets its global auto_protect_enabled flag and sends its
 * whole settings object back. When that second request succeeds the installation activity exits
 * with success, and its failures go to the activity's handler.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

class AutoProtectCallback extends ApiCallback {
    final DefaultOutdoorSirenManager manager;

    AutoProtectCallback(DefaultOutdoorSirenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        DeviceSiteList devices = (DeviceSiteList) result;
        DeviceSite device = null;
        for (DeviceSite currentDevice : devices.devices) {
            // Only the first matching device is changed. If none matches, no settings request is
            // sent and the installation does not exit.
            if (currentDevice.device_id.equals(InstallOutdoorSirenActivity.sDeviceId)) {
                device = currentDevice;
                break;
            }
        }
        if (device != null) {
            device.settings.global.auto_protect_enabled = true;
            ApplicationBuzz.getApiClient().changeDeviceSettings(CurrentSession.getCurrentSite()
                    .site_id, InstallOutdoorSirenActivity.sDeviceId, device.settings, null,
                    new ApiCallback() {
                        // manager.activity must be an AbstractInstallationActivity, otherwise this
                        // cast throws ClassCastException.
                        @Override
                        public void onSuccess(Object result) {
                            ((AbstractInstallationActivity) manager.activity)
                                    .exitSuccessEvent();
                        }

                        @Override
                        public void onFailure(int httpCode, String error, JSONObject content) {
                            manager.activity
                                    .handleServerFailure(httpCode, error, content);
                        }
                    });
        }
    }

    /**
     * Failures of the device list request keep the base ApiCallback handling.
     */
    @Override
    public void onFailure(int httpCode, String error, JSONObject content) {
        super.onFailure(httpCode, error, content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
