// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

/** Receives the map once the MapView has one. */
public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
