/*
 * Wifi entry page of the one-device flow. It reuses PageWifiInfo, supplying this flow's help link
 * string and turning the 5 GHz warning on.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo;

import org.jetbrains.annotations.NotNull;

public class Page060_WifiManual extends PageWifiInfo<InstallOneActivity> {

  @NotNull
  @Override
  public String getWarningLink() {
    // Resolved from resources on each call, so it follows the current configuration's language.
    return getResources().getString(R.string.aio_installation_wifi_help_link);
  }

  @Override
  public boolean show5GhzWarning() {
    return true;
  }
}
