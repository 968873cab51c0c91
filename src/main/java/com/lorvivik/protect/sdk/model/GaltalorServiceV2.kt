/*
 * One optional service of a plan. Status defaults to active when the JSON has none, so
 * hasUpsellableServices does not count that service.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2 {
    var status: Status = Status.active
    var included: Boolean = false
    var paidQuantity: Int = 0
    var price : Int = 0
    var totalPrice : Int = 0
    var selected = false

    enum class Status {
        active, inactive, subscribing, cancelling, pending_delete, incomplete
    }
}
