package com.galtalor.android.buzz;

/**
 * The build constants the app reads (an Android build generates this class; this build has none).
 * VERSION_NAME matches android:versionName in the manifest.
 */
public final class BuildConfig {
  public static final String VERSION_NAME = "1.0";
  /** Reload the dictionary at each session start; release builds keep the cached one. */
  public static final boolean FORCE_RELOAD_DICT = false;
  /** Register the device for push notifications at each session start. */
  public static final boolean NOTIFICATION_ACTIVE = true;
}
