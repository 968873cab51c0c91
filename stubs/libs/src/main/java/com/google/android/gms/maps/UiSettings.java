// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

/** The map's gesture settings. */
public final class UiSettings {
  private boolean scrollGestures = true;
  private boolean zoomGestures = true;
  private boolean tiltGestures = true;
  private boolean rotateGestures = true;

  UiSettings() {
  }

  public void setAllGesturesEnabled(boolean enabled) {
    scrollGestures = enabled;
    zoomGestures = enabled;
    tiltGestures = enabled;
    rotateGestures = enabled;
  }
}
