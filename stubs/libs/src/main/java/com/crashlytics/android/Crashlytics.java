// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics 2.x, not served). Crash reporting is an outside
// service: this plain stand-in keeps the user identifier and writes logged exceptions to logcat.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
  private static final String TAG = "Crashlytics";
  private static volatile String userIdentifier;

  private Crashlytics() {
  }

  public static void setUserIdentifier(String identifier) {
    userIdentifier = identifier;
  }

  public static void logException(Throwable throwable) {
    if (throwable == null) {
      return;
    }
    Log.e(TAG, "Logged exception" + (userIdentifier == null ? "" : " (user " + userIdentifier + ")"), throwable);
  }
}
