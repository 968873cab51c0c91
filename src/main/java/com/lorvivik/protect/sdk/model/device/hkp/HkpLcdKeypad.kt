/*
 * Hkp LCD keypad, adding only a definition id to the shared device fields.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpLcdKeypad : HkpDevice() {
    companion object {
        const val DEFINITION_ID = "home_secure_keypad_lcd"
    }
}
