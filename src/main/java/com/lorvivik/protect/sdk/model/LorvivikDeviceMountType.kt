package com.lorvivik.protect.sdk.model

/**
 * How a device is mounted: the installation flows pick one and send it with the device's
 * installation info.
 */
enum class LorvivikDeviceMountType {
    UNDEFINED, SCREWED, GLUED, FURNITURE
}
