// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps.model;

/** Where the camera looks: its target and zoom level. */
public final class CameraPosition {
  public final LatLng target;
  public final float zoom;

  public CameraPosition(LatLng target, float zoom) {
    if (target == null) {
      throw new NullPointerException("camera target must not be null.");
    }
    this.target = target;
    this.zoom = zoom;
  }
}
