/*
 * Holds a Device, site and user for a view model, all set together through the init overloads.
 */
package com.galtalor.android.buzz.activity

import androidx.annotation.CallSuper
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

open class LorvivikDataModelViewModel(val TAG: String) : LorvivikAbstractViewModel(TAG) {
  var currentDevice: Device? = null

  @CallSuper
  open fun init(device: Device? = null, site: LorvivikProtectSite? = null, user: LorvivikProtectUser? = null) {
    currentDevice = device
    currentSite = site
    currentUser = user
  }

  @CallSuper
  open fun init(device: Device? = null) {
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
