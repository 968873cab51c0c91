/*
 * Posts this marker object as a sticky one-shot message through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageCalibrationEvent {

    fun fire() {
        MessageOneShot.fire(this)
    }
}
