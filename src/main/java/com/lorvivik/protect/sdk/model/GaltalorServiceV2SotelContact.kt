/*
 * A contact of the sotel service. Fields keep their JSON names, every one may be null, and the
 * class is Java-serializable.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2SotelContact : Serializable {
    var first_name: String? = null
    var last_name: String? = null
    var phone: String? = null
    var user_id: String? = null
    var pass_code: String? = null
}
