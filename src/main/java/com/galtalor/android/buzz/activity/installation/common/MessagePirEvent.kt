/*
 * Posts this marker object as a sticky one-shot message through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessagePirEvent {

    fun fire() {
        MessageOneShot.fire(this)
    }
}
