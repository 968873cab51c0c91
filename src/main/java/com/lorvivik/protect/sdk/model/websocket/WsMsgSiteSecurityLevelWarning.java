/*
 * Event named by KEY carrying one reason string, of which REASON_ENTRY_OPEN is one value; the
 * reason is null until parsed or set.
 */
package com.lorvivik.protect.sdk.model.websocket;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgSiteSecurityLevelWarning extends WsMsg {
    public static final String KEY = "security.level.change.device.warning";

    public static final String REASON_ENTRY_OPEN = "entry_detector.open";

    private String reason;

    // Sets only the reason, so key stays empty and isValid is false.
    public static WsMsgSiteSecurityLevelWarning newInstance(String reason) {
        WsMsgSiteSecurityLevelWarning msg = new WsMsgSiteSecurityLevelWarning();
        msg.reason = reason;
        return msg;
    }

    public String getReason() {
        return reason;
    }
}
