package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents RTS Information for a Device.
 *
 * @property address RTS address of the placed device.
 * @property rollingCode RTS rolling code of the placed device.
 * @property automationDeviceType Type of the placed device
 */
@JsonClass(generateAdapter = true)
class RTSInfo(
        @Json(name = "address")
        var address: Int? = null,
        @Json(name = "rolling_code")
        var rollingCode: Int? = null,
        @Json(name = "automation_device_type")
        var automationDeviceType: AutomationType? = null) {

    /**
     * Copies only the non-null fields of rtsInfo onto this object. A null argument or a null field
     * keeps the current value, so update can never clear a field. Returns this.
     */
    fun update(rtsInfo: RTSInfo?): RTSInfo {
        rtsInfo?.let {
            it.address?.also { address = it }
            it.rollingCode?.also { rollingCode = it }
            it.automationDeviceType?.also { automationDeviceType = it }
        }
        return this
    }
}
