/*
 * Mutable state of the one-device install flow that pages read through its getters. It holds wifi
 * scan results, the chosen network and password, a generated QR code bitmap, progress values and
 * mode flags. The fields are public so that producers can write them directly.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.graphics.Bitmap;
import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallState;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

public class InstallOneState extends InstallState {

  @NonNull
  public List<ScanResult> wifiScanList = new ArrayList<>();

  @Nullable
  public Bitmap qrCodeBitmap;

  /**
   * progressCurrent is measured against this, so 40 of 100 means 40 percent, and the defaults
   * start at 0 of 100.
   */
  public int progressMax = 100;

  public int progressCurrent = 0;

  public boolean oneNotBeep = false;

  public boolean manualMode = false;

  public boolean onePlus = false;

  @Nullable
  public WifiNetwork selectedWifi;

  @Nullable
  public String wifiPassword;

  public boolean didOneNotBeep() {
    return oneNotBeep;
  }

  @NonNull
  public List<ScanResult> getWifiScanList() {
    return wifiScanList;
  }

  public int getProgressCurrent() {
    return progressCurrent;
  }

  public int getProgressMax() {
    return progressMax;
  }

  @Nullable
  public Bitmap getQrCode() {
    return qrCodeBitmap;
  }

  @Nullable
  public WifiNetwork getSelectedWifi() {
    return selectedWifi;
  }

  public boolean isOnePlus() {
    return onePlus;
  }
}
