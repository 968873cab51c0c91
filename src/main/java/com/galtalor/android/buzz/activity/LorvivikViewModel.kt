/*
 * View model base holding a LorvivikProtectDevice, site and user, assigned together by the init
 * overloads.
 */
package com.galtalor.android.buzz.activity

import androidx.annotation.CallSuper
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

open class LorvivikViewModel(val TAG : String) : LorvivikAbstractViewModel(TAG) {
  var currentDevice: LorvivikProtectDevice? = null

  @CallSuper
  open fun init(device: LorvivikProtectDevice? = null, site: LorvivikProtectSite? = null, user: LorvivikProtectUser? = null) {
    currentDevice = device
    // Without an explicit site the device's site is used: init(device = d) leaves currentSite
    // equal to d.site, while init(site = s) leaves currentDevice and currentUser null.
    currentSite = site ?: device?.site
    currentUser = user
  }

  @CallSuper
  open fun init(device: LorvivikProtectDevice? = null) {
    init(device, null, null)
  }

  @CallSuper
  open fun init(site: LorvivikProtectSite? = null) {
    init(null, site, null)
  }

  @CallSuper
  open fun init(user: LorvivikProtectUser? = null) {
    init(null, null, user)
  }
}
