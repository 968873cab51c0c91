/*
 * Preproduction endpoints, each returned as a constant, so unlike the dev environment nothing here
 * changes at runtime.
 */
package com.galtalor.android.mss.sdk;

public class GaltalorEnvironmentPreProd extends GaltalorEnvironment {

  @Override
  public String getApiUrl() {
    return "https://api-preprod.vendor.example";
  }

  @Override
  public String getInfoUrl() {
    return "https://status-api-preprod.vendor.example";
  }

  @Override
  public String getRedirectUrlSso() {
    return "https://api-preprod.vendor.example";
  }

  @Override
  public String getSSoScope() {
    return "api.full";
  }

  @Override
  public String getSsoUrl() {
    return "https://sso-preprod.vendor.example/oauth";
  }

  @Override
  public String getTokenStorePrefix() {
    // Scope matches dev, but the token prefix differs: "preprod" instead of "dev".
    return "preprod";
  }

  @Override
  public String getVideoServerURL() {
    return "https://video-preprod.vendor.example";
  }

  @Override
  public String getWebsocketUrl() {
    // Uses secure wss on the default port rather than an explicit one.
    return "wss://websocket-preprod.vendor.example/events/websocket";
  }
}
