// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served). The Remote Config
// backend is an outside server that can't be had here: a fetch finds no new template, so nothing is activated and
// every key reads its static default ("" for strings), as the real client does before its first activation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, String> activated = new HashMap<>();
  private final Map<String, String> fetched = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Fetches (no backend: nothing new) and activates; the result tells whether activated values changed. */
  public Task<Boolean> fetchAndActivate() {
    return activate();
  }

  /** Makes the last fetched values the active ones; false when there was nothing new to activate. */
  public synchronized Task<Boolean> activate() {
    if (fetched.isEmpty() || fetched.equals(activated)) {
      return Tasks.forResult(false);
    }
    activated.clear();
    activated.putAll(fetched);
    return Tasks.forResult(true);
  }

  public synchronized String getString(String key) {
    String value = activated.get(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }
}
