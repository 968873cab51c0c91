/*
 * Holds the observable text for one service row of the migration list: a title and subtitle as
 * string resource ids, and a price shown between a before fragment and an after fragment. The
 * fields start with the basic service's title and subtitle and the "included" price. init then
 * overwrites them from the service type and the plan's service, and picks one of three price
 * layouts. Each before and after fragment is a StringSplitFormatter built around the "{{price}}"
 * placeholder, with either -1 or a string resource id as its first argument.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceDescByType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceNameByType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class DescriptionMigrationBlockModel : MigrationBlockModel() {

    val title = ObservableInt(R.string.v2_services_1_backup_name)
    val subtitle = ObservableInt(R.string.v2_services_1_backup_subtitle_short)
    val beforePrice = ObservableField(
        StringSplitFormatter(
            -1,
            "{{price}}",
            1
        )
    )
    /**
     * Typed Any because it holds either a string resource id (an Int) or the value returned by
     * Utils.getFormattedPrice.
     */
    val price: ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    val afterPrice = ObservableField(
        StringSplitFormatter(
            -1,
            "{{price}}",
            1
        )
    )

    /**
     * Branches are tested in order. A null service, or one whose included flag is false, always
     * takes the first branch, even when the type is cvr. Example: a cvr service with included
     * false shows the included label and no per-month text.
     */
    fun init(serviceType: ServiceType, service: GaltalorServiceV2?, currency: GaltalorPlan.PlanCurrency) {
        title.set(serviceType.getServiceNameByType())
        subtitle.set(serviceType.getServiceDescByType())
        when {
            service == null || !service.included -> {
                price.set(R.string.v2_services_base_included)
                beforePrice.set(
                    StringSplitFormatter(
                        -1,
                        "{{price}}",
                        0
                    )
                )
                afterPrice.set(
                    StringSplitFormatter(
                        -1,
                        "{{price}}",
                        0
                    )
                )
            }
            serviceType == ServiceType.cvr -> {
                // The let never skips here, because the first branch already took every null
                // service.
                service?.let {
                    beforePrice.set(
                        StringSplitFormatter(
                            R.string.v2_services_from_per_month,
                            "{{price}}",
                            0
                        )
                    )
                    price.set(
                        Utils.getFormattedPrice(
                            it.price,
                            currency.toString()
                        )
                    )
                    // cvr and the final branch share the same after fragment and differ only in
                    // the before fragment and its last argument.
                    afterPrice.set(
                        StringSplitFormatter(
                            R.string.v2_services_per_month,
                            "{{price}}",
                            1
                        )
                    )
                }
            }
            else -> {
                service?.let {
                    price.set(
                        Utils.getFormattedPrice(
                            it.price,
                            currency.toString()
                        )
                    )

                    beforePrice.set(
                        StringSplitFormatter(
                            -1,
                            "{{price}}",
                            0
                        )
                    )

                    afterPrice.set(
                        StringSplitFormatter(
                            R.string.v2_services_per_month,
                            "{{price}}",
                            1
                        )
                    )
                }
            }
        }
    }

}
