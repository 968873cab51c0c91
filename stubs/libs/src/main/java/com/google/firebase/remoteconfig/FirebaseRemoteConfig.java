// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served). The Remote Config
// backend is an outside server that can't be had here: a fetch finds no template, so nothing is ever activated and
// every key reads its static default ("" for strings), as the real client does before its first activation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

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

  /** Fetches and activates; the result tells whether new values were activated (never, with no backend). */
  public Task<Boolean> fetchAndActivate() {
    return activate();
  }

  /** Activates the last fetched template; false when there is none newer than the active one. */
  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  public String getString(String key) {
    return DEFAULT_VALUE_FOR_STRING;
  }
}
