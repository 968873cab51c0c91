package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.squareup.moshi.JsonClass

/**
 * Base of the Hkp (home secure) devices: the common device fields, nothing more.
 */
@JsonClass(generateAdapter = true)
open class HkpDevice : LorvivikProtectDevice()
