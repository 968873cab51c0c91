/*
 * Source-retained int constants that identify changeable device settings, grouped as members of an
 * annotation type.
 */
package com.galtalor.android.mss.sdk;

import android.support.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Identifiers of device settings that may change.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DeviceSettingChanged {


    int SETTING_SOUND_RECORDING = 900;
    int SETTING_HD_ENABLED = 901;
    int SETTING_VIDEO_MODE = 902;

}
