// Stand-in for the OneDrive SDK for Android (com.onedrive.sdk:onedrive-sdk-android, not served). Sign-in is an outside
// service that is not rebuilt: this plain stand-in keeps the called API; a login reports that no sign-in service is
// available, and logging out with nobody signed in succeeds.
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

/** Microsoft account sign-in; the app names its client id and scopes. */
public abstract class MSAAuthenticator implements IAuthenticator {
  private IAccountInfo accountInfo;

  public abstract String getClientId();

  public abstract String[] getScopes();

  @Override
  public IAccountInfo getAccountInfo() {
    return accountInfo;
  }

  @Override
  public void logout(ICallback<Void> callback) {
    accountInfo = null;
    callback.success(null);
  }
}
