/*
 * Holds the current user and the last checkout result, and looks up sites and devices by id. Site
 * reads and writes go through this instance's user, and they do nothing or return null when there
 * is no user. Device lookups instead fetch the site from LorvivikProtect.getData(), so they see
 * that global instance even when called on a different one.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import java.util.List;

public class GaltalorData extends BaseData {
    @Nullable
    public LorvivikProtectUser user;

    /** The last checkout answer (MemoryCacheUpdate.setCheckoutPlan). */
    @Nullable
    public GaltalorCheckoutV2 checkoutResultV2;

    @Nullable
    public LorvivikProtectUser getUser() {
        return user;
    }

    public void setSite(String siteId, LorvivikProtectSite site) {
        if (user != null) {
            user.setSite(siteId, site);
        }
    }

    @Nullable
    public LorvivikProtectSite getSite(String siteId) {
        if (user != null) {
            return user.getSite(siteId);
        } else {
            return null;
        }
    }

    @Nullable
    public Device getSiteDataModelDevice(String siteId, @NonNull String deviceId) {
        return getSiteDataModelDevice(siteId, deviceId, null);
    }

    @Nullable
    public Device getSiteDataModelDevice(@NonNull String siteId, @NonNull String deviceId, @Nullable Class<? extends Device> clazz) {
        // Reads through LorvivikProtect.getData(), not through this instance's user.
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        Device device = site == null ? null : site.getDataModelDevice(deviceId);
        // Class.cast passes null through but throws ClassCastException when a found device is not
        // of clazz. A null clazz returns the device uncast.
        return clazz != null ? clazz.cast(device) : device;
    }

    @Nullable
    public List<Device> getSiteDataModelDevices(String siteId) {
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        return site == null ? null : site.getDataModelDevices();
    }

    @Nullable
    public LorvivikProtectDevice getSiteDevice(String siteId, @NonNull String deviceId) {
        // Passing the base class accepts any device the site holds.
        return getSiteDevice(siteId, deviceId, LorvivikProtectDevice.class);
    }

    @Nullable
    public LorvivikProtectDevice getSiteDevice(@NonNull String siteId, @NonNull String deviceId, Class<? extends LorvivikProtectDevice> clazz) {
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        LorvivikProtectDevice device = site == null ? null : site.getDevice(deviceId);
        // Unlike the data-model lookup, a device of the wrong type yields null instead of an
        // exception. clazz must not be null, because isInstance is called on it.
        return clazz.isInstance(device) ? clazz.cast(device) : null;
    }
}
