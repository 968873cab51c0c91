/*
 * Each getter returns a constant string, so these endpoints and the SSO scope cannot change at
 * runtime. The API getter and the SSO redirect getter return the same address.
 */
package com.galtalor.android.mss.sdk;

/**
 * Production servers, the default environment of the SDK. The token store has no prefix.
 */
public class GaltalorEnvironmentProd extends GaltalorEnvironment {

  @Override
  public String getApiUrl() {
    return "https://api.vendor.example";
  }

  @Override
  public String getInfoUrl() {
    return "https://status-api.vendor.example";
  }

  @Override
  public String getRedirectUrlSso() {
    return "https://api.vendor.example";
  }

  @Override
  public String getSSoScope() {
    return "api.full";
  }

  @Override
  public String getSsoUrl() {
    return "https://sso.vendor.example/oauth";
  }

  @Override
  public String getTokenStorePrefix() {
    return "";
  }

  @Override
  public String getVideoServerURL() {
    return "https://video.vendor.example";
  }

  @Override
  public String getWebsocketUrl() {
    // The websocket uses the wss scheme, a websocket over TLS, while the other servers use https.
    return "wss://websocket.vendor.example/events/websocket";
  }
}
