/*
 * Remote subclass whose companion holds the definition ID "home_secure_rfid_badge".
 */
package com.galtalor.android.mss.sdk.model

class HkpRemoteRfidBadge: HkpRemote() {

   companion object {
      const val DEFINITION_ID = "home_secure_rfid_badge"
   }
}
