/*
 * Maps GSM technology values. With no @Json names, the JSON must read exactly "GT2G" or "GTLteM".
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GsmTechnology {
    GT2G,
    GTLteM;
}
