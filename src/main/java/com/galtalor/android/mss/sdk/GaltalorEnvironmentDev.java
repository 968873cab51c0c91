/*
 * Holds development endpoints whose URLs are public static fields. A numbered constructor
 * therefore rewrites them for every instance and for every later getter call. Scope and token
 * prefix are fixed.
 */
package com.galtalor.android.mss.sdk;

public class GaltalorEnvironmentDev extends GaltalorEnvironment {

  /**
   * These URLs are static, so all instances share them. The defaults target dev environment 5. They are public
   * settings, like those of the current SDK's LorvivikProtectEnvironmentDev, so a run can point them at another server.
   */
  public static String apiUrl = "https://dev5-api.vendor.example";
  public static String infoUrl = "https://dev5-status-api.vendor.example";
  public static String ssoUrl = "https://dev5-sso.vendor.example/oauth";
  public static String redirectUrlSso = "https://dev5-api.vendor.example";
  public static String websocketUrl = "ws://dev5-api.vendor.example:8001/events/websocket";
  public static String videoServerUrl = "https://dev5-video.vendor.example";

  public GaltalorEnvironmentDev(int devEnvironment) {
    // Only positive numbers rewrite the URLs; zero or a negative number keeps the current values.
    // For example, 3 gives hosts dev3-api, dev3-status-api, dev3-sso and dev3-video.
    if (devEnvironment > 0) {
      apiUrl = "https://" + "dev" + devEnvironment + "-api.vendor.example";
      infoUrl = "https://" + "dev" + devEnvironment + "-status-api.vendor.example";
      ssoUrl = "https://" + "dev" + devEnvironment + "-sso.vendor.example/oauth";
      redirectUrlSso = "https://" + "dev" + devEnvironment + "-api.vendor.example";
      // The websocket here uses plain ws on port 8001, unlike the secure URL of the preprod
      // environment.
      websocketUrl = "ws://" + "dev" + devEnvironment + "-api.vendor.example:8001/events/websocket";
      videoServerUrl = "https://" + "dev" + devEnvironment + "-video.vendor.example";
    }
  }

  /**
   * Keeps whatever the static fields hold, which may be values written by an earlier numbered
   * instance.
   */
  public GaltalorEnvironmentDev() {
  }

  @Override
  public String getApiUrl() {
    return apiUrl;
  }

  @Override
  public String getInfoUrl() {
    return infoUrl;
  }

  @Override
  public String getRedirectUrlSso() {
    return redirectUrlSso;
  }

  @Override
  public String getSSoScope() {
    return "api.full";
  }

  @Override
  public String getSsoUrl() {
    return ssoUrl;
  }

  @Override
  public String getTokenStorePrefix() {
    return "dev";
  }

  @Override
  public String getVideoServerURL() {
    return videoServerUrl;
  }

  @Override
  public String getWebsocketUrl() {
    return websocketUrl;
  }
}
