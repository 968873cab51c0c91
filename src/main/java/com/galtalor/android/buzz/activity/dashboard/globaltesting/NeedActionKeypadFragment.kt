/*
 * Supplies the keypad's help-link and toast string resources to NeedActionAbstractFragment, and
 * creates instances that carry the target device id in their arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionKeypadFragment : NeedActionAbstractFragment() {

  override fun getHelpUriRes(): Int {
    return R.string.diag_action_keypad_url
  }

  override fun getStatusReceivedMessageToast(): Int {
    return R.string.diag_action_keypad_toast
  }

  companion object {
    fun getInstance(deviceId: String): NeedActionKeypadFragment {
      val args = Bundle()
      // The "deviceid" key is the same one the Pir and Tag variants use, so change it in all three
      // together.
      args.putString("deviceid", deviceId)
      val instance = NeedActionKeypadFragment()
      instance.arguments = args
      return instance
    }
  }
}
