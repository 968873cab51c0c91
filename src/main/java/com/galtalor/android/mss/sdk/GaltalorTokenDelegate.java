package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

/**
 * Implemented by the app to supply and receive OAuth tokens. GaltalorImpl keeps at most one, in
 * sTokenDelegate, which is null when none is set.
 */
public interface GaltalorTokenDelegate {

  /**
   * Access token for apiClient initialization (already stored)
   *
   * @return oauth access token
   */
  @NonNull
  String getInitAccessToken();

  /**
   * Refresh token for apiClient initialization (already stored)
   *
   * @return oauth refresh token
   */
  @NonNull
  String getInitRefreshToken();

  /**
   *
   * Handling Failure on token
   */
  void handleTokenFailure();

  /**
   * Set new access token and refresh token in Galtalor SDK
   * On each new set of tokens (including the initial set), store the tokens in your app
   *
   * @param newAccessToken  new oauth access token
   * @param newRefreshToken new oauth refresh token
   */
  void setNewTokens(@NonNull String newAccessToken, @NonNull String newRefreshToken, int newExpiration);

  /**
   * GaltalorSdk indicate your application that tokens have been initialised successfully
   */
  void tokensInitializedSuccessfully();

}
