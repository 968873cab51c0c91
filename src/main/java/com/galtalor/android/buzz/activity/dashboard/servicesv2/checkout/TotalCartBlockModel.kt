/*
 * Holds the cart's total row. price starts as the total-price label resource. init replaces it
 * with the plan's totalPrice, formatted in the plan currency, and binds the per-month suffix after
 * it.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import app.ui.actions.SplitFormatterBinder
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan

class TotalCartBlockModel : ServiceCartBlockModel() {

    val price = ObservableField<Any>(R.string.v2_services_modify_cart_total_price)
    val afterPrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 0))

    fun init(plan: GaltalorPlan) {
        price.set(Utils.getFormattedPrice(plan.totalPrice, plan.currency.toString()))
        SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
    }
}
