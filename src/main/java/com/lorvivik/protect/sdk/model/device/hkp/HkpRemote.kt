package com.lorvivik.protect.sdk.model.device.hkp

/**
 * Base of the Hkp remotes and badges, which belong to a user.
 */
abstract class HkpRemote : HkpDevice() {
    companion object {
        const val TYPE = "remote"
    }
}
