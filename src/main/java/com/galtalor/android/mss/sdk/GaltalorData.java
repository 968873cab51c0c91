/*
 * Holds the signed-in user and looks up sites and devices through it. Every lookup returns null
 * while no user is set, and setSite then does nothing.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

/**
 * GaltalorData is built from GaltalorUser
 */
public class GaltalorData extends BaseData {

  //---
  // Fields
  //---

  @Nullable
  private GaltalorUser user;

  //---
  // Constructor, Getters, Setters
  //---

    /* package */ void setUser(@NonNull GaltalorUser user) {
    this.user = user;
  }

  //---
  // Convenience methods
  //---

  @Nullable
  public GaltalorSite getSite(String siteId) {
    return user != null ? user.getSite(siteId) : null;
  }

  @Nullable
  public GaltalorDevice getSiteDevice(@NonNull String siteId, @NonNull String deviceId, Class<? extends GaltalorDevice> filterClass) {
    // Reads the data currently held by Galtalor, which is not necessarily this instance.
    final GaltalorSite site = Galtalor.getData().getSite(siteId);
    // A missing site or device gives null, and isInstance(null) is false, so null passes through
    // unchanged.
    final GaltalorDevice device = site == null ? null : site.getDevice(deviceId);
    // A device of any other class also yields null instead of a ClassCastException.
    return filterClass.isInstance(device) ? filterClass.cast(device) : null;
  }

  //---
  // Public methods
  //---

  @Nullable
  public GaltalorUser getUser() {
    return user;
  }

  @Nullable
  public GaltalorDevice getSiteDevice(String siteId, @NonNull String deviceId) {
    // Passing the base class accepts any device that is found.
    return getSiteDevice(siteId, deviceId, GaltalorDevice.class);
  }

  public void setSite(String siteId, GaltalorSite galtalorSite) {
      // Without a user the site is dropped silently.
      if (user != null) {
          user.setSite(siteId, galtalorSite);
      }
  }
}
