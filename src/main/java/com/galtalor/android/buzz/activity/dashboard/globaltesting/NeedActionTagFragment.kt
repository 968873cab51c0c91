/*
 * Supplies the tag's help-link and toast string resources to NeedActionAbstractFragment, and
 * creates instances that carry the target device id in their arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionTagFragment : NeedActionAbstractFragment() {

  override fun getHelpUriRes(): Int {
    return R.string.diag_actionScreen_tag_link
  }

  override fun getStatusReceivedMessageToast(): Int {
    return R.string.diag_actionScreen_tagToast
  }

  companion object {
    fun getInstance(deviceId: String): NeedActionTagFragment {
      val args = Bundle()
      // The key must stay identical to the one used by the keypad and motion-sensor variants of
      // this factory.
      args.putString("deviceid", deviceId)
      val instance = NeedActionTagFragment()
      instance.arguments = args
      return instance
    }
  }
}
