/*
 * Fires this singleton object itself as a one-shot message through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageSocDetectEvent {
    fun fire() = MessageOneShot.fire(this)
}
