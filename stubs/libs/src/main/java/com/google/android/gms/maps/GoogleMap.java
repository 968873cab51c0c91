// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** The map model: camera position, my-location flag and gesture settings. Camera moves end at once (idle). */
public final class GoogleMap {
  /** Called when the camera has stopped moving. */
  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  private final UiSettings uiSettings = new UiSettings();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
  private boolean myLocationEnabled;
  private OnCameraIdleListener onCameraIdleListener;

  GoogleMap() {
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.apply(cameraPosition);
    if (onCameraIdleListener != null) {
      onCameraIdleListener.onCameraIdle();
    }
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }
}
