/*
 * Abstract HkpDevice subclass for remotes, with the shared type string "remote" in its companion.
 */
package com.galtalor.android.mss.sdk.model

abstract class HkpRemote : HkpDevice() {

   companion object {
      const val TYPE = "remote"
   }
}
