/*
 * Supplies the motion-sensor naming screen's title, description, illustration and hint resources
 * to the abstract naming view model, and turns on the movement alert info field.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page050_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page050_NameVM"
    }

    override val title: Int
        get() = R.string.pir_installation_name_ttl

    override val description: Int
        get() = R.string.room_installation_indication_pir

    override val drawable: Int
        get() = R.drawable.motion_sensor_3d_medium

    override val hint: Int
        get() = R.string.room_naming_ie_pir

    override fun hasMovementAlertInfoField(): Boolean = true

}
