package com.galtalor.android.mss.sdk;

/**
 * Servers the SDK talks to. Handed to Galtalor.register or Galtalor.setNewEnvironment.
 */
public abstract class GaltalorEnvironment {

  public abstract String getApiUrl();

  public abstract String getInfoUrl();

  public abstract String getRedirectUrlSso();

  public abstract String getSSoScope();

  public abstract String getSsoUrl();

  /**
   * Prefix of the token file, so each environment keeps its own tokens.
   */
  public abstract String getTokenStorePrefix();

  public abstract String getVideoServerURL();

  public abstract String getWebsocketUrl();
}
