/*
 * Posts the singleton as a sticky one-shot message, since the MessageDisplayDialogEvent name here
 * refers to this same object.
 */
package com.galtalor.android.buzz.activity.installation.common

/* ktlint-disable no-multi-spaces */
object MessageDisplayDialogEvent {

    fun fire() {
        MessageOneShot.fire(MessageDisplayDialogEvent)
    }
}
