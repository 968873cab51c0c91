// Stand-in for the OneDrive SDK for Android (com.onedrive.sdk:onedrive-sdk-android, not served). Sign-in is an outside
// service that is not rebuilt: this plain stand-in keeps the called API; a login reports that no sign-in service is
// available, and logging out with nobody signed in succeeds.
package com.onedrive.sdk.extensions;

import android.app.Activity;
import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.IClientConfig;

/** The OneDrive client; built once its user has signed in. */
public class OneDriveClient implements IOneDriveClient {
  private final IAuthenticator authenticator;

  OneDriveClient(IAuthenticator authenticator) {
    this.authenticator = authenticator;
  }

  @Override
  public IAuthenticator getAuthenticator() {
    return authenticator;
  }

  public static class Builder {
    private IClientConfig config;

    public Builder fromConfig(IClientConfig config) {
      this.config = config;
      return this;
    }

    /** Signs in, then builds the client. The sign-in service is not available here, so this always fails. */
    public void loginAndBuildClient(Activity activity, ICallback<IOneDriveClient> callback) {
      if (config == null) {
        throw new IllegalStateException("No client configuration: call fromConfig first");
      }
      callback.failure(new ClientException("OneDrive sign-in is not available in this build", null));
    }
  }
}
