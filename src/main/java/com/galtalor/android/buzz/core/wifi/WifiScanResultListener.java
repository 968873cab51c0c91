package com.galtalor.android.buzz.core.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Interface that will be called when a scan from wifi manager is terminated
 * <p/>
 */
public interface WifiScanResultListener {

    /**
     * Called when the scan is finished and provide the new results to the interface
     *
     * @param results : The new results from the last wifi scan
     */
    void onResult(List<ScanResult> results);
}
