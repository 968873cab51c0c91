package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Represents a result of a checkout request. It contains the [GaltalorPlan] and a [GaltalorCheckoutResponseV2]
 */
@JsonClass(generateAdapter = true)
class GaltalorCheckoutV2 {
    /**A [GaltalorCheckoutResponseV2] object*/
    val checkout: GaltalorCheckoutResponseV2 = GaltalorCheckoutResponseV2()
    /**
     * Service associated to the subscription
     **/
    var plan: GaltalorPlan? = null
        /**
         * Private setter: callers can read the plan but never assign it.
         */
        private set
}
