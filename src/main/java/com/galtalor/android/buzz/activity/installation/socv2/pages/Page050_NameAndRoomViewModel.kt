/*
 * Supplies the SOC-specific illustration, title, description and hint resources to the shared
 * device naming view model, and returns true from hasMovementAlertInfoField for this page.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page050_NameAndRoomViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page050_NameAndRoomVM"
    }

    @DrawableRes
    override val drawable = R.drawable.soc_3d_medium

    @StringRes
    override val title = R.string.SOC_02_installation_name_title

    @StringRes
    override val description = R.string.room_installation_indication_soc

    @StringRes
    override val hint = R.string.room_naming_ie_ssc_sic_one_oneplus_soc

    override fun hasMovementAlertInfoField() = true
}
