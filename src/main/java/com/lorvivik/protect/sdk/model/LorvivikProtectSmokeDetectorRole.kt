package com.lorvivik.protect.sdk.model

/**
 * A smoke detector's role in its interconnected group (status sp_smoke_detector_role); the JSON
 * value is the constant name, unknown until the device reports one.
 */
enum class LorvivikProtectSmokeDetectorRole {
    unknown, coordinator
}
