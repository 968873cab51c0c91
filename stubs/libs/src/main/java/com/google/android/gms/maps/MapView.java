// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served). Map rendering is not rebuilt:
// a plain stand-in that keeps the camera state so the geofencing screens run; the view draws no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * The map view. Its map exists from onCreate on; getMapAsync callbacks are delivered on the main thread once it does.
 * The host's lifecycle calls are accepted; after onDestroy no callback is delivered.
 */
public class MapView extends FrameLayout {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;
  private boolean destroyed;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void onCreate(Bundle savedInstanceState) {
    destroyed = false;
    if (map == null) {
      map = new GoogleMap();
    }
    for (OnMapReadyCallback callback : pending) {
      deliver(callback);
    }
    pending.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pending.add(callback);
    } else {
      deliver(callback);
    }
  }

  private void deliver(OnMapReadyCallback callback) {
    final GoogleMap ready = map;
    mainHandler.post(() -> {
      if (!destroyed) {
        callback.onMapReady(ready);
      }
    });
  }

  public void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onDestroy() {
    destroyed = true;
    pending.clear();
  }

  public void onSaveInstanceState(Bundle outState) {
  }
}
