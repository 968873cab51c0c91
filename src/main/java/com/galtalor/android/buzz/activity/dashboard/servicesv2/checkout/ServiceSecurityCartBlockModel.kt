/*
 * Builds the cart row for one security service. init takes the site, the service type, the
 * service's pricing and selection, the header flag and the plan currency, then fills observable
 * fields for the bound layout. The internet_backup_lora type first checks the site's master device
 * and shows an incompatibility message when it does not qualify. Every other type is priced from
 * the service's included flag, totalPrice and price. onClick forwards the stored serviceType to
 * onModifyCart, so init must run before it.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceDescByType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceNameByType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import app.ui.actions.SplitFormatterBinder
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class ServiceSecurityCartBlockModel(val mainViewModel: EditCartActivityViewModel) : ServiceCartBlockModel() {

    lateinit var serviceType: ServiceType

    val title = SimpleTextCellViewModel(R.string.v2_services_security_section_title, SimpleTextCell.Style.TITLE_SECTION)
    val hasHeader = ObservableBoolean(true)
    val picto = ObservableInt(R.drawable.ic_services_tls)
    val name = ObservableInt(R.string.v2_services_1_backup_name)
    val desc = ObservableInt(R.string.v2_services_1_backup_subtitle_short)
    val beforePrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 1))
    val price = ObservableField<Any>(R.string.v2_services_base_included)
    val afterPrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 1))
    /**
     * priceVisibility and incompatibleVisibility are changed only by the incompatible lora path,
     * which hides the price and shows the incompatibility text.
     */
    val priceVisibility = ObservableInt(View.VISIBLE)
    val incompatibleVisibility = ObservableInt(View.GONE)
    val isClickable = ObservableBoolean(true)
    val activated = ObservableBoolean(false)
    val isIncompatible = ObservableBoolean(false)

    fun init(site: LorvivikProtectSite?, serviceType: ServiceType, service: GaltalorServiceV2, hasHeader: Boolean, currency: GaltalorPlan.PlanCurrency) {
        // This runs before the lora check below, which reads the site back through
        // getCurrentSite().
        super.init(site)
        this.serviceType = serviceType
        this.hasHeader.set(hasHeader)
        // Both backup types share the lora icon and on-site intervention has its own; every other
        // type gets the TLS icon.
        picto.set(when (serviceType) {
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> {
                R.drawable.ic_services_lora
            }
            ServiceType.on_site_intervention -> {
                R.drawable.ic_services_on_site_intervention
            }
            else -> {
                R.drawable.ic_services_tls
            }
        })
        name.set(serviceType.getServiceNameByType())
        desc.set(serviceType.getServiceDescByType())

        if (this.serviceType == ServiceType.internet_backup_lora) {
            val motherDevice = getCurrentSite()?.getMasterDevice()
            // '&&' binds tighter than '||': this accepts a lorvivik_one_plus All-in-One or any Link.
            // A null master device matches neither and is treated as incompatible.
            if (motherDevice is LorvivikProtectAllInOne && motherDevice.lorvivikOneType == "lorvivik_one_plus" || motherDevice is LorvivikProtectLink) {
                // On a compatible device, an included service shows the included text; otherwise
                // the 'from ... per month' template is bound around the service price. isClickable
                // keeps its current value on this path.
                if (service.included) {
                    price.set(R.string.v2_services_base_included)
                    SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                    SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, afterPrice)
                } else {
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_from_per_month, "{{price}}", 0, beforePrice)
                    price.set(Utils.getFormattedPrice(service.price, currency.toString()))
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                }
            } else {
                // For an incompatible device, the row cannot be tapped, the price is hidden, and
                // the price field carries the no-compatible-device text instead of an amount.
                isClickable.set(false)
                isIncompatible.set(true)
                priceVisibility.set(View.GONE)
                incompatibleVisibility.set(View.VISIBLE)
                price.set(R.string.v2_services_modify_cart_no_compatible_device)
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, afterPrice)
            }
        } else {
            // Other service types can be tapped unless they are already active.
            isClickable.set(service.status != GaltalorServiceV2.Status.active)
            // Only an included service with totalPrice 0 shows the bare included text. For
            // example, included true with totalPrice 4 falls into the when below, which binds the
            // active-per-month template on both sides of the service price.
            if (service.included && service.totalPrice == 0) {
                price.set(R.string.v2_services_base_included)
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, afterPrice)
            } else {
                when {
                    service.included -> {
                        SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 0, beforePrice)
                        price.set(Utils.getFormattedPrice(service.price, currency.toString()))
                        SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                    }
                    else -> {
                        SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                        price.set(Utils.getFormattedPrice(service.price, currency.toString()))
                        SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                    }
                }
            }
        }
        // Selection state comes straight from the service on every path, including the
        // incompatible one.
        activated.set(service.selected)
    }

    /**
     * This needs init first, since serviceType is lateinit.
     */
    fun onClick() {
        mainViewModel.onModifyCart(serviceType)
    }
}
