package com.galtalor.android.mss.sdk;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@JsonObject
public class GaltalorSite {
    /**
     * Site id
     */
    @JsonField
    public String site_id;
    /**
     * Label of the site
     */
    @JsonField
    public String label;

    /**
     * List of devices, updated by getDevices.
     */
    @JsonField
    public List<GaltalorDevice> devices;

    /**
     * Timezone ID of the site
     */
    @JsonField
    public String timezone;

    /**
     * Fetches the list of devices of this site and stores it in {@link #devices}.
     * Each device gets the timezone of the site, or the default one when none is set.
     *
     * @param apiCallback callback
     */
    public void getDevices(@NonNull final GetDevicesResult apiCallback) {
        // Captured so the callback can write to this site; inside the anonymous class, this refers
        // to the callback.
        final GaltalorSite site = this;
        Api.getDevices(this.site_id, new ApiCallback() {
            @Override
            final void onResponse(@Nullable Object response, @Nullable GaltalorError error) {
                // The response is treated as a GaltalorDevicesList and may be null when the call
                // fails.
                GaltalorDevicesList list = (GaltalorDevicesList) response;

                if (list != null && list.devices != null) {
                    for (GaltalorDevice o : list.devices) {
                        // A null or empty site timezone falls back to the device default zone.
                        // TimeZone.getTimeZone returns GMT for an id it does not recognise.
                        if (TextUtils.isEmpty(site.timezone)) {
                            o.timeZone = TimeZone.getDefault();
                        } else {
                            o.timeZone = TimeZone.getTimeZone(site.timezone);
                        }
                    }
                    site.devices = list.devices;
                } else {
                    // On a null response or missing list, devices becomes an empty list, never
                    // null, and any error is still passed to the callback.
                    site.devices = new ArrayList<>();
                }

                apiCallback.onResult(site.devices, error);
            }
        });
    }

    /**
     * @param deviceId id of the device to find
     * @return a {@link GaltalorDevice} with the provided id
     */
    public GaltalorDevice getDevice(@NonNull String deviceId) {
        // Returns null when devices is unset or no id matches. With duplicate ids, the last match
        // wins.
        GaltalorDevice device = null;
        if (devices != null) {
            for (GaltalorDevice d : devices) {
                if (deviceId.equals(d.deviceId)) {
                    device = d;
                }
            }
        }
        return device;
    }

    public interface GetDevicesResult {
        /**
         * Callback of {@link GaltalorSite#getDevices(GetDevicesResult)}
         *
         * @param devices Array of devices linked to this site
         * @param error   {@link GaltalorError}
         */
        void onResult(List<GaltalorDevice> devices, GaltalorError error);
    }
}
