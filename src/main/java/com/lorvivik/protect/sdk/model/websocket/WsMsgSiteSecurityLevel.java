/*
 * Security level event: both KEY and KEY_SCHEDULED share this shape of one level string, which is
 * null until parsed or set.
 */
package com.lorvivik.protect.sdk.model.websocket;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgSiteSecurityLevel extends WsMsg {
    public static final String KEY = "security.level.change";
    public static final String KEY_SCHEDULED = "security.level.scheduled";
    private String security_level;

    // Sets only the level, so key stays empty and isValid is false until setKey is called.
    public static WsMsgSiteSecurityLevel newInstance(String security_level) {
        WsMsgSiteSecurityLevel msg = new WsMsgSiteSecurityLevel();
        msg.security_level = security_level;
        return msg;
    }

    public String getSecurityLevel() {
        return security_level;
    }
}
