// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not served). Crash reporting
// is an outside service: this plain stand-in keeps the user id and custom keys and writes recorded exceptions to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = new LinkedHashMap<>();
  private String userId = "";

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setUserId(String identifier) {
    userId = identifier == null ? "" : identifier;
  }

  public synchronized void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public synchronized void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w(TAG, "A null value was passed to recordException. Ignoring.");
      return;
    }
    Log.e(TAG, "Non-fatal exception (user " + userId + ", keys " + customKeys + ")", throwable);
  }
}
