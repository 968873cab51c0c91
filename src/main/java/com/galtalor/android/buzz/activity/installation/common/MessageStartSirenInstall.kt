package com.galtalor.android.buzz.activity.installation.common

/**
 * One-shot message signalling the start of a siren installation
 */
object MessageStartSirenInstall {

    /**
     * Fires the singleton itself, so the message has no payload.
     */
    fun fire() = MessageOneShot.fire(this)

}
