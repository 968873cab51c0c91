/*
 * Siren device model that holds its definition id and the string constants named for siren sounds.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LorvivikProtectSiren extends LorvivikProtectDevice
{
    public static final String DEFINITION_ID = "mss_siren";
    public static final String SIREN_EXTENDED_FIRE = "smokeExtended";
    public static final String SIREN_SOUND_90DB = "siren1s";
    public static final String SIREN_SOUND_ARMED = "armed";
    public static final String SIREN_SOUND_DISARMED = "disarmed";
    public static final String SIREN_SOUND_OK = "ok";
    public static final String SIREN_SOUND_INTRUSION = "intrusion";

    /**
     * Source retention means this marker has no runtime effect on those strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SirenSoundType
    {
    }
}
