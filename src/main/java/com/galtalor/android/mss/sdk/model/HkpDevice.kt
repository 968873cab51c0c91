package com.galtalor.android.mss.sdk.model

/**
 * Base of the devices of the Home Keeper Pro range.
 */
open class HkpDevice : GaltalorDevice()
