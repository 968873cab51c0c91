// Stand-in for the OneDrive SDK for Android (com.onedrive.sdk:onedrive-sdk-android, not served). Sign-in is an outside
// service that is not rebuilt: this plain stand-in keeps the called API; a login reports that no sign-in service is
// available, and logging out with nobody signed in succeeds.
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.ADALAuthenticator;
import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.authentication.MSAAuthenticator;

/** A configuration that signs in with a Microsoft account, else with Azure AD. */
public abstract class DefaultClientConfig implements IClientConfig {
  final MSAAuthenticator msaAuthenticator;
  final ADALAuthenticator adalAuthenticator;

  DefaultClientConfig(MSAAuthenticator msaAuthenticator, ADALAuthenticator adalAuthenticator) {
    this.msaAuthenticator = msaAuthenticator;
    this.adalAuthenticator = adalAuthenticator;
  }

  public static IClientConfig createWithAuthenticators(MSAAuthenticator msaAuthenticator,
      ADALAuthenticator adalAuthenticator) {
    return new DefaultClientConfig(msaAuthenticator, adalAuthenticator) {
      @Override
      public IAuthenticator getAuthenticator() {
        return msaAuthenticator;
      }
    };
  }
}
