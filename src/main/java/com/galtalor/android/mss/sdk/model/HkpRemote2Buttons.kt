/*
 * Remote subclass whose companion holds the definition ID "home_secure_remote_2".
 */
package com.galtalor.android.mss.sdk.model

class HkpRemote2Buttons: HkpRemote() {

   companion object {
      const val DEFINITION_ID = "home_secure_remote_2"
   }
}
