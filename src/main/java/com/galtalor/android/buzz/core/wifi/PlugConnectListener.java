package com.galtalor.android.buzz.core.wifi;

/**
 * Steps of sending the home network to a plug: joining the plug's own wifi, then its answer to
 * the request that carries the home network. onRequestFinish follows either answer.
 */
public interface PlugConnectListener {
    void onPlugWifiConnect();

    void onPlugWifiConnectFailure();

    void onRequestSuccess();

    void onRequestFailure();

    void onRequestFinish();
}
