/*
 * Site privacy event named by KEY with an active flag; newInstance sets only that flag, leaving
 * key, site and device at their empty defaults.
 */
package com.lorvivik.protect.sdk.model.websocket;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgSitePrivacy extends WsMsg {
    public static final String KEY = "site.privacy";

    private boolean active;

    public static WsMsgSitePrivacy newInstance(boolean active) {
        WsMsgSitePrivacy msg = new WsMsgSitePrivacy();
        msg.active = active;
        return msg;
    }

    public boolean isActive() {
        return active;
    }
}
