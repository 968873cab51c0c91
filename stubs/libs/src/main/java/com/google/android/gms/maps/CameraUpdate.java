// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, applied by GoogleMap.moveCamera. */
public final class CameraUpdate {
  private final CameraPosition position;

  CameraUpdate(CameraPosition position) {
    this.position = position;
  }

  CameraPosition apply(CameraPosition current) {
    return position;
  }
}
