/*
 * Holds Wi-Fi state in six nullable fields that are bound to snake_case JSON keys. update merges
 * another Wifi into this one field by field, replacing a value only when the incoming one is
 * non-null, so it never clears existing data. A null argument leaves this unchanged, and this is
 * returned either way.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Wifi(
    @Json(name = "rssi") var rssi: Int? = null,
    @Json(name = "ssid") var ssid: String? = null,
    @Json(name = "mac_address") var macAddress: String? = null,
    @Json(name = "country_zone") var countryZone: String? = null,
    @Json(name = "security_type") var securityType: SecurityType? = null,
    @Json(name = "scan_requested") var scanRequested: Boolean? = null
) {

    fun update(wifi: Wifi?): Wifi {
        wifi?.let {
            it.rssi?.let { this.rssi = it }
            it.ssid?.let { this.ssid = it }
            it.macAddress?.let { this.macAddress = it }
            it.countryZone?.let { this.countryZone = it }
            it.securityType?.let { this.securityType = it }
            it.scanRequested?.let { this.scanRequested = it }
        }
        return this
    }

}
