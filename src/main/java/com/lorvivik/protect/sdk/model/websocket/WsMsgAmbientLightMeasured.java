package com.lorvivik.protect.sdk.model.websocket;

/**
 * "ambient.light.level": the light level measured by a camera (answer to a light measure request).
 */
public class WsMsgAmbientLightMeasured extends WsMsg {
    public static final String KEY = "ambient.light.level";
    private int ambient_light_level = 0;

    public int getAmbientLightLevel() {
        return ambient_light_level;
    }
}
