// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

import android.content.Context;

/** Nothing to load in the stand-in: initialization always succeeds (ConnectionResult.SUCCESS). */
public final class MapsInitializer {
  private MapsInitializer() {
  }

  public static synchronized int initialize(Context context) {
    if (context == null) {
      throw new NullPointerException("Context is null");
    }
    return 0;
  }
}
