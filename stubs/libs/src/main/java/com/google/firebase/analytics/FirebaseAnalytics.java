// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served). Analytics is an outside
// service: this plain stand-in keeps the user id and user properties and writes logged events to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static volatile FirebaseAnalytics instance;

  private final Map<String, String> userProperties = new HashMap<>();
  private final String appInstanceId = java.util.UUID.randomUUID().toString();
  private String userId;

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      synchronized (FirebaseAnalytics.class) {
        if (instance == null) {
          instance = new FirebaseAnalytics();
        }
      }
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "event " + name + (params == null ? "" : " " + params) + (userId == null ? "" : " user " + userId));
  }

  /** The id this analytics instance gives the app installation. */
  public String getFirebaseInstanceId() {
    return appInstanceId;
  }

  public synchronized void setUserId(String id) {
    userId = id;
  }

  public synchronized void setUserProperty(String name, String value) {
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }
}
