// Stand-in for the OneDrive SDK for Android (com.onedrive.sdk:onedrive-sdk-android, not served). Sign-in is an outside
// service that is not rebuilt: this plain stand-in keeps the called API; a login reports that no sign-in service is
// available, and logging out with nobody signed in succeeds.
package com.onedrive.sdk.core;

/** An SDK failure. */
public class ClientException extends RuntimeException {
  public ClientException(String message, Throwable cause) {
    super(message, cause);
  }
}
