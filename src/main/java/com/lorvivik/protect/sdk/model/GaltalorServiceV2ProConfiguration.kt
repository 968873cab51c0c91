/*
 * Holds the pro configuration read from JSON: allowed profiles, client number, emergency phone,
 * intervention count and two contacts, with @Json mapping snake_case keys to the camelCase
 * properties.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2ProConfiguration : Serializable {
    @Json(name = "authorized_profiles") var authorizedProfiles: List<Profiles> = listOf()
    @Json(name = "client_number") var clientNumber: String? = null
    @Json(name = "emergency_phone") var emergencyPhone: String? = null
    @Json(name = "intervention_count") var interventionCount: Int? = null
    var contact1: GaltalorServiceV2SotelContact? = null
    var contact2: GaltalorServiceV2SotelContact? = null

    /**
     * Moshi matches enum constants by name, so these lowercase names match JSON strings such as
     * "admin" as written.
     */
    enum class Profiles {
        admin, family, neighbor
    }
}
