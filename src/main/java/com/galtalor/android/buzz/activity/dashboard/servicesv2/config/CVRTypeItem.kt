/*
 * A list row for one CVR type that maps the type to an icon and a label and, when tapped while
 * unchecked, asks the shared view model to switch to that type.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType

class CVRTypeItem(
    private val mainViewModel: ConfigCVRActivityViewModel,
    private val cvrType: ServiceType,
    val isChecked: Boolean
): ConfigCVRItem() {

    val icon: Int
        get() = when (cvrType) {
            ServiceType.cvr_7 -> R.drawable.ic_services_cvr_7d
            else -> R.drawable.ic_services_cvr_30d
        }

    val text: Int
        get() = when (cvrType) {
            ServiceType.cvr_7 -> R.string.v2_services_cvr_plan_7days
            else -> R.string.v2_services_cvr_plan_30days
        }

    fun onClick() {
        // Tapping the type that is already checked does nothing, so the view model is never asked
        // to change to the current type.
        if (!isChecked) {
            mainViewModel.changeCvrType(cvrType)
        }
    }
}
