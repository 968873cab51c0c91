/*
 * Mutable set of twelve nullable properties, each bound to a snake_case JSON key through @Json and
 * null by default, with @JsonClass routing Moshi to the generated GsmJsonAdapter. update merges
 * another instance into this one field by field, so a partial object can be layered onto an
 * existing one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AntennaPosition
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Gsm(

    @Json(name = "is_connected")
    var isConnected: Boolean? = null,

    @Json(name = "imei")
    var imei: String? = null,

    @Json(name = "iccid")
    var iccid: String? = null,

    @Json(name = "fw_version")
    var fwVersion: String? = null,

    @Json(name = "net_operator")
    var netOperator: String? = null,

    @Json(name = "is_full_gsm")
    var isFullGsm: Boolean? = null,

    @Json(name = "gsm_technology")
    var gsmTechnology: GsmTechnology? = null,

    @Json(name = "antenna_position")
    var antennaPosition: AntennaPosition? = null,

    @Json(name = "rssi_2g")
    var rssi2G: Int? = null,

    @Json(name = "rsrp_4g")
    var rsrp4G: Int? = null,

    @Json(name = "rsrq_4g")
    var rsrq4G: Int? = null,

    @Json(name = "preferred_gsm_technology")
    var preferredGsmTechnology: GsmTechnology? = null
) {

    /**
     * update the current object with the new one
     *
     * @param gsm the other object.
     * @return updated object.
     */
    fun update(gsm: Gsm?): Gsm {
        // Only the argument's non-null properties overwrite this object's, so update can set a
        // value but never clear one. For example, if this.imei is "A" and the argument's imei is
        // null, imei stays "A". A null argument leaves every property untouched, and the argument
        // itself is not modified.
        gsm?.let { update ->
            update.isConnected?.let { this.isConnected = it }
            update.imei?.let { this.imei = it }
            update.iccid?.let { this.iccid = it }
            update.fwVersion?.let { this.fwVersion = it }
            update.netOperator?.let { this.netOperator = it }
            update.isFullGsm?.let { this.isFullGsm = it }
            update.gsmTechnology?.let { this.gsmTechnology = it }
            update.antennaPosition?.let { this.antennaPosition = it }
            update.rssi2G?.let { this.rssi2G = it }
            update.rsrp4G?.let { this.rsrp4G = it }
            update.rsrq4G?.let { this.rsrq4G = it }
            update.preferredGsmTechnology?.let { this.preferredGsmTechnology = it }
        }
        return this
    }
}
