package com.galtalor.android.mss.sdk.model;

/**
 * "ambient.light.level": light level measured by a camera.
 */
public class WsMsgAmbientLightMeasured extends WsMsg {
    public static final String KEY = "ambient.light.level";

    private int ambient_light_level = 0;

    public int getAmbientLightLevel() {
        return ambient_light_level;
    }
}
