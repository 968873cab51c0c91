/*
 * Holds a device's Bluetooth address and key strings, read from and written to JSON by
 * BluetoothJsonAdapter.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bluetooth(
        @Json(name = "mac_address")
        var macAddress: String? = null,
        @Json(name = "aes_key")
        var aesKey: String? = null,
        @Json(name = "ed25519_Pubkey")
        var ed25519Pubkey: String? = null
) {
        /**
         * Merges in place: each non-null field of model overwrites this one. A null model or null
         * field leaves the value unchanged, so a field can never be cleared this way. Returns this
         * for chaining.
         */
        fun update(model: Bluetooth?): Bluetooth {
                model?.macAddress?.let { this.macAddress = it }
                model?.aesKey?.let { this.aesKey = it }
                model?.ed25519Pubkey?.let { this.ed25519Pubkey = it }

                return this
        }
}
