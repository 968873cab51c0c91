/*
 * Maps the alarm cause strings in JSON to constants, one constant per @Json name, through Moshi's
 * enum adapter.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi's built-in enum adapter handles these names, and a string
 * not listed here fails to parse.
 */
@JsonClass(generateAdapter = false)
enum class AlarmType {
    @Json(name = "cloud_down") CloudDown,
    @Json(name = "dc_lost") DcLost,
    @Json(name = "shock") Shock,
    @Json(name = "opening") Opening,
    @Json(name = "opening_variation") OpeningVariation,
    @Json(name = "opening_shock") OpeningShock,
    @Json(name = "motion_ir") MotionIr,
    @Json(name = "motion_camera") MotionCamera,
    @Json(name = "human") Human,
    @Json(name = "tamper") Tamper,
    @Json(name = "radio_jamming") RadioJamming,
    @Json(name = "magneto_jamming") MagnetoJamming,
    @Json(name = "panic") Panic,
    @Json(name = "panic_cloud") PanicCloud,
    @Json(name = "panic_silent") PanicSilent,
    @Json(name = "panic_silent_cloud") PanicSilentCloud,
    @Json(name = "smoke_camera") SmokeCamera,
    @Json(name = "smoke") Smoke,
    /**
     * Names must match the JSON text exactly, so the cloud and silent cloud variants are separate
     * values, not flags on MotionCamera.
     */
    @Json(name = "motion_camera_cloud") MotionCameraCloud,
    @Json(name = "motion_camera_cloud_silent") MotionCameraCloudSilent;
}
