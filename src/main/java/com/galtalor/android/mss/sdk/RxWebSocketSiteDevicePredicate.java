/*
 * Passes a WsMsg whose site and device IDs both match the given ones.
 */
package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.functions.Predicate;

final class RxWebSocketSiteDevicePredicate implements Predicate {
    final String deviceId;
    final String siteId;

    RxWebSocketSiteDevicePredicate(String siteId, String deviceId) {
        this.siteId = siteId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean test(Object wsMsg) throws Exception {
        WsMsg msg = (WsMsg) wsMsg;
        // TextUtils.equals treats two nulls as equal, so a null siteId matches messages with no
        // site ID.
        return TextUtils.equals(siteId, msg.getSiteId()) && TextUtils.equals(deviceId, msg.getDeviceId());
    }
}
