/*
 * Holds four nullable values bound to snake_case JSON keys, and update merges another instance
 * into this one in place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoInfo(
        @Json(name = "node_id")
        var nodeId : Int? = null,
        @Json(name = "manufacturer")
        var manufacturer : String? = null,
        @Json(name = "product_type")
        var productType : String? = null,
        @Json(name = "unique_id")
        var uniqueId : String? = null){

    /**
     * Copies only the non-null fields of ioinfo, so a null argument or a null field keeps the
     * current value and nothing can be cleared to null here. Returns this.
     */
    fun update(ioinfo:IoInfo?):IoInfo{
        ioinfo?.let {
            it.nodeId?.let { this.nodeId = it }
            it.manufacturer?.let { this.manufacturer = it }
            it.productType?.let { this.productType = it }
            it.uniqueId?.let {this.uniqueId = it }

        }
        return this
    }

}
