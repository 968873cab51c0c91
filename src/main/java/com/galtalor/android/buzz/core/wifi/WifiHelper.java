/*
 * Wraps the platform WifiManager for one activity: it scans for networks, builds and saves
 * configurations to join them, removes saved ones and reports connection state. The object is
 * itself the broadcast receiver; init registers it on the activity for scan and state intents and
 * destroy unregisters it, so the two must be paired. Scan results reach the listener given to
 * startScan after entries without an SSID are dropped. Supplicant states reach the listener from
 * setStateChangeListener, from broadcasts and also right after init and enable. Saved
 * configurations are found by SSID through findConfiguredNetwork, which compares names in quoted
 * form.
 */
package com.galtalor.android.buzz.core.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.core.Config;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Helper used to provide wifi management operations (find, connect,....)
 * <p/>
 */
public class WifiHelper extends BroadcastReceiver {


    // -----------------------------------------------------------------------------------------------------
    // #region Members

    private final WifiManager wifiManager;
    /**
     * Set by startScan and reused by restartScan; while it is null, scan broadcasts are ignored.
     */
    private WifiScanResultListener scanResultListener;
    /**
     * Null until setStateChangeListener is called; every path that notifies it checks for null
     * first.
     */
    private WifiStateChangeListener stateChangeListener;
    /**
     * Held weakly, so once the activity has been collected, init and destroy do nothing.
     */
    protected final WeakReference<Activity> mActivity;

    // #endregion


    // -----------------------------------------------------------------------------------------------------
    // #region Constructor

    public WifiHelper(Activity ctx) {
        this.wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mActivity = new WeakReference<Activity>(ctx);
        scanResultListener = null;
        stateChangeListener = null;
    }

    /**
     * Set the state listener before calling this to get the current supplicant state at once; a
     * listener set later waits for the next broadcast.
     */
    public void init() {
        Activity activity = mActivity.get();
        if (activity != null) {
            IntentFilter wifiFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // Register Broadcast Receiver
            wifiFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            wifiFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            wifiFilter.addAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
            wifiFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
            // Only scan results and supplicant or wifi state changes are acted on in onReceive;
            // the other registered actions fall through both branches.
            activity.registerReceiver(this, wifiFilter);
            // initialize state
            if (stateChangeListener != null) {
                stateChangeListener.onChange(wifiManager.getConnectionInfo().getSupplicantState());
            }
        }
    }

    /**
     * Must follow a successful init, since unregistering a receiver that was never registered
     * makes the platform throw IllegalArgumentException.
     */
    public void destroy() {
        Activity activity = mActivity.get();
        if (activity != null) {
            activity.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        new StringBuilder("onReceive ").append(action);
        if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            if (scanResultListener != null) {
                // The list is filtered in place, so the listener receives this same list minus the
                // hidden entries.
                List<ScanResult> results = wifiManager.getScanResults();
                Log.e("Buzz/WifiHelper", "onReceive " + results.size() + " networks");
                // remove hidden wifi
                Iterator<ScanResult> iterator = results.iterator();
                while (iterator.hasNext()) {
                    ScanResult network = iterator.next();
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    if (shouldHideWifi(network)) {
                        Log.e("Buzz/WifiHelper", "discard network : " + network.toString());
                        iterator.remove();
                    }
                }
                Log.e("Buzz/WifiHelper", "onReceive Filtered : " + results.size() + " networks");
                scanResultListener.onResult(results);
            }
        } else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION) || action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            // getParcelableExtra returns null when an intent lacks this extra, so the listener
            // must accept a null state.
            SupplicantState newState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            if (stateChangeListener != null) {
                stateChangeListener.onChange(newState);
            }
        }
    }


    /**
     * A network counts as hidden when its SSID is null or empty; subclasses can override this
     * rule.
     */
    protected boolean shouldHideWifi(ScanResult sr) {
        if (TextUtils.isEmpty(sr.SSID)) {
            return true;
        }
        return false;
    }

    /**
     * Turns wifi on, keeps the listener and requests a scan; results arrive later through
     * onReceive, and only while init's registration is active.
     */
    public void startScan(WifiScanResultListener listener) {
        // Enabling Wi-Fi.
        wifiManager.setWifiEnabled(true);
        // Setting WifiScanResultListener interface.
        this.scanResultListener = listener;
        // Starting Scan networks.
        boolean success = wifiManager.startScan();
        new StringBuilder("startScan: ").append(success);
    }

    // #endregion

    // -----------------------------------------------------------------------------------------------------
    // #region Public methods

    public void restartScan() {
        // Repeats the scan with whichever listener the last startScan stored.
        new StringBuilder("restartScan: ").append(wifiManager.startScan());
    }

    /**
     * Wifi connection state listener
     *
     * @param listener
     */
    public void setStateChangeListener(WifiStateChangeListener listener) {
        stateChangeListener = listener;
    }

    /**
     * Connect to a wifi network
     *
     * @param network    : The network to connect to
     * @param credential : The password for this network
     */
    public boolean connect(ScanResult network, String credential) {
        // Builds a configuration from the scan entry with key management chosen from its
        // capabilities text, testing WEP, then PSK, then EAP, else open. Returns true only if the
        // network is saved, or already was, and enabling it succeeds.
        boolean wasSuccessful = false;
        WifiConfiguration config = new WifiConfiguration();
        // An unquoted name is wrapped, e.g. Home becomes "Home"; an already quoted name is kept.
        config.SSID = quoteSsid(network.SSID);
        config.BSSID = network.BSSID;
        // All sets start empty so only the bits set below apply.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // A null credential counts as length 0, so no key is written and it is never dereferenced
        // below.
        int credentialLength = credential == null ? 0 : credential.length();
        // Substring tests on the capabilities text, e.g. [WPA2-PSK-CCMP][ESS] takes the PSK
        // branch.
        if (network.capabilities.contains("WEP")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            if (credentialLength != 0) { // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                // A key of 10, 26 or 58 hex digits, e.g. 0123456789, is stored bare as hex;
                // anything else, e.g. secret, is quoted so it is read as text.
                if ((credentialLength == 10 || credentialLength == 26 || credentialLength == 58)
                        && credential.matches("[0-9A-Fa-f]*")) {
                    config.wepKeys[0] = credential;
                } else {
                    config.wepKeys[0] = '"' + credential + '"';
                }
            }
        } else if (network.capabilities.contains("PSK")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            if (credentialLength != 0) {
                // Exactly 64 hex digits is a raw key and stays bare; any other credential is a
                // passphrase and gets quotes.
                if (credential.matches("[0-9A-Fa-f]{64}")) {
                    config.preSharedKey = credential;
                } else {
                    config.preSharedKey = '"' + credential + '"';
                }
            }
        } else if (network.capabilities.contains("EAP")) {
            // Only key management bits are set; no identity or EAP method is configured here.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        // if existing configs for this network, connect to the existing config
        WifiConfiguration temp = findConfiguredNetwork(config.SSID);
        if (temp != null) {
            wasSuccessful = enable(config);
        } else {
            int networkId = -1;
            try {
                // addNetwork returns -1 on failure; the catch keeps a NullPointerException thrown
                // by the manager from escaping and leaves the id at -1.
                networkId = wifiManager.addNetwork(config);
            } catch (NullPointerException e) {
                Log.e("Buzz/WifiHelper", "Wifi manager addNetwork causes NullPointerException.");
            }
            if (networkId != -1) {
                // The network must be saved before enable looks it up again by SSID to get its id.
                if (wifiManager.saveConfiguration()) {
                    wasSuccessful = enable(config);
                } else {
                    wasSuccessful = false;
                }
            } else {
                wasSuccessful = false;
            }
        }
        return wasSuccessful;
    }

    /**
     * Connect to a wifi
     *
     * @param config : The wifi configuration
     */
    public boolean enable(WifiConfiguration config) {
        // Finds the saved entry by SSID and enables it with the flag that disables other networks;
        // returns false when none matches. The listener gets the supplicant state read right after
        // the call, whatever the result.
        boolean wasSuccessful;
        WifiConfiguration temp = findConfiguredNetwork(config.SSID);
        if (temp == null) {
            wasSuccessful = false;
        } else {
            wasSuccessful = wifiManager.enableNetwork(temp.networkId, true);
            if (stateChangeListener != null) {
                stateChangeListener.onChange(wifiManager.getConnectionInfo().getSupplicantState());
            }
        }
        return wasSuccessful;
    }

    /**
     * Remove a wifi from the device
     *
     * @param wifi : The wifi to remove
     */
    public void remove(ScanResult wifi) {
        // Looks up by SSID only, so a saved entry with that name is removed whatever its BSSID;
        // nothing happens when none is saved.
        WifiConfiguration temp = findConfiguredNetwork(wifi.SSID);
        if (temp != null) {
            wifiManager.disableNetwork(temp.networkId);
            wifiManager.removeNetwork(temp.networkId);
            // Saving persists the removal.
            wifiManager.saveConfiguration();
        }
    }

    /**
     * Get the saved configuration of the currently connected wifi
     */
    public WifiConfiguration getCurrentWifiConfiguration() {
        new StringBuilder("WIFI INFO : ").append(wifiManager.getConnectionInfo().toString());
        // The connection SSID may come with or without quotes; findConfiguredNetwork compares
        // quoted forms, so either matches, and null is returned when nothing matching is saved.
        return findConfiguredNetwork(wifiManager.getConnectionInfo().getSSID());
    }


    /**
     * Get the security code of the provided network
     * <p/>
     * 0 -> NONE
     * 1 -> WEP
     * 2097154 -> WPA-PSK
     * 4194306 -> WPA2-PSK
     * 4194310 -> WPA-PSK-WPA2-PSK
     *
     * @param network ScanResult of the  network
     */
    public int getWifiSecurityCode(ScanResult network) {
        // Only WEP and PSK networks get a specific code; EAP and open networks give the none code,
        // as does a PSK string naming neither WPA-PSK nor WPA2-PSK.
        if (network.capabilities.contains("WEP")) {
            return Config.WIFI_SECURITY_CODE_WEP;
        } else if (network.capabilities.contains("PSK")) {
            boolean wpa = network.capabilities.contains("WPA-PSK");
            boolean wpa2 = network.capabilities.contains("WPA2-PSK");
            // Both markers, e.g. [WPA-PSK-TKIP][WPA2-PSK-CCMP], give the mixed code.
            if (wpa && wpa2) {
                return Config.WIFI_SECURITY_CODE_PSK_WPA2_MIX;
            } else if (wpa2) {
                return Config.WIFI_SECURITY_CODE_PSK_WPA2;
            } else if (wpa) {
                return Config.WIFI_SECURITY_CODE_PSK_WPA;
            }
            return Config.WIFI_SECURITY_CODE_NONE;
        } else {
            return Config.WIFI_SECURITY_CODE_NONE;
        }
    }

    public void setWifiEnabled(boolean enable) {
        wifiManager.setWifiEnabled(enable);
    }

    // #endregion

    // -----------------------------------------------------------------------------------------------------
    // #region Private methods

    /**
     * Quote SSID name
     *
     * @param ssid ScanResult SSID name
     * @return Return quote SSID
     */
    private static String quoteSsid(String ssid) {
        // Null or empty gives an empty string, which findConfiguredNetwork refuses to look up.
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        final int lastPos = ssid.length() - 1;
        // lastPos > 0 requires at least two characters, so a lone quote is wrapped rather than
        // taken as already quoted.
        if (lastPos > 0 && (ssid.charAt(0) == '"') && ssid.charAt(lastPos) == '"') {
            return ssid;
        }
        return '"' + ssid + '"';
    }

    /**
     * Find the saved configuration whose SSID matches the given one
     */
    private WifiConfiguration findConfiguredNetwork(String address) {
        // Returns the first saved entry whose SSID equals the name once both are quoted, e.g. Home
        // matches a saved "Home".
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        WifiConfiguration temp;
        // A null or empty name, or a null list from the manager, gives null.
        if (address != null && address.length() != 0 && configs != null) {
            Iterator<WifiConfiguration> configIter = configs.iterator();
            do {
                if (!configIter.hasNext()) {
                    return null;
                }
                temp = configIter.next();
                // Saved entries without an SSID are skipped rather than compared.
                if (temp.SSID == null) {
                    continue;
                }
                if (quoteSsid(address).equals(quoteSsid(temp.SSID))) {
                    return temp;
                }
            } while (true);
        } else {
            return null;
        }
    }

    // #endregion

    public void tryToBindToNetwork(Context context) {
        // On API 23 and later, binds the whole process to each wifi network whose extra info
        // contains a fixed name, so if several match the last bound wins; older versions do
        // nothing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo information = manager.getNetworkInfo(network);
                // Networks without info are skipped.
                if (information == null) {
                    continue;
                }
                if (information.getType() == ConnectivityManager.TYPE_WIFI && information.getExtraInfo() != null && information.getExtraInfo().contains("Galtalor Security AP")) {
                    new StringBuilder("vendor link network : ").append(network.toString()).append(" + ").append(information.getExtraInfo()).append(" / ").append(manager.getNetworkInfo(network));
                    manager.bindProcessToNetwork(network);
                } else {
                    new StringBuilder("other network : ").append(network.toString()).append(" + ").append(manager.getNetworkInfo(network));
                }
            }
            Network activeNetwork = manager.getActiveNetwork();
            new StringBuilder("active network : ").append(activeNetwork).append(" + ").append(manager.getNetworkInfo(activeNetwork));
        }
    }

    public void releaseNetworkBind(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Passing null clears the process binding, returning traffic to the default network.
            manager.bindProcessToNetwork(null);
        }
    }

}
