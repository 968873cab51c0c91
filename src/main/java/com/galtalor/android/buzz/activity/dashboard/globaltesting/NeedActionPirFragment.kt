/*
 * Supplies the motion-sensor help-link and toast string resources to NeedActionAbstractFragment,
 * and creates instances that carry the target device id in their arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionPirFragment : NeedActionAbstractFragment() {

  override fun getHelpUriRes(): Int {
    return R.string.diag_actionScreen_pir_link
  }

  override fun getStatusReceivedMessageToast(): Int {
    return R.string.diag_actionScreen_pirToast
  }

  companion object {
    fun getInstance(deviceId: String): NeedActionPirFragment {
      val args = Bundle()
      // The key must stay identical to the one used by the keypad and tag variants of this
      // factory.
      args.putString("deviceid", deviceId)
      val instance = NeedActionPirFragment()
      instance.arguments = args
      return instance
    }
  }
}
