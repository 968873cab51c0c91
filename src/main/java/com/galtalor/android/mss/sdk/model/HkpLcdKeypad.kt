/*
 * LCD keypad, a direct HkpDevice subclass identified by its DEFINITION_ID constant.
 */
package com.galtalor.android.mss.sdk.model

class HkpLcdKeypad: HkpDevice() {
   companion object {
      const val DEFINITION_ID = "home_secure_keypad_lcd"
   }
}
