/*
 * Holds serializable configuration data: a client number, two optional contacts, an intervention
 * count, a list of authorized profiles that starts empty rather than null, and an emergency phone.
 */
package com.galtalor.android.mss.sdk.model

import java.io.Serializable

open class GaltalorServiceV2ProConfiguration : Serializable {
    var client_number: String? = null
    var contact1: GaltalorServiceV2SotelContact? = null
    var contact2: GaltalorServiceV2SotelContact? = null
    var intervention_count: Int? = null
    var authorized_profiles: List<Profiles> = listOf()
    var emergency_phone: String? = null

    enum class Profiles {
        admin,
        family,
        neighbor,
    }
}
