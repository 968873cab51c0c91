package com.galtalor.android.buzz.common

import android.content.pm.PackageInfo

import androidx.core.content.pm.PackageInfoCompat

// Brand ("brandLorvivik") and environment ("envProdOnly") are fixed at build time.
object ApplicationConfig {
    @JvmStatic
    fun isIloBranding(): Boolean {
        // Both sides are literals, so the result is fixed per build: false with the values written
        // here.
        return "brandIlo" == "brandLorvivik"
    }

    @JvmStatic
    fun isMultiEnv(): Boolean {
        return "envMulti" == "envProdOnly"
    }

    /**
     * Evaluated once, on first access to the object. Since isMultiEnv is false here, the release
     * id is used.
     */
    @JvmField
    val spPackageName: String =
        if (isMultiEnv()) "com.galtalor.android.mss.multi.debug" else "com.galtalor.android.mss"

    @JvmField
    val iloPackageName: String =
        if (isMultiEnv()) "com.lorvivik.protect.ilo.multi.debug" else "com.lorvivik.protect.ilo"

    @JvmStatic
    val appName: String
        get() { 
            return "brandLorvivik".ifEmpty { "UnknownApp" }
        }

    val iloAppId: String
        get() = iloPackageName
    val spAppId: String
        get() = spPackageName
    val isSPBranding: Boolean
        get() = "brandLorvivik" == "brandLorvivik"
    val isToonBranding: Boolean
        get() = "brandToon" == "brandLorvivik"

    /** The SP brand's app installs and shows the video devices (cameras, extender, outdoor siren, PIR). */
    @JvmStatic
    fun isVideoManageable(): Boolean = isSPBranding

    /** The SP brand's app installs the all-in-one itself, so no other app is to be downloaded for it. */
    @JvmStatic
    fun isAllInOneManageable(): Boolean = isSPBranding

    fun getVersionCode(info: PackageInfo): Long {
        // Combines versionCodeMajor and versionCode on newer APIs, so use this rather than
        // versionCode.
        return PackageInfoCompat.getLongVersionCode(info)
    }
}
