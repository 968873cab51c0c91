/*
 * Keeps the wifi credentials chosen during installation and drives wifi scanning for the install
 * screens. The host InstallWifiInterface supplies the activity, the 5 GHz and permission checks,
 * and the exit to the dashboard. setupManager must run before onResume, because it creates the
 * WifiHelper, the scan listener and the Handler that the other calls use. Each scan result is
 * filtered into scanResults and announced as a WifiScanResultReceivedEvent on the EventBus, and a
 * rescan is queued five seconds later until onDestroy drops the handler. Credentials survive
 * recreation through saveContentToBundle and the Bundle constructor, which use the same three
 * keys.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.core.wifi.WifiHelper;
import com.galtalor.android.buzz.core.wifi.WifiScanResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages the wifi setup lifecycle for install activities
 */

public class WifiSetupManager {
    /**
     * Created in setupManager and null until then, so onResume, onPause, tryToScan and
     * setWifiCredentials all need that call first.
     */
    WifiHelper wifiHelper;
    /**
     * Networks from the latest scan, read through getWifiList. With 5 GHz support it is replaced
     * by the listener's own list; without it, it is cleared and refilled.
     */
    List<ScanResult> scanResults = new ArrayList<>();
    private WifiScanResultListener scanListener;
    /**
     * Credentials start as empty strings with security 0 when built without a Bundle. The Bundle
     * constructor overwrites all three.
     */
    private String ssid = "";
    private String password = "";
    private int security = 0;

    /**
     * Set only when the user accepts the trip to location settings in checkLocEnabled. onResume
     * resolves it on return and clears it after one use.
     */
    private InstallWifiInterface.LocationEnablingCallback pendingLocationCallback = null;

    /**
     * Drives the repeated rescans. onDestroy sets it to null, which stops the listener from
     * queuing more.
     */
    Handler handler;
    InstallWifiInterface installWifiInterface;

    /**
     * Reads the keys written by saveContentToBundle. A missing int key gives security 0, and a
     * missing string key leaves null.
     */
    public WifiSetupManager(Bundle data, InstallWifiInterface iwi) {
        ssid = data.getString("w_ssid");
        password = data.getString("w_pwd");
        security = data.getInt("w_security");
        this.installWifiInterface = iwi;
    }

    public WifiSetupManager(InstallWifiInterface iwi) {
        this.installWifiInterface = iwi;
    }

    /**
     * Initializes the wifi helper, the scan listener and the handler
     */
    public void setupManager(Activity activity) {
        wifiHelper = new WifiHelper(activity);
        scanListener = new WifiScanResultListener() {
            @Override
            public void onResult(List<ScanResult> list) {
                // Example: without 5 GHz support, results at 2412 and 5180 MHz keep only the 2412
                // one, since a network must be below 5000 to stay.
                if (installWifiInterface.is5GHzCompatible()) {
                    scanResults = list;
                } else { //keep only the networks below 5 GHz
                    scanResults.clear();
                    for (ScanResult sr : list) {
                        if (sr.frequency < 5000)
                            scanResults.add(sr);
                    }
                }
                // Subscribers learn of new data through this event and can then read it through
                // getWifiList.
                EventBus.getDefault().post(new InstallWifiInterface.WifiScanResultReceivedEvent());

                /* continue the scan for getting signal strength */
                if (handler != null && wifiHelper != null)
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs five seconds after each result. The null checks above stop it
                            // from being queued once onDestroy has cleared the handler.
                            wifiHelper.restartScan();
                        }
                    }, 5000);
            }
        };
        // Created without a looper argument, so queued rescans run on the thread that called
        // setupManager.
        handler = new Handler();
    }

    /**
     * Handles init and scan on wifi, and the result of a pending location enabling request
     */
    public void onResume() {
        // Reinitialises the helper that onPause destroyed, then starts a scan if the permission
        // check allows it.
        wifiHelper.init();
        tryToScan();

        // This is the return from the location settings screen opened by checkLocEnabled, so the
        // network location provider is checked again.
        if (pendingLocationCallback != null) {
            InstallWifiInterface.LocationEnablingCallback callback = pendingLocationCallback;
            LocationManager lm = (LocationManager) installWifiInterface.getInstallationActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean isLocEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // If location is still off on Android 6.0 or later, the callback is dropped and a
            // non-cancelable notice sends the user to the dashboard when dismissed. Otherwise the
            // pending callback succeeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocEnabled) {
                AlertDialog.Builder adb = new AlertDialog.Builder(installWifiInterface.getInstallationActivity());
                adb.setTitle(R.string.AndroidPermission_locationLimited_title1)
                        .setMessage(R.string.AndroidPermission_locationLimited_text1)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                installWifiInterface.finishToDashBoard();
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                callback.onSuccess();
            }
            // Cleared in both cases, so the check happens once per settings trip.
            pendingLocationCallback = null;
        }
    }

    /**
     * Handles destruction of wifiHelper
     */
    public void onPause() {
        // Pairs with wifiHelper.init in onResume.
        wifiHelper.destroy();
    }

    public void onDestroy() {
        // Only the handler is dropped. The listener then stops queuing further rescans because of
        // its null check.
        handler = null;
    }

    /**
     * For saving content in activity's out state bundle
     */
    public Bundle saveContentToBundle(Bundle outState) {
        // Uses the same keys that the Bundle constructor reads.
        outState.putString("w_ssid", ssid);
        outState.putString("w_pwd", password);
        outState.putInt("w_security", security);
        return outState;
    }

    /**
     * Tries to scan for new wifi devices
     */
    public void tryToScan() {
        //if OS >= 6.0, we need to check if we have the coarse location permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || installWifiInterface.checkWifiScanPermission()) {
            // Below Android 6.0 no runtime permission is checked. If the check fails nothing
            // happens here, and checkWifiPermission retries this method once the permission is
            // granted.
            wifiHelper.startScan(scanListener);
        }
    }

    /**
     * return ssid
     */
    public String getSSID() {
        return this.ssid;
    }

    /**
     * set credentials (ssid and security)
     */
    public void setWifiCredentials(ScanResult wifi) {
        ssid = wifi.SSID;
        // The security code comes from WifiHelper's reading of the scan result. The stored
        // password is left unchanged.
        security = wifiHelper.getWifiSecurityCode(wifi);
    }

    /**
     * set password
     */
    public void setWifiPassword(String password) {
        this.password = password;
    }

    /**
     * set wifi manually
     */
    public void setWifiManually(String ssid, String password, int security) {
        // Sets all three values at once, without a ScanResult or the helper.
        this.ssid = ssid;
        this.password = password;
        this.security = security;
    }

    /**
     * return security
     */
    public int getWifiSecurity() {
        return this.security;
    }

    /**
     * return list of scanned wifi
     */
    protected List<ScanResult> getWifiList() {
        // Returns the held list itself, not a copy. In filtered mode each result clears and
        // refills this same list.
        return scanResults;
    }

    /**
     * Get wifi password
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Check if network location is enabled, and ask the user to enable it on Android 6.0 and above
     */
    public void checkLocEnabled(final InstallWifiInterface.LocationEnablingCallback lecb) {
        LocationManager lm = (LocationManager) installWifiInterface.getInstallationActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean isLocEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Below Android 6.0, or with the network provider on, the callback succeeds at once.
        // Otherwise OK stores the callback and opens location settings, and onResume finishes the
        // check. Cancel replaces the dialog with a notice whose dismissal exits to the dashboard,
        // and the callback is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocEnabled) {
            AlertDialog.Builder adb = new AlertDialog.Builder(installWifiInterface.getInstallationActivity());
            adb.setTitle(R.string.AndroidPermission_locationNeeded_title1)
                    .setMessage(R.string.AndroidPermission_locationLimited_modal)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stored before leaving, so onResume can resolve it when the user
                            // comes back.
                            pendingLocationCallback = lecb;
                            installWifiInterface.getInstallationActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.btnCancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AlertDialog.Builder adb = new AlertDialog.Builder(installWifiInterface.getInstallationActivity());
                            adb.setTitle(R.string.AndroidPermission_locationLimited_title1)
                                    .setMessage(R.string.AndroidPermission_locationLimited_text1)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            installWifiInterface.finishToDashBoard();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            lecb.onSuccess();
        }
    }

    /**
     * Check if wifi CoarseLocation permission has been granted
     */
    public void checkWifiPermission() {
        // Asks for coarse location, passing rationale and denial texts. A grant retries the scan;
        // a denial exits to the dashboard.
        AndroidPermissionHelper.Builder.Companion.goWithPermission(installWifiInterface.getInstallationActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, R.string.AndroidPermission_locationNeeded_text1, R.string.AndroidPermission_locationLimited_text1, new AndroidPermissionHelper.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                tryToScan();
            }

            @Override
            public void onPermissionDenied() {
                installWifiInterface.finishToDashBoard();
            }
        }).moreInformation(R.string.AndroidPermission_locationInfo_text1).start();
    }
}
