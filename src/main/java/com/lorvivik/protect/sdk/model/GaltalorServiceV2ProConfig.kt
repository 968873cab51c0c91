/*
 * Holds a pro configuration with its error strings, and can pull emergency data out of that
 * configuration.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2ProConfig : Serializable {
    var configuration: GaltalorServiceV2ProConfiguration? = null
    var error: List<String> = emptyList()

    fun extractAxaEmergencyData(): GaltalorEmergencyData? {
        // Returns data only when both the phone and the client number are non-null and non-empty;
        // a null configuration also gives null.
        return if (configuration?.emergencyPhone.isNullOrEmpty().not() && configuration?.clientNumber.isNullOrEmpty().not()) {
            GaltalorEmergencyData(
                configuration?.emergencyPhone,
                configuration?.clientNumber
            )
        } else null
    }

}
