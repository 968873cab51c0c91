/*
 * Used as an RxJava predicate, it passes a message only if both its site id and its device id
 * match the ones given here.
 */
package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Keeps the websocket messages of one device of one site.
 */
final class DeviceMessageFilter implements Predicate<WsMsg> {

    private final String siteId;
    private final String deviceId;

    DeviceMessageFilter(String siteId, String deviceId) {
        this.siteId = siteId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean test(WsMsg wsMsg) {
        // Two nulls count as equal, so a null id matches messages that have none.
        return TextUtils.equals(siteId, wsMsg.getSiteId()) && TextUtils.equals(deviceId, wsMsg.getDeviceId());
    }
}
