package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import androidx.annotation.StringRes
import com.galtalor.android.buzz.R

/**
 * Header of the upsell list: the section title above the services offered.
 */
class ServiceUpsellHeaderBlockModel : ServiceUpsellBlockModel() {
    @StringRes
    val title: Int = R.string.v2_services_upsell_header_title
}
