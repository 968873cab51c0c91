/*
 * Remote subclass whose companion holds the definition ID "home_secure_remote_4".
 */
package com.galtalor.android.mss.sdk.model

class HkpRemote4Buttons: HkpRemote() {

   companion object {
      const val DEFINITION_ID = "home_secure_remote_4"
   }
}
