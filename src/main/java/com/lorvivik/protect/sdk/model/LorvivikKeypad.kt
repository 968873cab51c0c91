/*
 * Keypad device model; DEFINITION_ID is the definition id string that marks a keypad.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Keypad device.
 */
@JsonClass(generateAdapter = true)
class LorvivikKeypad : LorvivikProtectDevice() {
    companion object {
        const val DEFINITION_ID = "sp_keypad"
    }
}
