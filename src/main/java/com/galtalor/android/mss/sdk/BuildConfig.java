package com.galtalor.android.mss.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galtalor.android.mss.sdk";
  @Deprecated
  public static final String APPLICATION_ID = "com.galtalor.android.mss.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "galtalor";
  public static final int VERSION_CODE = 335;
  public static final String VERSION_NAME = "3.3.5";
}
