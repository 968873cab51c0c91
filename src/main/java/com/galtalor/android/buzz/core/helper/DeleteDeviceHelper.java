/*
 * Deletes one device from a site and reports a single outcome through DeleteDeviceCallback.
 * Construction sends the delete request at once, and on success a 50-second timeout is posted to
 * the handler. An uninstall message for the same device, passed to onUninstallMessageReceived,
 * cancels the timeout and reports success; if the timeout fires first, the site's device list is
 * fetched and the device's absence counts as success. Setting callback to null marks the outcome
 * as delivered, so later events are ignored.
 */
package com.galtalor.android.buzz.core.helper;

import android.content.Context;
import android.os.Handler;

import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;

import org.json.JSONObject;

/**
 * Deletes a device and waits for the uninstall message of that device.
 * If no such message arrives before the timeout, the devices of the site are fetched
 * to find out whether the device has been uninstalled or not.
 */
public class DeleteDeviceHelper {

    /**
     * The timeout is posted to and removed from this handler, so both calls must use the same
     * instance for the cancel to work.
     */
    Handler handler;
    String siteId;
    String deviceId;
    /**
     * Becomes null once an outcome has been reported; every path checks it before calling out.
     */
    DeleteDeviceCallback callback;
    private ApiCall apiCall;

    //----------------------------------------------------------------------------------------------
    // Interface
    //----------------------------------------------------------------------------------------------

    public interface DeleteDeviceCallback {
        void onSuccess();
        void onTimeoutFailure();
        void onApiFailure(int errorCode, String error_message, JSONObject body);
        void onFinish();
    }

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------

    public DeleteDeviceHelper(final Context context, Handler handler, String site_id, String device_id, DeleteDeviceCallback callback) {
        this.apiCall = new ApiCall(context);
        this.handler = handler;
        this.siteId = site_id;
        this.deviceId = device_id;
        this.callback = callback;

        // The request starts inside the constructor, so there is no separate start call; the
        // helper must stay reachable to receive onUninstallMessageReceived.
        this.apiCall.deleteDevice(siteId, deviceId, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // 50000 ms gives the uninstall message 50 seconds to arrive before the device list
                // is checked.
                DeleteDeviceHelper.this.handler.postDelayed(timeoutRunnable, 50000);
            }

            @Override
            public void onFailure(int error_code, String error_message, JSONObject body) {
                // A failed delete reports onApiFailure and then onFinish, and no timeout is
                // posted.
                if (DeleteDeviceHelper.this.callback != null) {
                    DeleteDeviceHelper.this.callback.onApiFailure(error_code, error_message, body);
                    DeleteDeviceHelper.this.callback.onFinish();
                    DeleteDeviceHelper.this.callback = null;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    public void onUninstallMessageReceived(String device_id) {
        // Messages for other devices, or ones arriving after an outcome was reported, are ignored.
        if (deviceId.equals(device_id) && callback != null) {
            // Removing the pending timeout stops it from fetching the device list and reporting a
            // second outcome.
            handler.removeCallbacks(timeoutRunnable);

            callback.onSuccess();
            callback.onFinish();
            callback = null;
        }
    }

    //----------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            apiCall.getDevicesSite(siteId, new ApiCallback() {
                @Override
                public void onSuccess(Object response) {
                    DeviceSiteList devices = (DeviceSiteList) response;
                    if (callback != null) {
                        boolean found = false;
                        // found becomes true if any listed device has the deleted id; the loop
                        // does not stop early.
                        for (DeviceSite device : devices.devices) {
                            if (device.device_id.equals(deviceId)) {
                                found = true;
                            }
                        }
                        if (found) {
                            // The device is still listed after the wait, so the deletion is
                            // reported as timed out; if it is absent, that counts as success.
                            callback.onTimeoutFailure();
                        } else {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailure(int error_code, String error_message, JSONObject body) {
                    if (callback != null) {
                        // A failed list fetch cannot confirm the removal, so it is reported as a
                        // timeout.
                        callback.onTimeoutFailure();
                    }
                }

                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    // Cleared after the result, so an uninstall message that arrives later does
                    // nothing.
                    callback = null;
                }
            }, 0);
        }
    };

}
