/*
 * Posts this marker object wrapped in a sticky MessageOneShot on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.common

object MessageContinueEquipmentInstall {

    fun fire() {
        MessageOneShot.fire(this)
    }
}
