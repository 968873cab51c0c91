/*
 * Builds the services row for a single GaltalorServiceV2Ilo. Its texts depend on whether
 * ServiceHomeUtils returns BundleType.flat for the service at the view model's current site, and a
 * cancelling status switches to warning visuals. Clicking emits ilo_france on serviceSelected.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo

class ServiceIloRowModel(val mainViewModel: ServicesActivityViewModel, val service: GaltalorServiceV2Ilo) : ServiceRowModel() {

    @DrawableRes
    override fun getPicto(): Int {
        // Only cancelling shows the warning pictogram; every other status, inactive and incomplete
        // included, uses the basic one.
        return if (service.status == GaltalorServiceV2.Status.cancelling) R.drawable.ic_services_basic_warning
               else R.drawable.ic_services_basic
    }

    @StringRes
    override fun getTag(): Int {
        return R.string.ic_services_basic
    }

    @StringRes
    override fun getTitle(): Int {
        return R.string.v2_services_base_section_title
    }

    @StringRes
    override fun getName(): Int {
        return if(ServiceHomeUtils.getBundleTypeForIloService(service, mainViewModel.getCurrentSite()) == BundleType.flat) ResourcesHelper().getFlatName() ?: R.string.empty else ResourcesHelper().getHouseName() ?: R.string.empty
    }

    @StringRes
    override fun getDesc(): Int {
        // Cancelling takes priority over the bundle type, so a cancelling flat service shows the
        // cancelling text, not the flat description. Each ResourcesHelper lookup falls back to
        // R.string.empty when it returns null.
        return if (service.status == GaltalorServiceV2.Status.cancelling) ResourcesHelper().getIloCancellingSubscription() ?: R.string.empty
                else if(ServiceHomeUtils.getBundleTypeForIloService(service, mainViewModel.getCurrentSite()) == BundleType.flat) ResourcesHelper().getFlatDescription() ?: R.string.empty else ResourcesHelper().getHouseDescription() ?: R.string.empty
    }

    @ColorRes
    override fun getDescColor(): Int {
        return getServiceColorByStatus(service)
    }

    override fun onClick() {
        mainViewModel.serviceSelected.onNext(ServiceType.ilo_france)
    }
}
