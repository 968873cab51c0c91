/*
 * Holds a payload map, and getSessionId reads its "session_id" entry.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.Map;

public class WebRtcSessionId {
    public Map<String, String> payload;

    public String getSessionId() {
        return payload.get("session_id");
    }
}
