/*
 * Holds a SIM card's ICCID, PIN code and insertion flag as nullable fields mapped to JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimCard(
    @Json(name = "iccid")
    var iccid: String? = null,
    @Json(name = "pin_code")
    var pinCode: String? = null,
    @Json(name = "is_inserted")
    var isInserted: Boolean? = null,
) {
    /**
     * Applies only the non-null fields of simcard, so a partial update never clears a stored
     * value, and returns this.
     */
    fun update(simcard: SimCard?): SimCard {
        simcard?.iccid?.let {
            iccid = it
        }
        simcard?.pinCode?.let {
            pinCode = it
        }
        simcard?.isInserted?.let {
            isInserted = it
        }
        return this
    }
}
