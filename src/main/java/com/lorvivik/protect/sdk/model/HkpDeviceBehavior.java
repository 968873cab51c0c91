/*
 * Holds what an Hkp device does at each of the three security levels. Each level starts as a
 * default HkpDeviceBehaviorMode, so the getters still return a mode when nothing else sets it.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class HkpDeviceBehavior
{
    private HkpDeviceBehaviorMode partial;
    private HkpDeviceBehaviorMode armed;
    private HkpDeviceBehaviorMode disarmed;

    public HkpDeviceBehavior()
    {
        partial = new HkpDeviceBehaviorMode();
        armed = new HkpDeviceBehaviorMode();
        disarmed = new HkpDeviceBehaviorMode();
    }

    /**
     * Nests the given map unchanged under "behavior": {armed: …} becomes {behavior: {armed: …}}.
     * The map is not copied, so later changes to it show in the result.
     */
    public static HashMap<String, Object> buildParamsForUpdate(@NonNull HashMap<String, Object> behaviorMap)
    {
        HashMap<String, Object> result = new HashMap<>();
        result.put("behavior", behaviorMap);
        return result;
    }

    public HkpDeviceBehaviorMode getArmed()
    {
        return armed;
    }

    public HkpDeviceBehaviorMode getDisarmed()
    {
        return disarmed;
    }

    public HkpDeviceBehaviorMode getPartial()
    {
        return partial;
    }

}
